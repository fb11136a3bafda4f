/*
 * Typed entry point for prayer_requests_list_item rows. It holds the row's PrayerRequests and
 * declares the setter for it, which the concrete binding implements to mark itself dirty and
 * redraw the four text views. The inflate overloads build the row from the layout, and bind wraps
 * a view that is already inflated. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.network.PrayerRequests;

/**
 * Abstract binding for one prayer request row; the Impl shows the request's fields, decoded.
 */
public abstract class PrayerRequestsListItemBinding extends ViewDataBinding {

    @Bindable
    protected PrayerRequests mPrayerRequests;

    /**
     * No observable fields are tracked, so the subclass passes 0 here.
     */
    protected PrayerRequestsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Stores the item and schedules a rebind. The row shows the new values only after the next
     * frame or an executePendingBindings call.
     */
    public abstract void setPrayerRequests(@Nullable PrayerRequests prayerRequests);

    @Nullable
    public PrayerRequests getPrayerRequests() {
        return mPrayerRequests;
    }

    @NonNull
    public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrayerRequestsListItemBinding>inflateInternal(inflater, R.layout.prayer_requests_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PrayerRequestsListItemBinding>inflateInternal(inflater, R.layout.prayer_requests_list_item, null, false, component);
    }

    public static PrayerRequestsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrayerRequestsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (PrayerRequestsListItemBinding)bind(component, view, R.layout.prayer_requests_list_item);
    }
}
