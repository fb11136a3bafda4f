/*
 * Gives typed access to the five id-bearing views of the fragment_prayer_requests layout through
 * the data binding runtime. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the runtime decides which concrete
 * class is built. The constructor sets the fields once; they are public and final, so callers read
 * them directly.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.cyvelio.hindibiblelite.R;

/**
 * Binding for the fragment_prayer_requests layout: holds the views that have ids and declares no data variables.
 */
public abstract class FragmentPrayerRequestsBinding extends ViewDataBinding {

    @NonNull
    public final Button donateBtn;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final ImageView noItemImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    /**
     * Parameters come in alphabetical field order, and the concrete subclass must pass its slots
     * in the same order; if a slot is read into the wrong type, its cast throws
     * ClassCastException.
     */
    protected FragmentPrayerRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button donateBtn,
        ExtendedFloatingActionButton fab,
        ImageView noItemImage,
        RecyclerView recyclerView,
        SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateBtn = donateBtn;
        this.fab = fab;
        this.noItemImage = noItemImage;
        this.recyclerView = recyclerView;
        this.swiperefresh = swiperefresh;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; the default component comes from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrayerRequestsBinding>inflateInternal(inflater, R.layout.fragment_prayer_requests, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with a null parent, so the layout_ attributes on the layout's root are
        // not applied until it is added to a parent.
        return ViewDataBinding.<FragmentPrayerRequestsBinding>inflateInternal(inflater, R.layout.fragment_prayer_requests, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the cast in the overload below relies on the
     * runtime mapping that view to fragment_prayer_requests.
     */
    public static FragmentPrayerRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPrayerRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrayerRequestsBinding)bind(component, view, R.layout.fragment_prayer_requests);
    }
}
