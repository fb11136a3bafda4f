/*
 * Holds the views of a contact dialog under a LinearLayout root. These are five EditTexts (a
 * message plus user name, email, place and token), four TextInputLayouts and three buttons for
 * cancel, close and submit. inflate inflates detached, attaches to the parent only when asked, and
 * then calls bind. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Only a fully resolved set of views ever
 * reaches the private constructor.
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
import com.google.android.material.textfield.TextInputLayout;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextInputLayout messageHint;

  @NonNull
  public final Button reportDialogCloseBtn;

  @NonNull
  public final EditText reportTxt;

  @NonNull
  public final EditText reportUserEmail;

  @NonNull
  public final TextInputLayout reportUserEmailHint;

  @NonNull
  public final EditText reportUserName;

  @NonNull
  public final TextInputLayout reportUserNameHint;

  @NonNull
  public final EditText reportUserPlace;

  @NonNull
  public final TextInputLayout reportUserPlaceHint;

  @NonNull
  public final EditText reportUserToken;

  @NonNull
  public final Button submitBtn;

  /**
   * Takes the root plus twelve child views. It is private, so bind is the only way to create an
   * instance, and only after every lookup succeeded.
   */
  private DialogContactBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextInputLayout messageHint, @NonNull Button reportDialogCloseBtn,
      @NonNull EditText reportTxt, @NonNull EditText reportUserEmail,
      @NonNull TextInputLayout reportUserEmailHint, @NonNull EditText reportUserName,
      @NonNull TextInputLayout reportUserNameHint, @NonNull EditText reportUserPlace,
      @NonNull TextInputLayout reportUserPlaceHint, @NonNull EditText reportUserToken,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageHint = messageHint;
    this.reportDialogCloseBtn = reportDialogCloseBtn;
    this.reportTxt = reportTxt;
    this.reportUserEmail = reportUserEmail;
    this.reportUserEmailHint = reportUserEmailHint;
    this.reportUserName = reportUserName;
    this.reportUserNameHint = reportUserNameHint;
    this.reportUserPlace = reportUserPlace;
    this.reportUserPlaceHint = reportUserPlaceHint;
    this.reportUserToken = reportUserToken;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent. The manual
    // addView then does the attaching.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written below, and the first failure ends the block. If several
    // views are absent, the message names only the earliest one.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.message_hint;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // that is not a TextInputLayout fails with ClassCastException rather than the missing-view
      // error.
      TextInputLayout messageHint = ViewBindings.findChildViewById(rootView, id);
      if (messageHint == null) {
        break missingId;
      }

      id = R.id.report_dialog_close_btn;
      Button reportDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.report_txt;
      EditText reportTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportTxt == null) {
        break missingId;
      }

      id = R.id.report_user_email;
      EditText reportUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (reportUserEmail == null) {
        break missingId;
      }

      id = R.id.report_user_email_hint;
      TextInputLayout reportUserEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (reportUserEmailHint == null) {
        break missingId;
      }

      id = R.id.report_user_name;
      EditText reportUserName = ViewBindings.findChildViewById(rootView, id);
      if (reportUserName == null) {
        break missingId;
      }

      id = R.id.report_user_name_hint;
      TextInputLayout reportUserNameHint = ViewBindings.findChildViewById(rootView, id);
      if (reportUserNameHint == null) {
        break missingId;
      }

      id = R.id.report_user_place;
      EditText reportUserPlace = ViewBindings.findChildViewById(rootView, id);
      if (reportUserPlace == null) {
        break missingId;
      }

      id = R.id.report_user_place_hint;
      TextInputLayout reportUserPlaceHint = ViewBindings.findChildViewById(rootView, id);
      if (reportUserPlaceHint == null) {
        break missingId;
      }

      id = R.id.report_user_token;
      EditText reportUserToken = ViewBindings.findChildViewById(rootView, id);
      if (reportUserToken == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogContactBinding((LinearLayout) rootView, cancelBtn, messageHint,
          reportDialogCloseBtn, reportTxt, reportUserEmail, reportUserEmailHint, reportUserName,
          reportUserNameHint, reportUserPlace, reportUserPlaceHint, reportUserToken, submitBtn);
    }
    // Turns the numeric id left in id into its resource name, so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
