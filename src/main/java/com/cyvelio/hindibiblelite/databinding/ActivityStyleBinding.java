/*
 * Holds the style screen's thirty view references plus one PageViewModel, and offers static
 * inflate and bind factories for R.layout.activity_style. A subclass passes every view through the
 * long constructor, which stores each in a public final field, so the references stay fixed for
 * the life of the binding. The view model is read through getViewmodel, while writing it goes
 * through the abstract setViewmodel. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.chapters.PageViewModel;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the style screen; its one variable, the PageViewModel, is stored in mViewmodel by
 * the generated subclass.
 */
public abstract class ActivityStyleBinding extends ViewDataBinding {

    /**
     * An AdView from the Google Mobile Ads library; like every view field here it is final and
     * assigned once in the constructor.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton backBtn;

    /**
     * color1 to color6 are six CoordinatorLayouts, passed to the constructor in that order right
     * after backBtn.
     */
    @NonNull
    public final CoordinatorLayout color1;

    @NonNull
    public final CoordinatorLayout color2;

    @NonNull
    public final CoordinatorLayout color3;

    @NonNull
    public final CoordinatorLayout color4;

    @NonNull
    public final CoordinatorLayout color5;

    @NonNull
    public final CoordinatorLayout color6;

    /**
     * A ColorWheel from the colorwheel library; wheelSeekbar further down is that library's
     * GradientSeekBar.
     */
    @NonNull
    public final ColorWheel colorWheel;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * fontSizeSeekbar, letterSpacingSeekbar and lineSpacingSeekbar are the three plain SeekBar
     * fields.
     */
    @NonNull
    public final SeekBar fontSizeSeekbar;

    /**
     * fontStyle1 to fontStyle6 are TextViews, as are verseTxt, verseTxt2 and verseTxt3 further
     * down.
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
    public final SeekBar letterSpacingSeekbar;

    @NonNull
    public final SeekBar lineSpacingSeekbar;

    /**
     * preview1 to preview3 are CoordinatorLayouts and template1 to template3 are ImageViews; each
     * set has three members.
     */
    @NonNull
    public final CoordinatorLayout preview1;

    @NonNull
    public final CoordinatorLayout preview2;

    @NonNull
    public final CoordinatorLayout preview3;

    @NonNull
    public final ImageButton searchBtn;

    @NonNull
    public final ImageView template1;

    @NonNull
    public final ImageView template2;

    @NonNull
    public final ImageView template3;

    @NonNull
    public final TextView verseTxt;

    @NonNull
    public final TextView verseTxt2;

    @NonNull
    public final TextView verseTxt3;

    @NonNull
    public final GradientSeekBar wheelSeekbar;

    @Bindable
    protected PageViewModel mViewmodel;

    protected ActivityStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView,
        ImageButton backBtn,
        CoordinatorLayout color1,
        CoordinatorLayout color2,
        CoordinatorLayout color3,
        CoordinatorLayout color4,
        CoordinatorLayout color5,
        CoordinatorLayout color6,
        ColorWheel colorWheel,
        CoordinatorLayout container,
        SeekBar fontSizeSeekbar,
        TextView fontStyle1,
        TextView fontStyle2,
        TextView fontStyle3,
        TextView fontStyle4,
        TextView fontStyle5,
        TextView fontStyle6,
        SeekBar letterSpacingSeekbar,
        SeekBar lineSpacingSeekbar,
        CoordinatorLayout preview1,
        CoordinatorLayout preview2,
        CoordinatorLayout preview3,
        ImageButton searchBtn,
        ImageView template1,
        ImageView template2,
        ImageView template3,
        TextView verseTxt,
        TextView verseTxt2,
        TextView verseTxt3,
        GradientSeekBar wheelSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backBtn = backBtn;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.colorWheel = colorWheel;
        this.container = container;
        this.fontSizeSeekbar = fontSizeSeekbar;
        this.fontStyle1 = fontStyle1;
        this.fontStyle2 = fontStyle2;
        this.fontStyle3 = fontStyle3;
        this.fontStyle4 = fontStyle4;
        this.fontStyle5 = fontStyle5;
        this.fontStyle6 = fontStyle6;
        this.letterSpacingSeekbar = letterSpacingSeekbar;
        this.lineSpacingSeekbar = lineSpacingSeekbar;
        this.preview1 = preview1;
        this.preview2 = preview2;
        this.preview3 = preview3;
        this.searchBtn = searchBtn;
        this.template1 = template1;
        this.template2 = template2;
        this.template3 = template3;
        this.verseTxt = verseTxt;
        this.verseTxt2 = verseTxt2;
        this.verseTxt3 = verseTxt3;
        this.wheelSeekbar = wheelSeekbar;
    }
    //getters
    @Nullable
    public PageViewModel getViewmodel() {
        // Returns null while no view model has been stored.
        return mViewmodel;
    }
    /**
     * Declared abstract, so this class cannot bind a view model by itself; getViewmodel returns
     * whatever the implementing subclass stored.
     */
    public abstract void setViewmodel(@Nullable PageViewModel Viewmodel);
    @NonNull
    public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root view is inflated detached.
        return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, null, false, component);
    }
    public static ActivityStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the given view; the layout id selects
        // R.layout.activity_style.
        return (ActivityStyleBinding)bind(component, view, R.layout.activity_style);
    }

}
