/*
 * Binds the step-counter item, whose root ConstraintLayout holds three nested ConstraintLayouts
 * plus a progress bar and several step texts. inflate produces the view tree from
 * R.layout.item_user_additional_step_counter, and bind resolves fifteen children by id. It stores
 * ten of them and the root as final fields for callers to show, hide or fill. Any missing id
 * aborts bind with an exception naming that id, so the layout and this lookup list must stay in
 * step.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Gives direct typed access to the item's views; getRoot returns the root ConstraintLayout.
 */
public final class ItemUserAdditionalStepCounterBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnAllow is declared as an AppCompatTextView rather than a button class, so callers work with
   * it through the TextView API.
   */
  @NonNull
  public final AppCompatTextView btnAllow;

  /**
   * The three nested layouts each get their own field, and bind requires all three to exist.
   */
  @NonNull
  public final ConstraintLayout layoutAccess;

  @NonNull
  public final ConstraintLayout layoutCompleted;

  @NonNull
  public final ConstraintLayout layoutStepTracking;

  /**
   * A framework ProgressBar. Its progress is measured against its max, which defaults to 100
   * unless the layout or a caller changes it.
   */
  @NonNull
  public final ProgressBar pbStepProgress;

  @NonNull
  public final AppCompatTextView tvNoWorkoutToday;

  /**
   * The done and required texts are AppCompatTextView, while the goal and real texts below are
   * MaterialTextView. Each field's declared type must match the view class in the layout, or the
   * lookup in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvStepDone;

  @NonNull
  public final AppCompatTextView tvStepRequired;

  @NonNull
  public final MaterialTextView tvStepsGoal;

  @NonNull
  public final MaterialTextView tvStepsReal;

  /**
   * Assigns the root and the ten child views unchanged; bind validates them first.
   */
  public ItemUserAdditionalStepCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllow, @NonNull ConstraintLayout layoutAccess,
      @NonNull ConstraintLayout layoutCompleted, @NonNull ConstraintLayout layoutStepTracking,
      @NonNull ProgressBar pbStepProgress, @NonNull AppCompatTextView tvNoWorkoutToday,
      @NonNull AppCompatTextView tvStepDone, @NonNull AppCompatTextView tvStepRequired,
      @NonNull MaterialTextView tvStepsGoal, @NonNull MaterialTextView tvStepsReal) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.layoutAccess = layoutAccess;
    this.layoutCompleted = layoutCompleted;
    this.layoutStepTracking = layoutStepTracking;
    this.pbStepProgress = pbStepProgress;
    this.tvNoWorkoutToday = tvNoWorkoutToday;
    this.tvStepDone = tvStepDone;
    this.tvStepRequired = tvStepRequired;
    this.tvStepsGoal = tvStepsGoal;
    this.tvStepsReal = tvStepsReal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAdditionalStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAdditionalStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root. addView then attaches it only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_additional_step_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAdditionalStepCounterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the right name. For example, if
    // pb_step_progress is missing, btn_allow through layout_step_tracking are found first and the
    // message names pb_step_progress.
    missingId: {
      id = R.id.btn_allow;
      AppCompatTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // iv_check must be present, like the access text, the two step titles and the walking title
      // further down, even though no field keeps any of them.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_access;
      ConstraintLayout layoutAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccess == null) {
        break missingId;
      }

      id = R.id.layout_completed;
      ConstraintLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layout_step_tracking;
      ConstraintLayout layoutStepTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepTracking == null) {
        break missingId;
      }

      id = R.id.pb_step_progress;
      ProgressBar pbStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStepProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_workout_today;
      AppCompatTextView tvNoWorkoutToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorkoutToday == null) {
        break missingId;
      }

      id = R.id.tv_step_done;
      AppCompatTextView tvStepDone = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDone == null) {
        break missingId;
      }

      id = R.id.tv_step_required;
      AppCompatTextView tvStepRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRequired == null) {
        break missingId;
      }

      id = R.id.tv_steps_access_to_track;
      MaterialTextView tvStepsAccessToTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsAccessToTrack == null) {
        break missingId;
      }

      id = R.id.tv_steps_goal;
      MaterialTextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsGoal == null) {
        break missingId;
      }

      id = R.id.tv_steps_real;
      MaterialTextView tvStepsReal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsReal == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      MaterialTextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_title_completed;
      MaterialTextView tvStepsTitleCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitleCompleted == null) {
        break missingId;
      }

      id = R.id.tv_walking_title;
      MaterialTextView tvWalkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserAdditionalStepCounterBinding((ConstraintLayout) rootView, btnAllow,
          layoutAccess, layoutCompleted, layoutStepTracking, pbStepProgress, tvNoWorkoutToday,
          tvStepDone, tvStepRequired, tvStepsGoal, tvStepsReal);
    }
    // Only reachable through a break. It converts the last attempted id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
