/*
 * Binds the back toolbar layout, an image button and a title text under a LinearLayout.
 * FragmentRemindersBinding also uses it to wrap its included toolbar. bind finds btn_back and then
 * tv_title beneath the given root, throwing a NullPointerException that names the first one
 * missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds layout_toolbar_back.
 */
public final class LayoutToolbarBackBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called for an include, rootView is the include's own root, so both ids are searched only
   * inside it, and the cast to LinearLayout requires the included layout's root to be one.
   */
  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_back is expected to be an ImageButton here, while FragmentWorkoutDetailBinding expects
      // an ImageView under the same id, since each layout declares its own view type.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBackBinding((LinearLayout) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
