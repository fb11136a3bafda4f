/*
 * Gives typed access to the eighteen id-bearing views of the activity_image_editor layout. These
 * include a Google Mobile Ads AdView, an ImageView with a View layered in the same layout, two
 * TextViews inside verseContainer, and a row of ImageButtons inside a HorizontalScrollView. Each
 * view is held in a final field assigned once in the constructor. The static inflate and bind
 * factories resolve a binding component, using the default one when none is given, and pass the
 * activity_image_editor layout id to the data binding base class. That class builds the concrete
 * subclass that supplies every view instance.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityImageEditorBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton addImgBtn;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final ImageButton brightnessBtn;

    @NonNull
    public final HorizontalScrollView buttonsContainer;

    @NonNull
    public final TextView chapterTxt;

    @NonNull
    public final ConstraintLayout constratintLayout;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ImageButton fontColorBtn;

    @NonNull
    public final ImageButton fontSizeBtn;

    @NonNull
    public final ImageButton fontStyleBtn;

    @NonNull
    public final ImageButton frameBtn;

    /**
     * Declared as plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View imageBlackTransparencyView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ImageButton saveBtn;

    @NonNull
    public final ImageButton shareBtn;

    @NonNull
    public final LinearLayout verseContainer;

    @NonNull
    public final TextView verseTxt;

    /**
     * Takes the eighteen views in the same order as the fields; ActivityImageEditorBindingImpl
     * fills each parameter from its slot in a mapped array and passes 0 observable fields.
     */
    protected ActivityImageEditorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdView adView, ImageButton addImgBtn, ImageButton backBtn,
        ImageButton brightnessBtn, HorizontalScrollView buttonsContainer, TextView chapterTxt,
        ConstraintLayout constratintLayout, CoordinatorLayout container, ImageButton fontColorBtn,
        ImageButton fontSizeBtn, ImageButton fontStyleBtn, ImageButton frameBtn,
        View imageBlackTransparencyView, ImageView imgView, ImageButton saveBtn,
        ImageButton shareBtn, LinearLayout verseContainer, TextView verseTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addImgBtn = addImgBtn;
        this.backBtn = backBtn;
        this.brightnessBtn = brightnessBtn;
        this.buttonsContainer = buttonsContainer;
        this.chapterTxt = chapterTxt;
        this.constratintLayout = constratintLayout;
        this.container = container;
        this.fontColorBtn = fontColorBtn;
        this.fontSizeBtn = fontSizeBtn;
        this.fontStyleBtn = fontStyleBtn;
        this.frameBtn = frameBtn;
        this.imageBlackTransparencyView = imageBlackTransparencyView;
        this.imgView = imgView;
        this.saveBtn = saveBtn;
        this.shareBtn = shareBtn;
        this.verseContainer = verseContainer;
        this.verseTxt = verseTxt;
    }

    @NonNull
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one. With attachToRoot true the
        // tree is added to root; with false, root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated, and the cast to ActivityImageEditorBinding holds
        // only for activity_image_editor.
        return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself, for example through
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent and attach flag are fixed to null and false here; only the component varies.
        return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, null, false, component);
    }

    public static ActivityImageEditorBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_image_editor, or the lookup
        // by layout id cannot produce this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class picks the binding class from the layout id given here, which is what
        // makes this cast hold.
        return (ActivityImageEditorBinding)bind(component, view, R.layout.activity_image_editor);
    }
}
