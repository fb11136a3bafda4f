/*
 * Gives typed access to the ten id-bearing views of the activity_billing layout, each held in a
 * final field set once in the constructor. Static factories either inflate the layout or attach to
 * a view already inflated from it. The overloads without a component fetch the default binding
 * component and pass it on to the component-taking overloads. Those hand the layout id to the data
 * binding base class, which builds the concrete subclass that supplies the view instances.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final CardView buyButton;

    @NonNull
    public final EditText emailTxt;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final EditText messageTxt;

    @NonNull
    public final EditText nameTxt;

    @NonNull
    public final EditText phoneTxt;

    @NonNull
    public final EditText placext;

    @NonNull
    public final ImageButton searchBtn;

    @NonNull
    public final Spinner supportTierSpinner;

    /**
     * Stores each view passed in by a subclass; _localFieldCount tells the base class how many
     * observable fields to track, and ActivityBillingBindingImpl passes 0.
     */
    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backBtn, CardView buyButton, EditText emailTxt, LinearLayout main,
        EditText messageTxt, EditText nameTxt, EditText phoneTxt, EditText placext,
        ImageButton searchBtn, Spinner supportTierSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.buyButton = buyButton;
        this.emailTxt = emailTxt;
        this.main = main;
        this.messageTxt = messageTxt;
        this.nameTxt = nameTxt;
        this.phoneTxt = phoneTxt;
        this.placext = placext;
        this.searchBtn = searchBtn;
        this.supportTierSpinner = supportTierSpinner;
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one. If attachToRoot is true the
        // inflated tree is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id alone decides what is inflated, and the result is typed as this class, so
        // activity_billing must map to an ActivityBillingBinding.
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters and is attached
        // nowhere; the caller must add getRoot() to the screen itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
    }

    public static ActivityBillingBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_billing, since the lookup is
        // done by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class, which holds only because the layout id
        // passed is activity_billing.
        return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
    }
}
