/*
 * Declares the data binding class for R.layout.fragment_settings and the factories that build it.
 * All four inflate overloads and both bind overloads reduce to ViewDataBinding.inflateInternal or
 * the inherited bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The runtime picks the concrete subclass, which passes the nine views to the
 * protected constructor, and the public fields then stay fixed references.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

/**
 * Binding for R.layout.fragment_settings: the settings tab's rows, each a clickable LinearLayout,
 * and the version text.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactUsBtn;

    @NonNull
    public final LinearLayout darkModeContainer;

    @NonNull
    public final LinearLayout disableAdBtn;

    @NonNull
    public final LinearLayout fontStyleBtn;

    @NonNull
    public final LinearLayout fullVerBtn;

    @NonNull
    public final LinearLayout notificationBtn;

    @NonNull
    public final LinearLayout shareBtn;

    /**
     * The binding never writes to this view, since the layout has no expressions; its text comes
     * from the layout or from callers.
     */
    @NonNull
    public final TextView versionTxt;

    @NonNull
    public final LinearLayout visitUsBtn;

    /**
     * Views arrive in alphabetical field order, not slot order, and FragmentSettingsBindingImpl
     * reorders its slots to fit; for example, contactUsBtn comes from slot 7 and fontStyleBtn from
     * slot 1.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contactUsBtn, LinearLayout darkModeContainer, LinearLayout disableAdBtn,
        LinearLayout fontStyleBtn, LinearLayout fullVerBtn, LinearLayout notificationBtn,
        LinearLayout shareBtn, TextView versionTxt, LinearLayout visitUsBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsBtn = contactUsBtn;
        this.darkModeContainer = darkModeContainer;
        this.disableAdBtn = disableAdBtn;
        this.fontStyleBtn = fontStyleBtn;
        this.fullVerBtn = fullVerBtn;
        this.notificationBtn = notificationBtn;
        this.shareBtn = shareBtn;
        this.versionTxt = versionTxt;
        this.visitUsBtn = visitUsBtn;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate; attaching needs a non-null
     * root.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the layout_ attributes on the root of fragment_settings are
        // ignored until it is added to a parent.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the overload below assumes it came from
     * fragment_settings.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
