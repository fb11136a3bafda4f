/*
 * Shows a Bookmarks item's note in the row's untagged-by-id TextView (slot 1). setBookmarks stores
 * the item, sets dirty bit 0x1 and requests a rebind; executeBindings then clears the flags and
 * writes getNote() into that view. No observable fields are registered, so a note changed inside
 * the same Bookmarks object appears only after setBookmarks or invalidateAll is called again.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

@SuppressWarnings("unchecked")
public class BookmarksListItemBindingImpl extends BookmarksListItemBinding {

    @Nullable
    private final TextView mboundView1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container and chapter_txt take slots 2 and 3. Slot 0 (the root) and slot 1 (the note
        // view) are found through their binding tags.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.chapter_txt, 3);
    }

    /**
     * Bit 0x1 means the item was set and 0x2 means a full invalidation. The value stays -1 until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final CoordinatorLayout mboundView0;

    public BookmarksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root, the note view, the card and the chapter text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookmarksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the bookmarks variable's binding id and matches notifyPropertyChanged(1).
        if (1 == variableId) {
            setBookmarks((com.cyvelio.hindibiblelite.database.Bookmarks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookmarks(@Nullable com.cyvelio.hindibiblelite.database.Bookmarks Bookmarks) {
        this.mBookmarks = Bookmarks;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.hindibiblelite.database.Bookmarks Bookmarks = mBookmarks;
        java.lang.String bookmarksNote = null;

        // The mask 0x3 passes on either bit. A null Bookmarks leaves bookmarksNote null, so the
        // note view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bookmarks != null) {
                    // read Bookmarks.note
                    bookmarksNote = Bookmarks.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookmarksNote);
        }
    }
}
