/*
 * Intro screen events: initialize data, start, open the reminder, or close the screen.
 */
package com.elnotor.ui.workout.intro

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class IntroScreenEvent : MviEvent {
    object InitData : IntroScreenEvent()
    object OnStart : IntroScreenEvent()
    object OpenReminder : IntroScreenEvent()
    object CloseScreen : IntroScreenEvent()
}
