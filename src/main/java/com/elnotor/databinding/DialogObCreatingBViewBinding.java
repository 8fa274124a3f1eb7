/*
 * Inflates and binds dialog_ob_creating_b_view, whose root is a ConstraintLayout. bind checks
 * three text views: details, no and yes. It keeps none of them, so the binding only exposes the
 * root. If a text view is missing, bind throws a NullPointerException naming the first one not
 * found.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogObCreatingBViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public DialogObCreatingBViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObCreatingBViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObCreatingBViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent below only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ob_creating_b_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObCreatingBViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the missing ID out of the block. For
    // example, if only tv_yes is absent, tv_details and tv_no pass and the message names tv_yes.
    missingId: {
      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The three text views are only checked, not stored. The cast requires a ConstraintLayout
      // root.
      return new DialogObCreatingBViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
