/*
 * Builds the settings binding from an inflated tree. The public constructor has mapBindings fill a
 * ten-slot array using sViewsWithIds. The private constructor casts those slots into the order the
 * parent's constructor expects and keeps the ScrollView root from slot 0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each touches it only under
 * synchronized(this).
 */
package com.cyvelio.hindibiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

/**
 * Concrete settings binding; the layout has no variables, so a rebind only clears the dirty flag.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 9; the private constructor reads the slots back by
        // these same numbers, so the two lists must change together.
        sViewsWithIds.put(R.id.font_style_btn, 1);
        sViewsWithIds.put(R.id.dark_mode_container, 2);
        sViewsWithIds.put(R.id.share_btn, 3);
        sViewsWithIds.put(R.id.full_ver_btn, 4);
        sViewsWithIds.put(R.id.notification_btn, 5);
        sViewsWithIds.put(R.id.disable_ad_btn, 6);
        sViewsWithIds.put(R.id.contact_us_btn, 7);
        sViewsWithIds.put(R.id.visit_us_btn, 8);
        sViewsWithIds.put(R.id.version_txt, 9);
    }
    /**
     * Starts as all ones, so a pass is pending from creation, and the constructor's invalidateAll
     * then sets it to 0x1. Both values are nonzero, so hasPendingBindings reports true until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots are read out of
        // sequence: 7 for contactUsBtn, 2 for darkModeContainer, 6 for disableAdBtn, and so on up
        // to 8 for visitUsBtn.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the plain tag the processed layout put on the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, whatever the variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
