/*
 * Inflates and binds dialog_pedometer_permission, a ConstraintLayout with an OK button, a title
 * and a message. bind checks all three children in order but keeps only the OK button as a field,
 * next to the root. If any child is missing, bind throws a NullPointerException naming the first
 * missing ID.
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

public final class DialogPedometerPermissionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under btn_ok.
   */
  @NonNull
  public final MaterialButton okButton;

  public DialogPedometerPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPedometerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPedometerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pedometer_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPedometerPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each search records its ID in id first, so the error path names the first child not found.
    // For example, if btn_ok is present but tv_title is not, the message names tv_title and
    // txt_message is never searched.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // tv_title and txt_message are checked but not kept. The cast requires a ConstraintLayout
      // root.
      return new DialogPedometerPermissionBinding((ConstraintLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
