/*
 * Binds toast_message, a FrameLayout holding a message container and a title text, and keeps only
 * the root. inflate builds the tree and calls bind. bind checks fl_message_container before
 * txt_message_title and fails with a NullPointerException naming the first one absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ToastMessageBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ToastMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this view itself, with layout params from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.toast_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument inflate passes null with false and never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_message_container;
      // The container must be a FrameLayout; it is looked up and cast but not stored.
      FrameLayout flMessageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.txt_message_title;
      // txt_message_title must be a MaterialTextView; it is checked only after the container is
      // found.
      MaterialTextView txtMessageTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      // The root cast comes last, after both required children are present.
      return new ToastMessageBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
