/*
 * Holds the views of the bookmark-note dialog: an EditText and two buttons under a LinearLayout
 * root. inflate first inflates detached, adds the root to the parent only when asked, and then
 * calls bind. bind looks up each child by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.cyvelio.hindibiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelio.hindibiblelite.R;

public final class DialogBookmarkNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBkmrkBtn;

  @NonNull
  public final Button bkmrkCloseBtn;

  @NonNull
  public final EditText bookmarkEdttxt;

  private DialogBookmarkNoteBinding(@NonNull LinearLayout rootView, @NonNull Button addBkmrkBtn,
      @NonNull Button bkmrkCloseBtn, @NonNull EditText bookmarkEdttxt) {
    this.rootView = rootView;
    this.addBkmrkBtn = addBkmrkBtn;
    this.bkmrkCloseBtn = bkmrkCloseBtn;
    this.bookmarkEdttxt = bookmarkEdttxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, because inflating with attach set to true
    // returns the parent rather than the layout root, which bind needs. Asking to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bookmark_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.add_bkmrk_btn;
      Button addBkmrkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBkmrkBtn == null) {
        break missingId;
      }

      id = R.id.bkmrk_close_btn;
      Button bkmrkCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bkmrkCloseBtn == null) {
        break missingId;
      }

      id = R.id.bookmark_edttxt;
      EditText bookmarkEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEdttxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBookmarkNoteBinding((LinearLayout) rootView, addBkmrkBtn, bkmrkCloseBtn,
          bookmarkEdttxt);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
