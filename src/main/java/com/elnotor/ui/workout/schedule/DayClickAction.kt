/*
 * Wraps one training day and its click handler into a no-argument callback that reports that day.
 */
package com.elnotor.ui.workout.schedule

import com.elnotor.domain.model.enums.TrainingDay

internal class DayClickAction(
    private val onDayClick: (TrainingDay) -> Unit,
    private val day: TrainingDay
) : () -> Unit {
    override fun invoke() {
        onDayClick(day)
    }
}
