/*
 * Lists the one-shot effects the progress section sends to its host to ask for navigation. Only
 * the workout-details effect carries data: the chosen history entry and the date it belongs to.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.progress_section.models.WorkoutHistory
import java.time.LocalDate
import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class ProgressSectionEffect : MviEffect {
    data object MoveBack : ProgressSectionEffect()
    data object NavigateToSettings : ProgressSectionEffect()
    data class NavigateToWorkoutDetails(
        val workoutHistory: WorkoutHistory,
        val date: LocalDate
    ) : ProgressSectionEffect()
    data object NavigateToWorkouts : ProgressSectionEffect()
    data object NavigateToFeedback : ProgressSectionEffect()
    data object NavigateToWeeklyRecap : ProgressSectionEffect()
}
