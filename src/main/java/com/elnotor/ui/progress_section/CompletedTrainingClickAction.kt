/*
 * Turns a click on a completed training into an OnCompletedTrainingClicked event, passing the
 * clicked history and its date through unchanged.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.progress_section.models.WorkoutHistory

import java.time.LocalDate

internal class CompletedTrainingClickAction(
    private val onEvent: (ProgressSectionEvent) -> Unit
) : (WorkoutHistory, LocalDate) -> Unit {

    override operator fun invoke(history: WorkoutHistory, date: LocalDate) {
        onEvent(ProgressSectionEvent.OnCompletedTrainingClicked(history, date))
    }

}
