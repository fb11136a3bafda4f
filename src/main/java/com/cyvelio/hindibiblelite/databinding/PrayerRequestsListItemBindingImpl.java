/*
 * Keeps one prayer request row in step with its PrayerRequests. setPrayerRequests stores the item
 * and sets a dirty bit, and requestRebind schedules executeBindings. That method takes a snapshot
 * of the bits and clears them under the lock, then reads and decodes the fields and writes them to
 * the text views. The lock on this guards only the dirty bits, so a setter running while a binding
 * pass is under way does not lose its bit.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.ui.prayerRequests.PrayerRequestsListAdapter;

/**
 * Binds a prayer request row. Slot 0 is the root; slots 1 to 4 are the name, place, message and
 * date text views, found by their binding tags. Name, place and message arrive Base64-encoded and
 * are decoded here; the date is plain. Dirty bits: 0x1 prayerRequests replaced, 0x2 full rebind.
 */
@SuppressWarnings("unchecked")
public class PrayerRequestsListItemBindingImpl extends PrayerRequestsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map, so every bound view is found by its binding tag alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PrayerRequestsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrayerRequestsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        // The tags that located each view have served their purpose and are cleared one by one.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all four texts even before any item is set; with no item
        // they are written as null and show empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since the full-rebind bit already covers the item bit.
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
        // The 2 is the generated id for the "prayerRequests" variable.
        if (2 == variableId) {
            // A value of any other type throws ClassCastException here instead of being ignored.
            setPrayerRequests((com.cyvelio.hindibiblelite.network.PrayerRequests) variable);
        } else {
            // Any other id is not a variable of this layout, and false reports that.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrayerRequests(@Nullable com.cyvelio.hindibiblelite.network.PrayerRequests PrayerRequests) {
        this.mPrayerRequests = PrayerRequests;
        synchronized (this) {
            // ORed so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.hindibiblelite.network.PrayerRequests prayerRequests = mPrayerRequests;
        java.lang.String name = null;
        java.lang.String place = null;
        java.lang.String message = null;
        java.lang.String date = null;

        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, every local stays null and the texts are cleared.
                if (prayerRequests != null) {
                    // read PrayerRequestsListAdapter.base64ToString(prayerRequests.name) etc.
                    name = PrayerRequestsListAdapter.base64ToString(prayerRequests.getName());
                    place = PrayerRequestsListAdapter.base64ToString(prayerRequests.getPlace());
                    message = PrayerRequestsListAdapter.base64ToString(prayerRequests.getMessage());
                    // The date is shown as received, with no decoding.
                    date = prayerRequests.getDate();
                }
        }
        // Uses the same mask as the read above, so the texts are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves a view untouched when the new text equals its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, place);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, date);
        }
    }
}
