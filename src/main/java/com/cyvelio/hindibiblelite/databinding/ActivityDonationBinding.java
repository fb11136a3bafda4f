/*
 * Gives typed access to four views of the activity_donation layout: a back button, a search
 * button, a donate card and the CoordinatorLayout named main. The static factories either inflate
 * that layout or bind to a view already inflated from it. The overloads without a component look
 * up the default binding component, then pass it to the component-taking overloads. Those give the
 * layout id to the data binding base class, which creates the concrete binding holding these
 * views.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

public abstract class ActivityDonationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final CardView donateBtn;

    @NonNull
    public final CoordinatorLayout main;

    @NonNull
    public final ImageButton searchBtn;

    /**
     * Stores the views passed by a subclass; _localFieldCount goes to the base class as the number
     * of observable fields to track.
     */
    protected ActivityDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backBtn, CardView donateBtn, CoordinatorLayout main, ImageButton searchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.donateBtn = donateBtn;
        this.main = main;
        this.searchBtn = searchBtn;
    }

    @NonNull
    public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new tree is added to root; otherwise root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add getRoot() to a window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, null, false, component);
    }

    public static ActivityDonationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDonationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_donation, and the cast
        // depends on that layout id.
        return (ActivityDonationBinding)bind(component, view, R.layout.activity_donation);
    }
}
