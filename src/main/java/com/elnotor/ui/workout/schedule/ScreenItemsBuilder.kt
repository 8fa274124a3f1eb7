/*
 * Builds the lazy-list content for the workout-days screen. It keeps the same state and callbacks
 * as ScreenItemContent and hands them on, so the list can take this object as its content lambda.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

internal class ScreenItemsBuilder(
    private val bottomPadding: Dp,
    private val reminderState: State<ReminderInfo>,
    private val state: WorkoutDaysScreenState,
    private val onDayClick: (TrainingDay) -> Unit,
    private val onRemindClick: (Boolean) -> Unit,
    private val onReminderToggle: (Boolean) -> Unit,
    private val onTimeChange: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        // Adds exactly one item. The whole screen body is a single lazy item, so it is not split
        // lazily. ScreenItemContent is created anew each time this item composes, so it reads the
        // current state.
        builder.item {
            ScreenItemContent(
                bottomPadding = bottomPadding,
                reminderState = reminderState,
                state = state,
                onDayClick = onDayClick,
                onRemindClick = onRemindClick,
                onReminderToggle = onReminderToggle,
                onTimeChange = onTimeChange
            ).invoke()
        }
    }
}
