/*
 * Inflates and binds the dialog_download_data_view layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind confirms that the input layout
 * and the input message views exist, but keeps only the root. If either view is missing, binding
 * stops with a NullPointerException that names it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogDownloadDataViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public DialogDownloadDataViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; the addView call below does that instead, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDataViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id
    // therefore names the first view not found. For example, if md_input_layout is present and
    // md_input_message is absent, the exception text ends with the resource name of
    // md_input_message.
    missingId: {
      id = R.id.md_input_layout;
      TextInputLayout mdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdInputLayout == null) {
        break missingId;
      }

      id = R.id.md_input_message;
      TextInputEditText mdInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (mdInputMessage == null) {
        break missingId;
      }

      // Both children are only checked, not kept. The cast requires the layout's root element to
      // be a LinearLayout.
      return new DialogDownloadDataViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
