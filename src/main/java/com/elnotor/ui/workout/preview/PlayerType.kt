/*
 * Variants carried by NavAction.OpenWorkoutPlayer to choose which workout player opens.
 */
package com.elnotor.ui.workout.preview

enum class PlayerType {
    Gym,
    Home,
    HomeNew
}
