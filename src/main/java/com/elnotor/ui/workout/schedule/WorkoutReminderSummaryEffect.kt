/*
 * A suspending effect body that collects the training days mapped to true, turns each into a short
 * weekday name and passes the comma-separated result to onSummaryChange. One shared Calendar is
 * moved to each weekday of the current week, and that date is formatted with
 * toFormattedString("E").
 */
package com.elnotor.ui.workout.schedule

import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.extention.toFormattedString

internal class WorkoutReminderSummaryEffect(
    private val workoutDaysState: WorkoutDaysScreenState,
    private val onSummaryChange: (String) -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val calendar = Calendar.getInstance()
        // Names follow the map's iteration order, and days mapped to false are dropped. With no
        // selected days, joinToString yields an empty string.
        onSummaryChange(workoutDaysState.trainingDays.filterValues { it }
            .map { (trainingDay, _) ->
                // Calendar counts Sunday as 1, java.time counts Monday as 1
                calendar.set(Calendar.DAY_OF_WEEK, trainingDay.dayOfWeek.value + 1)
                LocalDateTime
                    .ofInstant(calendar.toInstant(), ZoneId.systemDefault())
                    .toLocalDate()
                    .toFormattedString("E")
            }.joinToString())
    }
}
