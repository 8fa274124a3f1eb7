/*
 * One-off intro screen effects: open the reminder screen, close, or open a preview.
 */
package com.elnotor.ui.workout.intro

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class IntroScreenEffect : MviEffect {
    object OpenReminderScreen : IntroScreenEffect()
    object CloseScreen : IntroScreenEffect()
    data class OpenPreviewScreen(val isPreviewV3: Boolean) : IntroScreenEffect()
}
