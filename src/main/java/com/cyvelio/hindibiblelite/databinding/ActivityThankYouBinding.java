/*
 * Typed holder for the thank-you screen's layout. It keeps one final field per identified view:
 * back and search buttons, home and share cards, an image and a LinearLayout. Static inflate and
 * bind factories all return an instance of it. The shorter overloads pass the default component on
 * to the deprecated ones, which either inflate R.layout.activity_thank_you or attach to a view
 * already inflated from it.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

public abstract class ActivityThankYouBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final CardView homeButton;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageButton searchBtn;

    @NonNull
    public final CardView shareButton;

    /**
     * Passes the root and the observed-field count to ViewDataBinding, then stores each view. The
     * argument order must match the order in which the subclass reads its bindings array.
     */
    protected ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backBtn,
        CardView homeButton,
        ImageView imgView,
        LinearLayout main,
        ImageButton searchBtn,
        CardView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.homeButton = homeButton;
        this.imgView = imgView;
        this.main = main;
        this.searchBtn = searchBtn;
        this.shareButton = shareButton;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
     * view.
     */
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is attached to nothing.
     */
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, and the cast assumes the view came from
     * R.layout.activity_thank_you.
     */
    public static ActivityThankYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThankYouBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
    }

}
