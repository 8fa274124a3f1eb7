/*
 * One-off effects of the intro workout flow: closing, or going to the main, reminder or preview
 * screen, the last with a flag.
 */
package com.elnotor.ui.workout.intro

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class IntroWorkoutEffect : MviEffect {
    data object CloseWorkout : IntroWorkoutEffect()
    data object OpenMainScreen : IntroWorkoutEffect()
    data object OpenReminderWorkout : IntroWorkoutEffect()
    data class OpenPreviewWorkout(val isFirstWorkoutV3: Boolean) : IntroWorkoutEffect()
}
