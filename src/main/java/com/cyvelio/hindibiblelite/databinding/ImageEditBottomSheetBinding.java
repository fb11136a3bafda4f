/*
 * Gives typed access to the 26 id-bearing views of R.layout.image_edit_bottom_sheet: group
 * containers, seek bars, color swatches, a color wheel with a gradient seek bar, and numbered
 * font-style and frame options. The inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or the inherited bind. They supply
 * DataBindingUtil.getDefaultComponent() where no component is given, and the runtime creates the
 * concrete subclass. The constructor takes every view in alphabetical field order and stores each
 * in a public final field; the binding defines no variables and holds no other state.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar;

/**
 * Binding for R.layout.image_edit_bottom_sheet: holds the views that have ids and declares no data variables.
 */
public abstract class ImageEditBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout brightnessContainer;

    @NonNull
    public final SeekBar brightnessSeekbar;

    /**
     * color1 to color6 are six separate ImageView fields, not an array, so code that handles the
     * swatches together must name all six.
     */
    @NonNull
    public final ImageView color1;

    @NonNull
    public final ImageView color2;

    @NonNull
    public final ImageView color3;

    @NonNull
    public final ImageView color4;

    @NonNull
    public final ImageView color5;

    @NonNull
    public final ImageView color6;

    /**
     * ColorWheel and GradientSeekBar come from the colorwheel library imported above; wheelSeekbar
     * holds the GradientSeekBar.
     */
    @NonNull
    public final ColorWheel colorWheel;

    @NonNull
    public final LinearLayout fontColorContainer;

    @NonNull
    public final LinearLayout fontSizeContainer;

    /**
     * fontStyle1 to fontStyle6 are six TextView options inside fontStyleContainer's group of
     * fields; each has its own field.
     */
    @NonNull
    public final TextView fontStyle1;

    @NonNull
    public final TextView fontStyle2;

    @NonNull
    public final TextView fontStyle3;

    @NonNull
    public final TextView fontStyle4;

    @NonNull
    public final TextView fontStyle5;

    @NonNull
    public final TextView fontStyle6;

    @NonNull
    public final LinearLayout fontStyleContainer;

    /**
     * frame1 to frame4 are four TextView options, kept as separate fields like the font styles.
     */
    @NonNull
    public final TextView frame1;

    @NonNull
    public final TextView frame2;

    @NonNull
    public final TextView frame3;

    @NonNull
    public final TextView frame4;

    @NonNull
    public final LinearLayout frameContainer;

    /**
     * seekbar and seekbar2 are plain SeekBars distinct from brightnessSeekbar; the binding sets no
     * ranges or listeners on them.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final SeekBar seekbar2;

    @NonNull
    public final GradientSeekBar wheelSeekbar;

    /**
     * All 26 views come in alphabetical field order, while ImageEditBottomSheetBindingImpl stores
     * them in slots numbered differently. For example, brightnessContainer is the first argument
     * but comes from slot 4, and fontSizeContainer comes from slot 1.
     */
    protected ImageEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout brightnessContainer,
        SeekBar brightnessSeekbar,
        ImageView color1,
        ImageView color2,
        ImageView color3,
        ImageView color4,
        ImageView color5,
        ImageView color6,
        ColorWheel colorWheel,
        LinearLayout fontColorContainer,
        LinearLayout fontSizeContainer,
        TextView fontStyle1,
        TextView fontStyle2,
        TextView fontStyle3,
        TextView fontStyle4,
        TextView fontStyle5,
        TextView fontStyle6,
        LinearLayout fontStyleContainer,
        TextView frame1,
        TextView frame2,
        TextView frame3,
        TextView frame4,
        LinearLayout frameContainer,
        SeekBar seekbar,
        SeekBar seekbar2,
        GradientSeekBar wheelSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessContainer = brightnessContainer;
        this.brightnessSeekbar = brightnessSeekbar;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.colorWheel = colorWheel;
        this.fontColorContainer = fontColorContainer;
        this.fontSizeContainer = fontSizeContainer;
        this.fontStyle1 = fontStyle1;
        this.fontStyle2 = fontStyle2;
        this.fontStyle3 = fontStyle3;
        this.fontStyle4 = fontStyle4;
        this.fontStyle5 = fontStyle5;
        this.fontStyle6 = fontStyle6;
        this.fontStyleContainer = fontStyleContainer;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frameContainer = frameContainer;
        this.seekbar = seekbar;
        this.seekbar2 = seekbar2;
        this.wheelSeekbar = wheelSeekbar;
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate, so attachToRoot true needs a non-null
     * root.
     */
    @NonNull
    public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageEditBottomSheetBinding>inflateInternal(inflater, R.layout.image_edit_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the layout_ attributes on the sheet's
        // root are not applied until a parent takes it.
        return ViewDataBinding.<ImageEditBottomSheetBinding>inflateInternal(inflater, R.layout.image_edit_bottom_sheet, null, false, component);
    }
    /**
     * Uses the default component from DataBindingUtil for a view that was already inflated.
     */
    public static ImageEditBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from image_edit_bottom_sheet.
        return (ImageEditBottomSheetBinding)bind(component, view, R.layout.image_edit_bottom_sheet);
    }

}
