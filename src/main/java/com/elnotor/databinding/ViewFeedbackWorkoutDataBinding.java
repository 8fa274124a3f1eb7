/*
 * Binds a summary row of workout figures whose root must be a LinearLayout. bind requires thirteen
 * child views in all: two dividers, three icons, three section layouts, and five text views. Only
 * four text views are kept: exercise count, its title, calories, and duration. Every required view
 * must be present, or bind throws an exception naming the first missing one, even when that view
 * is not stored. inflate creates a standalone root, attaches it to a parent only on request, and
 * binds that root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewFeedbackWorkoutDataBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the found root to that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView exercisesAmount;

    /**
     * Holds the view with id tv_exercises_amount_titlte.
     */
    @NonNull
    public final AppCompatTextView exercisesAmountTitle;

    @NonNull
    public final AppCompatTextView workoutCalories;

    @NonNull
    public final AppCompatTextView workoutDuration;

    /**
     * Takes only the four kept text views. The other nine views that bind checks are used just to
     * prove the layout is complete.
     */
    public ViewFeedbackWorkoutDataBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView exercisesAmount,
            @NonNull AppCompatTextView exercisesAmountTitle,
            @NonNull AppCompatTextView workoutCalories,
            @NonNull AppCompatTextView workoutDuration) {
        this.rootView = rootView;
        this.exercisesAmount = exercisesAmount;
        this.exercisesAmountTitle = exercisesAmountTitle;
        this.workoutCalories = workoutCalories;
        this.workoutDuration = workoutDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewFeedbackWorkoutDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The thirteen lookups run in this order, and each sets id first. The first one that
            // fails decides which name appears in the exception.
            id = R.id.divider_right_of_calories;
            View dividerRightOfCalories = ViewBindings.findChildViewById(rootView, R.id.divider_right_of_calories);
            if (dividerRightOfCalories == null) {
                break missingId;
            }

            id = R.id.divider_right_of_duration;
            View dividerRightOfDuration = ViewBindings.findChildViewById(rootView, R.id.divider_right_of_duration);
            if (dividerRightOfDuration == null) {
                break missingId;
            }

            // The three icons are checked one after another here and then dropped; a layout
            // without iv_calories fails here even though no field uses it.
            id = R.id.iv_calories;
            AppCompatImageView icCalories = ViewBindings.findChildViewById(rootView, R.id.iv_calories);
            if (icCalories == null) {
                break missingId;
            }

            id = R.id.iv_duration;
            AppCompatImageView icDuration = ViewBindings.findChildViewById(rootView, R.id.iv_duration);
            if (icDuration == null) {
                break missingId;
            }

            id = R.id.iv_exercise_num;
            AppCompatImageView icExercisesAmount = ViewBindings.findChildViewById(rootView, R.id.iv_exercise_num);
            if (icExercisesAmount == null) {
                break missingId;
            }

            // The three section containers are required in the same way, and none of them is
            // stored.
            id = R.id.layout_exercises_amount;
            LinearLayout layoutExercisesAmount = ViewBindings.findChildViewById(rootView, R.id.layout_exercises_amount);
            if (layoutExercisesAmount == null) {
                break missingId;
            }

            id = R.id.layout_workout_calories;
            LinearLayout layoutWorkoutCalories = ViewBindings.findChildViewById(rootView, R.id.layout_workout_calories);
            if (layoutWorkoutCalories == null) {
                break missingId;
            }

            id = R.id.layout_workout_duration;
            LinearLayout layoutWorkoutDuration = ViewBindings.findChildViewById(rootView, R.id.layout_workout_duration);
            if (layoutWorkoutDuration == null) {
                break missingId;
            }

            id = R.id.tv_exercises_amount;
            AppCompatTextView tvExercisesAmount = ViewBindings.findChildViewById(rootView, R.id.tv_exercises_amount);
            if (tvExercisesAmount == null) {
                break missingId;
            }

            // The id is spelled as in the layout resource, so this line must match the resource id
            // character for character.
            id = R.id.tv_exercises_amount_titlte;
            AppCompatTextView tvExercisesAmountTitle = ViewBindings.findChildViewById(rootView, R.id.tv_exercises_amount_titlte);
            if (tvExercisesAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_workout_calories;
            AppCompatTextView tvWorkoutCalories = ViewBindings.findChildViewById(rootView, R.id.tv_workout_calories);
            if (tvWorkoutCalories == null) {
                break missingId;
            }

            // The calories title is required but not kept. Example: if every view except
            // tv_workout_calories_title exists, bind throws naming it, even though callers never
            // read it.
            id = R.id.tv_workout_calories_title;
            AppCompatTextView tvWorkoutCaloriesTitle = ViewBindings.findChildViewById(rootView, R.id.tv_workout_calories_title);
            if (tvWorkoutCaloriesTitle == null) {
                break missingId;
            }

            id = R.id.tv_workout_duration;
            AppCompatTextView tvWorkoutDuration = ViewBindings.findChildViewById(rootView, R.id.tv_workout_duration);
            if (tvWorkoutDuration == null) {
                break missingId;
            }

            // This is the last of the thirteen checks; passing it guarantees every required view
            // exists.
            id = R.id.tv_workout_duration_title;
            AppCompatTextView tvWorkoutDurationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_workout_duration_title);
            if (tvWorkoutDurationTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, and any other type throws
            // ClassCastException here.
            return new ViewFeedbackWorkoutDataBinding((LinearLayout) rootView, tvExercisesAmount,
                    tvExercisesAmountTitle, tvWorkoutCalories, tvWorkoutDuration);
        }
        // The id from the failed step becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewFeedbackWorkoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static @NonNull ViewFeedbackWorkoutDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the new root itself; parent, if given, only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.view_feedback_workout_data, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because a null parent makes this call
            // throw.
            parent.addView(root);
        }
        // bind is applied to the new root, not the parent, so getRoot returns the LinearLayout.
        return bind(root);
    }
}
