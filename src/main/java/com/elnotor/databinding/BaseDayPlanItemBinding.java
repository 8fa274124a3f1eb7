/*
 * Binds base_day_plan_item, a layout whose root is itself a ComposeView with no children resolved
 * by id. bind only checks and casts the root and never searches inside it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds base_day_plan_item.
 */
public final class BaseDayPlanItemBinding implements ViewBinding {

  @NonNull
  private final ComposeView rootView;

  private BaseDayPlanItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDayPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDayPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_day_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDayPlanItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding whose
    // getRoot returns null. Here it fails at once, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ComposeView throws ClassCastException.
    return new BaseDayPlanItemBinding((ComposeView) rootView);
  }
}
