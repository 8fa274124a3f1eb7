package com.elnotor.ui.intro_exercise

import androidx.compose.runtime.internal.StabilityInferred

/**
 * One-shot navigation commands, handled in BaseIntroExerciseFragment.
 */
interface UiEffect {

    @StabilityInferred(parameter = 0)
    data object OpenNextScreen : UiEffect

    @StabilityInferred(parameter = 0)
    data object OpenHomeScreen : UiEffect

    @StabilityInferred(parameter = 0)
    data object CloseFlow : UiEffect
}
