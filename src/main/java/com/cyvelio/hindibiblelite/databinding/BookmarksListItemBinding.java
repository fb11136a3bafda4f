/*
 * Abstract binding for a bookmark list row. It exposes the chapter TextView and the CardView and
 * holds the Bookmarks item to show. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with the bookmarks_list_item layout, which returns the concrete
 * implementation. The overloads without a component supply DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.database.Bookmarks;

public abstract class BookmarksListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView chapterTxt;

    @NonNull
    public final CardView container;

    @Bindable
    protected Bookmarks mBookmarks;

    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount sizes the
     * base class's observer table.
     */
    protected BookmarksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chapterTxt
            , CardView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterTxt = chapterTxt;
        this.container = container;
    }

    /**
     * Abstract so that the implementation can mark itself dirty and request a rebind, not just
     * store the item.
     */
    public abstract void setBookmarks(@Nullable Bookmarks Bookmarks);

    @Nullable
    public Bookmarks getBookmarks() {
        return mBookmarks;
    }

    @NonNull
    public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only supplies layout
        // parameters.
        return (BookmarksListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bookmarks_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return (BookmarksListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bookmarks_list_item, null, false, component);
    }

    @NonNull
    public static BookmarksListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarksListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated bookmarks_list_item view instead of inflating a new one.
        return (BookmarksListItemBinding)bind(component, view, R.layout.bookmarks_list_item);
    }
}
