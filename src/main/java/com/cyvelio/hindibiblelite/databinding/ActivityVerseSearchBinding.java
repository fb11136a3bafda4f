/*
 * Typed holder for the verse search screen. It keeps final fields for the ad view, back and
 * settings buttons, empty-state container, result RecyclerView and search EditText, plus a
 * bindable PageViewModel. Static inflate and bind factories resolve
 * R.layout.activity_verse_search, using the default component when none is given. The model setter
 * is abstract and left to the concrete subclass, while getViewmodel only returns the stored field.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.chapters.PageViewModel;
import com.google.android.gms.ads.AdView;

public abstract class ActivityVerseSearchBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdtTxt;

    @NonNull
    public final ImageButton settingsBtn;

    /**
     * Protected so the subclass's setViewmodel can store the model. It stays null until a model is
     * set.
     */
    @Bindable
    protected PageViewModel mViewmodel;

    /**
     * Passes the root and observed-field count to ViewDataBinding, then stores each view. The
     * argument order must match the order the subclass reads its bindings array.
     */
    protected ActivityVerseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView,
        ImageButton backBtn,
        LinearLayout emptyContainer,
        RecyclerView recyclerView,
        EditText searchEdtTxt,
        ImageButton settingsBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backBtn = backBtn;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.searchEdtTxt = searchEdtTxt;
        this.settingsBtn = settingsBtn;
    }
    //getters
    @Nullable
    public PageViewModel getViewmodel() {
        // Returns the model last stored, or null if none was set.
        return mViewmodel;
    }
    /**
     * Abstract, so the subclass decides how a new model is recorded and when the views are
     * refreshed.
     */
    public abstract void setViewmodel(@Nullable PageViewModel Viewmodel);
    /**
     * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
     * view.
     */
    @NonNull
    public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerseSearchBinding>inflateInternal(inflater, R.layout.activity_verse_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is attached to nothing.
     */
    @NonNull
    public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVerseSearchBinding>inflateInternal(inflater, R.layout.activity_verse_search, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, and the cast assumes it came from
     * R.layout.activity_verse_search.
     */
    public static ActivityVerseSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerseSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVerseSearchBinding)bind(component, view, R.layout.activity_verse_search);
    }

}
