/*
 * Fills the heading of a favourite verse row from a Verses value. setVerses stores the value, sets
 * dirty bit 0x1, notifies listeners of property 4 and requests a rebind, and setVariable routes id
 * 4 to the same method. executeBindings then takes and clears the dirty bits under the lock and,
 * if either bit is set, writes the reference text to chapterTxt through TextViewBindingAdapter.
 * The container and verse text views are only looked up here, never written.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

/**
 * Binds a favourite verse row. Slot 0 is the root, slot 1 the heading (bound by tag), slots 2 and
 * 3 the views mapped by id below. Dirty bits: 0x1 verses replaced, 0x2 full rebind.
 */
@SuppressWarnings("unchecked")
public class FavoriteVersesListItemBindingImpl extends FavoriteVersesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.verse_txt, 3);
    }

    /**
     * Starts at all ones; the constructor's invalidateAll then replaces it with 0x2, since this
     * initializer runs after super().
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FavoriteVersesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices the private constructor reads, the highest being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavoriteVersesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The heading was found by its tag rather than an id; clearing the tag afterwards leaves
        // it free.
        this.chapterTxt.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests 0x3,
            // which covers 0x2, so the heading is still refreshed.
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
        // The 4 is the generated id for the "verses" variable.
        if (4 == variableId) {
            // The cast throws ClassCastException if a caller passes a non-Verses object under id
            // 4.
            setVerses((com.cyvelio.hindibiblelite.database.Verses) variable);
        } else {
            // Any other id is refused, and the false result tells the caller nothing was bound.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerses(@Nullable com.cyvelio.hindibiblelite.database.Verses Verses) {
        this.mVerses = Verses;
        synchronized (this) {
            // ORs in 0x1 so a pending full rebind survives; for example, a pending 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of writing the view here, so several changes before
        // the next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and then zeroes them under the lock, so a setVerses arriving during the
        // view update sets a fresh bit and requests another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.hindibiblelite.database.Verses verses = mVerses;
        java.lang.String versesReference = null;

        // Heading "name chapter : verse", as on the verse sheet.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null verses leaves versesReference null, and that null is what the adapter
                // receives.
                if (verses != null) {
                    // For a name A, chapter 3 and verse 16 this builds "A 3 : 16".
                    versesReference = verses.getChapterName() + " " + verses.getChapterNum() + " : " + verses.getVerseNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one before
            // setting it, so binding the same reference again leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTxt, versesReference);
        }
    }
}
