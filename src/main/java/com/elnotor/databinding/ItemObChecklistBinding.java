/*
 * Wraps the onboarding checklist card. inflate builds the view tree from
 * R.layout.item_ob_checklist and passes its root to bind. bind looks up eighteen required children
 * by id and stores nine of them, with the root, in final fields that callers use to update icons,
 * rows, the progress bar and the count text. The root must be a MaterialCardView, and getRoot
 * returns it so the caller can place it in a hierarchy. If any required id is absent, bind stops
 * at the first one and throws rather than returning a partial binding.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Each field is set once in the constructor and keeps the view found in the inflated tree, so the
 * binding is only valid for the one view hierarchy it was built from.
 */
public final class ItemObChecklistBinding implements ViewBinding {

  /**
   * Root card of the layout, and the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCompleteFirstWorkout;

  @NonNull
  public final AppCompatImageView ivSetEquips;

  @NonNull
  public final AppCompatImageView ivSetGoalStatus;

  @NonNull
  public final LinearLayoutCompat llCompleteFirstWorkout;

  @NonNull
  public final LinearLayoutCompat llSetEquips;

  @NonNull
  public final LinearLayoutCompat llSetGoal;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvCompletesCount;

  /**
   * Stores the given views exactly as passed. bind is the usual way to get an instance, since it
   * checks that the layout has every required child before calling this.
   */
  public ItemObChecklistBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCompleteFirstWorkout, @NonNull AppCompatImageView ivSetEquips,
      @NonNull AppCompatImageView ivSetGoalStatus,
      @NonNull LinearLayoutCompat llCompleteFirstWorkout, @NonNull LinearLayoutCompat llSetEquips,
      @NonNull LinearLayoutCompat llSetGoal, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialTextView tvCompletesCount) {
    this.rootView = rootView;
    this.ivCompleteFirstWorkout = ivCompleteFirstWorkout;
    this.ivSetEquips = ivSetEquips;
    this.ivSetGoalStatus = ivSetGoalStatus;
    this.llCompleteFirstWorkout = llCompleteFirstWorkout;
    this.llSetEquips = llSetEquips;
    this.llSetGoal = llSetGoal;
    this.progressBar = progressBar;
    this.tvCompletesCount = tvCompletesCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes. The caller's
   * container then supplies layout params when the view is added.
   */
  @NonNull
  public static ItemObChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the new root rather than the parent. The
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_ob_checklist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObChecklistBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the
    // view that was not found. The checks run in a fixed order and the first missing one is
    // reported. For example, if both iv_set_equips and tv_title are absent, the message names
    // iv_set_equips.
    missingId: {
      id = R.id.iv_complete_first_workout;
      AppCompatImageView ivCompleteFirstWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteFirstWorkout == null) {
        break missingId;
      }

      // The survey icon, survey row, the emoji and label texts and the title must all exist even
      // though the constructor does not receive them. Removing any of these ids from the layout
      // makes bind throw.
      id = R.id.iv_complete_survey_status;
      AppCompatImageView ivCompleteSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteSurveyStatus == null) {
        break missingId;
      }

      id = R.id.iv_set_equips;
      AppCompatImageView ivSetEquips = ViewBindings.findChildViewById(rootView, id);
      if (ivSetEquips == null) {
        break missingId;
      }

      id = R.id.iv_set_goal_status;
      AppCompatImageView ivSetGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGoalStatus == null) {
        break missingId;
      }

      id = R.id.ll_complete_first_workout;
      LinearLayoutCompat llCompleteFirstWorkout = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteFirstWorkout == null) {
        break missingId;
      }

      id = R.id.ll_complete_survey;
      LinearLayoutCompat llCompleteSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteSurvey == null) {
        break missingId;
      }

      id = R.id.ll_set_equips;
      LinearLayoutCompat llSetEquips = ViewBindings.findChildViewById(rootView, id);
      if (llSetEquips == null) {
        break missingId;
      }

      id = R.id.ll_set_goal;
      LinearLayoutCompat llSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (llSetGoal == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_complete_first_workout;
      MaterialTextView tvCompleteFirstWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteFirstWorkout == null) {
        break missingId;
      }

      id = R.id.tv_complete_survey;
      MaterialTextView tvCompleteSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSurvey == null) {
        break missingId;
      }

      id = R.id.tv_completes_count;
      MaterialTextView tvCompletesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletesCount == null) {
        break missingId;
      }

      id = R.id.tv_emoji_complete_first_workout;
      MaterialTextView tvEmojiCompleteFirstWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiCompleteFirstWorkout == null) {
        break missingId;
      }

      id = R.id.tv_emoji_complete_survey;
      MaterialTextView tvEmojiCompleteSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiCompleteSurvey == null) {
        break missingId;
      }

      id = R.id.tv_emoji_set_equips;
      MaterialTextView tvEmojiSetEquips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiSetEquips == null) {
        break missingId;
      }

      id = R.id.tv_emoji_set_goal;
      MaterialTextView tvEmojiSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiSetGoal == null) {
        break missingId;
      }

      id = R.id.tv_set_equips;
      MaterialTextView tvSetEquips = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEquips == null) {
        break missingId;
      }

      id = R.id.tv_set_goal;
      MaterialTextView tvSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView. Any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new ItemObChecklistBinding((MaterialCardView) rootView, ivCompleteFirstWorkout,
          ivSetEquips, ivSetGoalStatus, llCompleteFirstWorkout, llSetEquips, llSetGoal,
          progressBar, tvCompletesCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
