/*
 * Holds the ProgressBar and RecyclerView of the chapters fragment layout as public final fields
 * set once in the constructor. The inflate overloads inflate R.layout.fragment_chapters through
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding the library returns for
 * an existing view. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take one.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.hindibiblelite.R;

/**
 * Binding for fragment_chapters: the verse list of one chapter and the spinner shown until the
 * first page arrives. It declares no data variables.
 */
public abstract class FragmentChaptersBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view parameters come in field order, progressCircular then recyclerView, whatever slots
     * the subclass found them in.
     */
    protected FragmentChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressCircular,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload gives the same result as calling
        // the four-argument one with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false, so the root comes back detached, with no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, null, false, component);
    }
    public static FragmentChaptersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChaptersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (FragmentChaptersBinding)bind(component, view, R.layout.fragment_chapters);
    }

}
