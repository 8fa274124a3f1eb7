/*
 * Binds a workout preview stats layout whose root is a ConstraintLayout and exposes its three
 * value texts for calories, duration and exercise count. inflate builds the view tree with the
 * parent only supplying layout parameters, optionally attaches it, and hands the new root to bind.
 * bind requires eleven named children, checked in a fixed order, and stops at the first one
 * missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewWorkoutPreviewStatsBinding implements ViewBinding {

    /**
     * Root of the inflated layout, typed as ConstraintLayout because bind casts the root to that
     * type.
     */
    public final ConstraintLayout rootView;

    public ViewWorkoutPreviewStatsBinding(ConstraintLayout rootView, TextView tvCaloriesValue, TextView tvDurationValue, TextView tvExercisesValue) {
        this.rootView = rootView;
        this.tvCaloriesValue = tvCaloriesValue;
        this.tvDurationValue = tvDurationValue;
        this.tvExercisesValue = tvExercisesValue;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkoutPreviewStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkoutPreviewStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // lets it build layout parameters for the root; the optional addView then attaches it
        // explicitly.
        View root = inflater.inflate(R.layout.view_workout_preview_stats, parent, false);
        if (attachToParent) {
            // Attaching here rather than in the inflate call keeps root the inflated view itself,
            // since inflating with attachToRoot true would return the parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkoutPreviewStatsBinding bind(@NonNull View rootView) {
        // Set to each ID before its lookup so a failure reports the first absent child; with both
        // dividers and all three icons present but tv_calories_title gone, the message names
        // tv_calories_title.
        int id;
        id = R.id.divider_1;
        View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider_1);
        if (divider1 != null) {
            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider_2);
            if (divider2 != null) {
                id = R.id.iv_calories;
                AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, R.id.iv_calories);
                if (ivCalories != null) {
                    id = R.id.iv_duration;
                    AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, R.id.iv_duration);
                    if (ivDuration != null) {
                        id = R.id.iv_exercise_num;
                        AppCompatImageView ivExerciseNum = ViewBindings.findChildViewById(rootView, R.id.iv_exercise_num);
                        if (ivExerciseNum != null) {
                            id = R.id.tv_calories_title;
                            TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, R.id.tv_calories_title);
                            if (tvCaloriesTitle != null) {
                                id = R.id.tv_calories_value;
                                TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, R.id.tv_calories_value);
                                if (tvCaloriesValue != null) {
                                    id = R.id.tv_duration_title;
                                    TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_duration_title);
                                    if (tvDurationTitle != null) {
                                        id = R.id.tv_duration_value;
                                        TextView tvDurationValue = ViewBindings.findChildViewById(rootView, R.id.tv_duration_value);
                                        if (tvDurationValue != null) {
                                            id = R.id.tv_exercises_title;
                                            TextView tvExercisesTitle = ViewBindings.findChildViewById(rootView, R.id.tv_exercises_title);
                                            if (tvExercisesTitle != null) {
                                                id = R.id.tv_exercises_value;
                                                TextView tvExercisesValue = ViewBindings.findChildViewById(rootView, R.id.tv_exercises_value);
                                                if (tvExercisesValue != null) {
                                                    // The cast fails with ClassCastException if the
                                                    // given root is not a ConstraintLayout, so bind
                                                    // works only on this layout's own root view.
                                                    return new ViewWorkoutPreviewStatsBinding((ConstraintLayout) rootView, tvCaloriesValue, tvDurationValue, tvExercisesValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the stored ID goes
        // into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TextView tvCaloriesValue;

    public final TextView tvDurationValue;

    public final TextView tvExercisesValue;

}
