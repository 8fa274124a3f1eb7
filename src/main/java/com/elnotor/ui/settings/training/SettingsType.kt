/*
 * Enumerates the training setting kinds. Each pairs a fixed id from 0 to 3 with a title string
 * resource.
 */
package com.elnotor.ui.settings.training

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class SettingsType (val id: Int, @StringRes val titleResId: Int) {
    PROBLEM_ZONES (0, R.string.settings_title_problem_zones),
    TRAINING_LOCATION (1, R.string.settings_title_training_location),
    FITNESS_LEVEL (2, R.string.settings_title_fitness_level),
    TRAINING_GOAL (3, R.string.settings_title_training_goal);

    /**
     * The empty companion lets extension functions be declared on SettingsType.Companion.
     */
    companion object
}
