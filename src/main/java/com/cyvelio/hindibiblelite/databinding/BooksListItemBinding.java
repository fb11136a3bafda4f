/*
 * Abstract binding for a book list row with a name TextView and a CardView and no bound variables.
 * Every static inflate and bind overload resolves to the books_list_item layout through
 * inflateInternal or bind. The shorter overloads supply DataBindingUtil's default component, and
 * the object returned is the layout's concrete binding subclass.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;

public abstract class BooksListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookNameTxt;

    @NonNull
    public final CardView container;

    /**
     * Receives the views already cast by the subclass from its slot array. _localFieldCount sizes
     * the observer table.
     */
    protected BooksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bookNameTxt
            , CardView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNameTxt = bookNameTxt;
        this.container = container;
    }

    @NonNull
    public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only provides layout
        // parameters.
        return (BooksListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.books_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the view.
        return (BooksListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.books_list_item, null, false, component);
    }

    @NonNull
    public static BooksListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooksListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing books_list_item view rather than inflating one.
        return (BooksListItemBinding)bind(component, view, R.layout.books_list_item);
    }
}
