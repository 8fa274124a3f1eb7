/*
 * Intro screen state. Initial renders nothing, and Ready carries the workout's name, description,
 * fitness level, preview resource id, duration in minutes and an optional reminder configuration.
 */
package com.elnotor.ui.workout.intro

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import tech.torravel.fitapps_arch.mvi.MviState

sealed class IntroScreenState : MviState {
    object Initial : IntroScreenState()
    /**
     * reminderConfig may be null, while every other field is required.
     */
    data class Ready(
        val reminderConfig: ReminderConfig?,
        val name: String,
        val description: String,
        val fitnessLevel: FitnessLevel,
        val previewResId: Int,
        val durationInMin: Int,
    ) : IntroScreenState()
}
