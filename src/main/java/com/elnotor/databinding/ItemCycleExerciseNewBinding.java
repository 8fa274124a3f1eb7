/*
 * Binds the views of the item_cycle_exercise_new layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach them without their own lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. getRoot returns the
 * root view held by the binding.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemCycleExerciseNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout containerClickOnChangeExercise;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgChangeExercise;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCycleExerciseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout containerClickOnChangeExercise, @NonNull View divider,
      @NonNull AppCompatImageView imgChangeExercise, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView ivMain, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerClickOnChangeExercise = containerClickOnChangeExercise;
    this.divider = divider;
    this.imgChangeExercise = imgChangeExercise;
    this.imgInfo = imgInfo;
    this.ivMain = ivMain;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's XML layout params are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root rather than
    // the parent. The parent then only supplies layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_cycle_exercise_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleExerciseNewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view in the error message.
    int id;
    // Every failed lookup breaks out of this labeled block, and only a complete set of found views
    // reaches the return.
    missingId: {
      // contentLayout is not looked up: it is the root itself cast to ConstraintLayout, so it and
      // rootView refer to the same view. A root of any other type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and only the first missing view is reported. For example, if
      // divider and tv_time are both absent, the message names divider.
      id = R.id.container_click_on_change_exercise;
      FrameLayout containerClickOnChangeExercise = ViewBindings.findChildViewById(rootView, id);
      if (containerClickOnChangeExercise == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_change_exercise;
      AppCompatImageView imgChangeExercise = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeExercise == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.iv_main;
      AppCompatImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCycleExerciseNewBinding((ConstraintLayout) rootView, contentLayout,
          containerClickOnChangeExercise, divider, imgChangeExercise, imgInfo, ivMain, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
