/*
 * Holds the chapterTxt, container and verseTxt views of a favourite verse row plus one Verses
 * value. The constructor stores the three views once. The Verses value is read through getVerses
 * and written only through the abstract setVerses, which FavoriteVersesListItemBindingImpl
 * implements to also schedule a rebind. Static inflate and bind overloads create the binding for
 * R.layout.favorite_verses_list_item, and the ones without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.database.Verses;

/**
 * Abstract binding for one favourite verse row: the reference heading, bound from the verse, and
 * the verse text, which the adapter fills in.
 */
public abstract class FavoriteVersesListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView chapterTxt;

    @NonNull
    public final CardView container;

    @NonNull
    public final TextView verseTxt;

    @Bindable
    protected Verses mVerses;

    /**
     * Parameters arrive in field order: chapterTxt, container, verseTxt.
     */
    protected FavoriteVersesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chapterTxt, CardView container, TextView verseTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterTxt = chapterTxt;
        this.container = container;
        this.verseTxt = verseTxt;
    }

    /**
     * Abstract so that storing the value can also mark the binding dirty; the implementing class
     * ORs in a dirty bit and requests a rebind.
     */
    public abstract void setVerses(@Nullable Verses verses);

    @Nullable
    public Verses getVerses() {
        return mVerses;
    }

    @NonNull
    public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the row takes its layout parameters from
        // root but is not added to it.
        return ViewDataBinding.<FavoriteVersesListItemBinding>inflateInternal(inflater, R.layout.favorite_verses_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FavoriteVersesListItemBinding>inflateInternal(inflater, R.layout.favorite_verses_list_item, null, false, component);
    }

    public static FavoriteVersesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteVersesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library finds or creates for this view and layout id.
        return (FavoriteVersesListItemBinding)bind(component, view, R.layout.favorite_verses_list_item);
    }
}
