/*
 * Holds the intro screen's two states. For Initial the fragment draws nothing. Ready carries the
 * shown values and flags that choose the buttons and the image scaling.
 */
package com.elnotor.ui.workout.intro

import androidx.annotation.DrawableRes
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import tech.torravel.fitapps_arch.mvi.MviState

sealed class IntroWorkoutState : MviState {
    data object Initial : IntroWorkoutState()

    data class Ready(
        val reminderConfig: ReminderConfig?,
        val name: String,
        val description: String,
        val fitnessLevel: FitnessLevel,
        val previewUrl: String?,
        @DrawableRes val previewFallbackResId: Int,
        val durationInMin: Int,
        val isEditable: Boolean,
        val showLaterButton: Boolean,
        val showGoToAppButton: Boolean,
        val needToScaleImage: Boolean
    ) : IntroWorkoutState()
}
