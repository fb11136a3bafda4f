/*
 * Concrete binding for activity_image_editor: one pass over the view tree fills a 19-slot array
 * with the root LinearLayout and eighteen id-bearing views. Each slot is cast and handed to
 * ActivityImageEditorBinding. The root is kept in a private field, apart from the
 * CoordinatorLayout exposed as container. A dirty flag, read and written under the instance lock,
 * tracks pending rebinds. With no variables or observable fields, executeBindings only clears that
 * flag.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.google.android.gms.ads.AdView;

public class ActivityImageEditorBindingImpl extends ActivityImageEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18 in this order, with slot 0 left for the root, so mapBindings is
        // asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.save_btn, 2);
        sViewsWithIds.put(R.id.share_btn, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.constratintLayout, 5);
        sViewsWithIds.put(R.id.imgView, 6);
        sViewsWithIds.put(R.id.image_black_transparency_view, 7);
        sViewsWithIds.put(R.id.verse_container, 8);
        sViewsWithIds.put(R.id.verse_txt, 9);
        sViewsWithIds.put(R.id.chapter_txt, 10);
        sViewsWithIds.put(R.id.buttonsContainer, 11);
        sViewsWithIds.put(R.id.add_img_btn, 12);
        sViewsWithIds.put(R.id.font_size_btn, 13);
        sViewsWithIds.put(R.id.font_style_btn, 14);
        sViewsWithIds.put(R.id.brightness_btn, 15);
        sViewsWithIds.put(R.id.font_color_btn, 16);
        sViewsWithIds.put(R.id.frame_btn, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityImageEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: adView comes first but sits in the last
        // slot, 18, and backBtn comes third from slot 1. A view of another type in any slot would
        // fail its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (AdView) bindings[18]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[15]
            , (HorizontalScrollView) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[4]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[17]
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view so
        // lookups from it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock but requestRebind runs outside it, so no lock is
                // held while the rebind is scheduled.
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
        // No variables exist in this layout, so the argument is dropped and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag under the lock, since there are no expressions to apply to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
