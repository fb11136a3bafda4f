/*
 * Holds an ImageView named noItemImage and a RecyclerView as public final fields, set once in the
 * constructor. Static inflate overloads build the binding from R.layout.fragment_favorite_verses
 * through ViewDataBinding.inflateInternal, and bind overloads cast the binding the library returns
 * for an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.hindibiblelite.R;

/**
 * Binding for the fragment_favorite_verses layout: holds the views that have ids and declares no data variables.
 */
public abstract class FragmentFavoriteVersesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noItemImage;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentFavoriteVersesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView noItemImage,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noItemImage = noItemImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflated view takes layout parameters
        // from root but is not added to it.
        return ViewDataBinding.<FragmentFavoriteVersesBinding>inflateInternal(inflater, R.layout.fragment_favorite_verses, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.<FragmentFavoriteVersesBinding>inflateInternal(inflater, R.layout.fragment_favorite_verses, null, false, component);
    }
    public static FragmentFavoriteVersesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoriteVersesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the view and the fragment_favorite_verses layout id.
        return (FragmentFavoriteVersesBinding)bind(component, view, R.layout.fragment_favorite_verses);
    }
}
