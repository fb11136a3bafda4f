/*
 * Concrete binding for the image edit bottom sheet. mapBindings walks the inflated tree into a
 * 27-slot array and puts each id listed in sViewsWithIds at its slot. The private constructor
 * casts slots 1 to 26 into the parent's fields in the parent's parameter order and keeps the
 * LinearLayout root from slot 0. The layout has no variables, so rebinding comes down to a dirty
 * flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under synchronized(this).
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvelio.hindibiblelite.R;

public class ImageEditBottomSheetBindingImpl extends ImageEditBottomSheetBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each container id is numbered just before its members: font_style_container at 6 and
        // font_style1 to font_style6 at 7 to 12, font_color_container at 13 and color1 to color6
        // at 14 to 19, frame_container at 22 and frame1 to frame4 at 23 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.font_size_container, 1);
        sViewsWithIds.put(R.id.seekbar, 2);
        sViewsWithIds.put(R.id.seekbar2, 3);
        sViewsWithIds.put(R.id.brightness_container, 4);
        sViewsWithIds.put(R.id.brightness_seekbar, 5);
        sViewsWithIds.put(R.id.font_style_container, 6);
        sViewsWithIds.put(R.id.font_style1, 7);
        sViewsWithIds.put(R.id.font_style2, 8);
        sViewsWithIds.put(R.id.font_style3, 9);
        sViewsWithIds.put(R.id.font_style4, 10);
        sViewsWithIds.put(R.id.font_style5, 11);
        sViewsWithIds.put(R.id.font_style6, 12);
        sViewsWithIds.put(R.id.font_color_container, 13);
        sViewsWithIds.put(R.id.color1, 14);
        sViewsWithIds.put(R.id.color2, 15);
        sViewsWithIds.put(R.id.color3, 16);
        sViewsWithIds.put(R.id.color4, 17);
        sViewsWithIds.put(R.id.color5, 18);
        sViewsWithIds.put(R.id.color6, 19);
        sViewsWithIds.put(R.id.color_wheel, 20);
        sViewsWithIds.put(R.id.wheel_seekbar, 21);
        sViewsWithIds.put(R.id.frame_container, 22);
        sViewsWithIds.put(R.id.frame1, 23);
        sViewsWithIds.put(R.id.frame2, 24);
        sViewsWithIds.put(R.id.frame3, 25);
        sViewsWithIds.put(R.id.frame4, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageEditBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the id-mapped views at 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ImageEditBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameters, not slot numbers:
        // brightnessContainer is slot 4, the six colors are 14 to 19, fontSizeContainer is 1 and
        // wheelSeekbar is 21. Reading a wrong slot throws ClassCastException if the types differ;
        // between two views of the same type, it wires the other view with no error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.github.antonpopoff.colorwheel.ColorWheel) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the processed layout left on the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by now; this sets the flag to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value, until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, a pass only resets the flag, which makes
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
