/*
 * Offers typed access to the image-list screen's views and the static ways to build or attach it.
 * Every inflate overload ends in inflateInternal with R.layout.activity_image_from_web. The
 * shorter overloads supply DataBindingUtil's default component, and bind wraps a view that is
 * already inflated. The concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.activity_image_from_web: holds the views that have ids and declares no data variables.
 */
public abstract class ActivityImageFromWebBinding extends ViewDataBinding {

    /**
     * Banner view from the Google Mobile Ads library.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final Button galleryBtn;

    @NonNull
    public final ImageView noItemImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the image binding
     * passes 0.
     */
    protected ActivityImageFromWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView,
        ImageButton backBtn,
        Button galleryBtn,
        ImageView noItemImage,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backBtn = backBtn;
        this.galleryBtn = galleryBtn;
        this.noItemImage = noItemImage;
        this.recyclerView = recyclerView;
    }

    /**
     * root may be null, and the layout is then inflated with no parent; with a root and
     * attachToRoot false, the root only supplies layout parameters.
     */
    @NonNull
    public static ActivityImageFromWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageFromWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageFromWebBinding>inflateInternal(inflater, R.layout.activity_image_from_web, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, as the overload below does by passing null
     * and false.
     */
    @NonNull
    public static ActivityImageFromWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageFromWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityImageFromWebBinding>inflateInternal(inflater, R.layout.activity_image_from_web, null, false, component);
    }
    /**
     * The default component may be null, which suits this layout since it declares no binding
     * adapters.
     */
    public static ActivityImageFromWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageFromWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from activity_image_from_web.
        return (ActivityImageFromWebBinding)bind(component, view, R.layout.activity_image_from_web);
    }

}
