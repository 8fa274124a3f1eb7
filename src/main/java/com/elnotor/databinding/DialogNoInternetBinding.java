/*
 * Inflates and binds dialog_no_internet, a ConstraintLayout with a retry button, a message text
 * and a title text. inflate builds the view tree and hands it to bind, which finds the three
 * children in order and passes all of them to the constructor. Unlike dialog_no_internet_2, every
 * child this layout checks is also kept as a field. If any child is missing, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogNoInternetBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under btn_retry; messageText comes from tv_message and titleText from
   * tv_title.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  public DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not in inflate, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so the error path reports the first child not found.
    // For example, if tv_message is absent, the message names tv_message and tv_title is not
    // searched.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnRetry, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
