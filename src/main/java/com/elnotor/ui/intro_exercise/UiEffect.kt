/*
 * One-shot commands that BaseIntroExerciseFragment collects from the view model's effects flow and
 * turns into navigation actions.
 */
package com.elnotor.ui.intro_exercise

import androidx.compose.runtime.internal.StabilityInferred

interface UiEffect {

    @StabilityInferred(parameters = 0)
    data object OpenNextScreen : UiEffect

    @StabilityInferred(parameters = 0)
    data object OpenHomeScreen : UiEffect

    @StabilityInferred(parameters = 0)
    data object CloseFlow : UiEffect
}
