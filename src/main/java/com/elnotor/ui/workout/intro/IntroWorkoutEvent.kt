/*
 * Screen inputs for the intro workout flow: loading, data setup, start, and close, reminder or
 * main-screen requests, all without payload.
 */
package com.elnotor.ui.workout.intro

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class IntroWorkoutEvent : MviEvent {
    data object LoadScreen : IntroWorkoutEvent()
    data object InitData : IntroWorkoutEvent()
    data object OnStart : IntroWorkoutEvent()
    data object CloseWorkout : IntroWorkoutEvent()
    data object OpenReminder : IntroWorkoutEvent()
    data object OpenMainScreen : IntroWorkoutEvent()
}
