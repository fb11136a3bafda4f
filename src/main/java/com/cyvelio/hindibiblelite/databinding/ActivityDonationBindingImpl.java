/*
 * Maps the donation layout's views into the typed fields of ActivityDonationBinding and keeps the
 * single dirty flag the binding cycle needs. The public constructor collects the views into an
 * array by slot, and the private one casts each slot to its field type. invalidateAll then
 * schedules the first rebind, which writes nothing to the views.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

/**
 * Concrete donation binding; the root is the main CoordinatorLayout itself (slot 0), and there are
 * no variables, so a rebind only clears the dirty flag.
 */
public class ActivityDonationBindingImpl extends ActivityDonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id-carrying views other than the root; the private constructor's
        // casts index the array by these same numbers, e.g. donate_btn is slot 3, cast to
        // CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.search_btn, 2);
        sViewsWithIds.put(R.id.donate_btn, 3);
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0, so hasPendingBindings is
     * true from construction until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (CardView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ImageButton) bindings[2]
            );
        // The root view's tag is cleared and replaced by the binding's root tag.
        this.main.setTag(null);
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
        // Returns true for every id although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
