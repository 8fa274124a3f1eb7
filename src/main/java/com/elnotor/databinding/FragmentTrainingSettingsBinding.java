/*
 * Binds the fragment_training_settings layout, a LinearLayout with an app bar and six
 * TrainingSettingsItemView rows, to final fields. The inflate overloads build the tree and call
 * bind. bind checks the app bar first, wraps it in its own binding, then looks up the rows in a
 * fixed order. If a lookup fails, bind throws, naming the first missing id.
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

import com.elnotor.ui.settings.training.TrainingSettingsItemView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentTrainingSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the view found under app_bar, rather than the raw view.
   */
  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final TrainingSettingsItemView itemFitnessLevel;

  @NonNull
  public final TrainingSettingsItemView itemProblemZones;

  @NonNull
  public final TrainingSettingsItemView itemStepGoal;

  @NonNull
  public final TrainingSettingsItemView itemTrainingGoal;

  @NonNull
  public final TrainingSettingsItemView itemTrainingLocation;

  @NonNull
  public final TrainingSettingsItemView itemWorkoutDays;

  /**
   * Six parameters share the TrainingSettingsItemView type. Passing them in another order still
   * compiles but binds each field to the wrong row, so direct callers must follow the declared
   * order.
   */
  public FragmentTrainingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppbarBinding appBar, @NonNull TrainingSettingsItemView itemFitnessLevel,
      @NonNull TrainingSettingsItemView itemProblemZones,
      @NonNull TrainingSettingsItemView itemStepGoal,
      @NonNull TrainingSettingsItemView itemTrainingGoal,
      @NonNull TrainingSettingsItemView itemTrainingLocation,
      @NonNull TrainingSettingsItemView itemWorkoutDays) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.itemFitnessLevel = itemFitnessLevel;
    this.itemProblemZones = itemProblemZones;
    this.itemStepGoal = itemStepGoal;
    this.itemTrainingGoal = itemTrainingGoal;
    this.itemTrainingLocation = itemTrainingLocation;
    this.itemWorkoutDays = itemWorkoutDays;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters. With
    // attachToParent true, the view is added afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_training_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Checked first, so a layout missing both app_bar and a row reports only app_bar.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Anything this call throws surfaces before any row is checked.
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.item_fitness_level;
      // The assignment fixes the type, so each row id must belong to a TrainingSettingsItemView.
      // Another class with the same id fails with ClassCastException instead of returning null.
      TrainingSettingsItemView itemFitnessLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemFitnessLevel == null) {
        break missingId;
      }

      id = R.id.item_problem_zones;
      TrainingSettingsItemView itemProblemZones = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemZones == null) {
        break missingId;
      }

      id = R.id.item_step_goal;
      TrainingSettingsItemView itemStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemStepGoal == null) {
        break missingId;
      }

      id = R.id.item_training_goal;
      TrainingSettingsItemView itemTrainingGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingGoal == null) {
        break missingId;
      }

      id = R.id.item_training_location;
      TrainingSettingsItemView itemTrainingLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainingLocation == null) {
        break missingId;
      }

      id = R.id.item_workout_days;
      TrainingSettingsItemView itemWorkoutDays = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkoutDays == null) {
        break missingId;
      }

      // Arguments follow the constructor order: app bar, fitness level, problem zones, step goal,
      // training goal, location, workout days. The cast needs a LinearLayout root.
      return new FragmentTrainingSettingsBinding((LinearLayout) rootView, binding_appBar,
          itemFitnessLevel, itemProblemZones, itemStepGoal, itemTrainingGoal, itemTrainingLocation,
          itemWorkoutDays);
    }
    // Example: if item_workout_days is absent, every earlier lookup succeeds, id still holds that
    // id, and the message ends in a name of the form package:id/item_workout_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
