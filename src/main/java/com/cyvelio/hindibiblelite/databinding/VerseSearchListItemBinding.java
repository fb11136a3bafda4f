/*
 * Declares the typed binding for a search result row built from verse_search_list_item. Public
 * final fields expose the chapter heading TextView, the verse TextView and the CoordinatorLayout
 * container. The verse and the page view model are bindable variables. Its inflate and bind
 * overloads match those of the verse list row and return the concrete subclass for this layout.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.hindibiblelite.R;
import com.cyvelio.hindibiblelite.chapters.PageViewModel;
import com.cyvelio.hindibiblelite.database.Verses;

@SuppressWarnings("unchecked")
public abstract class VerseSearchListItemBinding extends ViewDataBinding {

    @Bindable
    protected Verses mVerse;

  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView verseTxt;

    /**
     * Set only through setViewmodel. Its settings style the verse text in this row.
     */
    @Bindable
    protected PageViewModel mViewmodel;

  /**
   * Takes the views in the order chapter text, container, verse text, matching the binding indices
   * 1, 3 and 2 that the subclass passes.
   */
  protected VerseSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTxt, CoordinatorLayout container, TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTxt = chapterTxt;
    this.container = container;
    this.verseTxt = verseTxt;
  }

  public abstract void setVerse(@Nullable Verses verse);

    public Verses getVerse() {
        return mVerse;
    }

  public abstract void setViewmodel(@Nullable PageViewModel viewmodel);

    public PageViewModel getViewmodel() {
        return mViewmodel;
    }

  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerseSearchListItemBinding>inflateInternal(inflater, R.layout.verse_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout parent
    // until the caller adds it.
    return ViewDataBinding.<VerseSearchListItemBinding>inflateInternal(inflater, R.layout.verse_search_list_item, null, false, component);
  }

  public static VerseSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from verse_search_list_item, narrowed to
    // this type.
    return (VerseSearchListItemBinding)bind(component, view, R.layout.verse_search_list_item);
  }
}
