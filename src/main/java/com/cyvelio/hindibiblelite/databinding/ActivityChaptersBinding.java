/*
 * Gives typed access to the nine id-bearing views of the activity_chapters layout, including a
 * TabLayout and a ViewPager. Each view is held in a final field assigned once in the constructor.
 * Callers obtain an instance through the inflate or bind factories. Each factory resolves a
 * binding component, using the default one when none is given, and passes the activity_chapters
 * layout id to the data binding base class. That class returns the concrete subclass already
 * filled with these views.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvelio.hindibiblelite.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChaptersBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final ImageButton bookmarkBtn;

    @NonNull
    public final LinearLayout booknameConatainer;

    @NonNull
    public final CoordinatorLayout main;

    @NonNull
    public final ImageButton searchBtn;

    @NonNull
    public final ImageButton styleBtn;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns the views passed by a subclass; ActivityChaptersBindingImpl passes the root
     * CoordinatorLayout itself as main and 0 as _localFieldCount.
     */
    protected ActivityChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backBtn, ImageButton bookmarkBtn, LinearLayout booknameConatainer,
        CoordinatorLayout main, ImageButton searchBtn, ImageButton styleBtn, TabLayout tabs,
        TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.bookmarkBtn = bookmarkBtn;
        this.booknameConatainer = booknameConatainer;
        this.main = main;
        this.searchBtn = searchBtn;
        this.styleBtn = styleBtn;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added under root; when false, root is
        // used only to size the layout parameters of the new root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to ActivityChaptersBinding is sound only because the layout id is fixed to
        // activity_chapters.
        return ViewDataBinding.<ActivityChaptersBinding>inflateInternal(inflater, R.layout.activity_chapters, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must place getRoot() on screen, for example with
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false are fixed here, so the component is the only thing a
        // caller controls.
        return ViewDataBinding.<ActivityChaptersBinding>inflateInternal(inflater, R.layout.activity_chapters, null, false, component);
    }

    public static ActivityChaptersBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_chapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChaptersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class the base class builds, which is
        // what makes this cast valid.
        return (ActivityChaptersBinding)bind(component, view, R.layout.activity_chapters);
    }
}
