/*
 * Inflates and binds dialog_no_internet_2, whose root is a LinearLayoutCompat. bind checks four
 * text views in order: cancel, details, retry and title. None of them is stored, so callers only
 * get the root from getRoot. If a text view is missing, bind throws a NullPointerException naming
 * the first one not found.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogNoInternet2Binding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogNoInternet2Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand below; passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_no_internet_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternet2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that a break carries the ID of the missing view to the
    // error path. For example, if tv_cancel and tv_details are both present but tv_retry is not,
    // the message names tv_retry, and tv_title is never searched.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four text views are only checked to exist. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new DialogNoInternet2Binding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
