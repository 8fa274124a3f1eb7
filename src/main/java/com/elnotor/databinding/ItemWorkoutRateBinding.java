/*
 * Binds item_workout_rate, a LinearLayout with a SelectGroup from the fitapps_selector library and
 * a title text, keeping both as fields. inflate builds the tree and calls bind. bind looks up
 * select_group before tv_title and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_selector.widgets.SelectGroup;

public final class ItemWorkoutRateBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * selectGroup is the view with id select_group; the cast in bind requires that view to be a
   * SelectGroup.
   */
  @NonNull
  public final SelectGroup selectGroup;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemWorkoutRateBinding(@NonNull LinearLayout rootView,
      @NonNull SelectGroup selectGroup, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.selectGroup = selectGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attaching off, the returned view is this row,
    // which bind then validates.
    View root = inflater.inflate(R.layout.item_workout_rate, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported; the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_group;
      // A select_group view of some other class fails this cast with ClassCastException rather
      // than the missing-view exception.
      SelectGroup selectGroup = (SelectGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Reached only after select_group is found, so a missing title is reported only when the
      // selector is present.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so its type is checked only after both children are found.
      return new ItemWorkoutRateBinding((LinearLayout) rootView, selectGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
