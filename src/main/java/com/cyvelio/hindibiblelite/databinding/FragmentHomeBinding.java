/*
 * Plain view binding, not data binding, for the fragment_home layout. It holds direct references
 * to eight views under a NestedScrollView root and has no dirty state and no rebinding. inflate
 * builds the tree without attaching it, adds it to the parent itself when asked, and passes the
 * root to bind. bind looks up every required id before it builds an instance. If any id is
 * missing, the whole bind fails with an exception that names the first missing resource, so a
 * caller gets either every reference or none.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelio.hindibiblelite.R;

/**
 * This holds references to the home tab views: the daily verse banner and its texts, the continue,
 * search and disable-ads buttons, and the two book lists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view passed to it to NestedScrollView, so a root of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView dailyVerseChapterTxt;

  @NonNull
  public final TextView dailyVerseTxt;

  @NonNull
  public final Button disableAdBtn;

  @NonNull
  public final RecyclerView newRecyclerView;

  @NonNull
  public final RecyclerView oldRecyclerView;

  @NonNull
  public final Button searchBtn;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bannerImage,
      @NonNull Button continueBtn, @NonNull TextView dailyVerseChapterTxt,
      @NonNull TextView dailyVerseTxt, @NonNull Button disableAdBtn,
      @NonNull RecyclerView newRecyclerView, @NonNull RecyclerView oldRecyclerView,
      @NonNull Button searchBtn) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.continueBtn = continueBtn;
    this.dailyVerseChapterTxt = dailyVerseChapterTxt;
    this.dailyVerseTxt = dailyVerseTxt;
    this.disableAdBtn = disableAdBtn;
    this.newRecyclerView = newRecyclerView;
    this.oldRecyclerView = oldRecyclerView;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still applies the parent's layout params; the
    // view is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name the view
    // that failed.
    int id;
    // The first view that is not found stops the chain and is named in the exception below.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.daily_verse_chapter_txt;
      TextView dailyVerseChapterTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyVerseChapterTxt == null) {
        break missingId;
      }

      id = R.id.daily_verse_txt;
      TextView dailyVerseTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyVerseTxt == null) {
        break missingId;
      }

      id = R.id.disable_ad_btn;
      Button disableAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableAdBtn == null) {
        break missingId;
      }

      id = R.id.new_recycler_view;
      RecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView == null) {
        break missingId;
      }

      id = R.id.old_recycler_view;
      RecyclerView oldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (oldRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, because each break leaves the labeled block
      // and skips this return.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerImage, continueBtn,
          dailyVerseChapterTxt, dailyVerseTxt, disableAdBtn, newRecyclerView, oldRecyclerView,
          searchBtn);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and nothing is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
