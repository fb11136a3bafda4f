/*
 * Concrete binding for activity_chapters: one pass over the view tree fills a nine-slot array, and
 * the slots are cast and passed to ActivityChaptersBinding. Unlike the other layouts, the root is
 * the public main field, so no separate root field is kept. A dirty flag, guarded by the instance
 * lock, records whether a rebind is pending. Because there are no variables or observable fields,
 * executeBindings only clears that flag.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvelio.hindibiblelite.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityChaptersBindingImpl extends ActivityChaptersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings is asked for 9
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.bookname_conatainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bookmark_btn, 4);
        sViewsWithIds.put(R.id.style_btn, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    /**
     * Starts at -1 so every bit is dirty until invalidateAll, run at the end of the constructor,
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes main, and title in slot 3 is passed eighth, following the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[5]
            , (TabLayout) bindings[7]
            , (TextView) bindings[3]
            , (ViewPager) bindings[8]
            );
        // The root's mapping tag is cleared before setRootTag stores this binding on it, so later
        // lookups from that view find this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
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
        // Every variable id is accepted and ignored, since no variables exist to store.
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
