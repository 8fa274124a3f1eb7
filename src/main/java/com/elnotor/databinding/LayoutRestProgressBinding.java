/*
 * Binds layout_rest_progress and keeps only its FrameLayout root. bind first casts the root, then
 * requires two children, rest_progress and txt_rest_label, stopping at the first one missing and
 * throwing a NullPointerException naming it. Neither child is stored, so the binding's only view
 * is the root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class LayoutRestProgressBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public LayoutRestProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflated FrameLayout comes back instead of the parent, which only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_rest_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestProgressBinding bind(@NonNull View rootView) {
    // Unlike most bind methods, the root is cast before any lookup, so a root of the wrong type
    // throws ClassCastException even when children are missing.
    FrameLayout layoutRoot = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.rest_progress;
      // rest_progress is fetched as a plain Object, so any view class passes; only its presence is
      // required.
      Object restProgress = ViewBindings.findChildViewById(rootView, id);
      if (restProgress == null) {
        break missingId;
      }

      id = R.id.txt_rest_label;
      // txt_rest_label must be an AppCompatTextView; it is checked and cast but not kept.
      AppCompatTextView txtRestLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRestLabel == null) {
        break missingId;
      }

      return new LayoutRestProgressBinding(layoutRoot);
    }
    // id holds the failed lookup, so with rest_progress present and txt_rest_label missing the
    // message names txt_rest_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
