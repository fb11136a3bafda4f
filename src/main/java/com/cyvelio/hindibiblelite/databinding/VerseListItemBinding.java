/*
 * Declares the typed binding for the verse list row built from verse_list_item. Public final
 * fields expose the outer container, three CoordinatorLayout templates and three verse TextViews.
 * Two bindable fields hold the row's verse and the page view model. Every inflate and bind
 * overload resolves to the same layout and returns the concrete subclass the data binding runtime
 * creates for it. Callers set both variables, and the runtime later refreshes the views from them.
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
public abstract class VerseListItemBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setVerse, which also marks the verse part of the row as
     * needing a rebind.
     */
    @Bindable
    protected Verses mVerse;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CoordinatorLayout template1;

  @NonNull
  public final CoordinatorLayout template2;

  @NonNull
  public final CoordinatorLayout template3;

  @NonNull
  public final TextView verseTxt;

  @NonNull
  public final TextView verseTxt2;

  @NonNull
  public final TextView verseTxt3;

    /**
     * Source of the settings LiveData that styles the row; it stays null until setViewmodel is
     * called.
     */
    @Bindable
    protected PageViewModel mViewmodel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the binding tracks, which is one in the subclass, for the settings LiveData.
   */
  protected VerseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, CoordinatorLayout template1, CoordinatorLayout template2,
      CoordinatorLayout template3, TextView verseTxt, TextView verseTxt2, TextView verseTxt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.verseTxt = verseTxt;
    this.verseTxt2 = verseTxt2;
    this.verseTxt3 = verseTxt3;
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
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerseListItemBinding>inflateInternal(inflater, R.layout.verse_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout parent
    // until the caller adds it.
    return ViewDataBinding.<VerseListItemBinding>inflateInternal(inflater, R.layout.verse_list_item, null, false, component);
  }

  public static VerseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from verse_list_item and narrows it to this
    // type.
    return (VerseListItemBinding)bind(component, view, R.layout.verse_list_item);
  }
}
