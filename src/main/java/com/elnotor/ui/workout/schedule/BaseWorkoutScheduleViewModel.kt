/*
 * Holds the chosen workout days and time for a schedule screen, and turns UI events into state
 * changes or one-off effects. Subclasses supply the day limits and the init and confirm behaviour.
 * The shared handleEvent sends each event to one of those hooks, to a state copy, or to an effect.
 */
package com.elnotor.ui.workout.schedule

import androidx.lifecycle.SavedStateHandle
import com.elnotor.ui.workout.schedule.models.ArgsWorkoutSchedule
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleUiConfig
import kotlinx.coroutines.Dispatchers
import java.time.LocalTime
import tech.torravel.fitapps_arch.mvi.MviViewModel

abstract class BaseWorkoutScheduleViewModel(
    stateHandle: SavedStateHandle,
    workoutScheduleUiConfig: WorkoutScheduleUiConfig
) : MviViewModel<WorkoutScheduleState, WorkoutScheduleEvent, WorkoutScheduleEffect>(
    WorkoutScheduleState(
        days = emptyList(),
        time = LocalTime.NOON,
        permissionAllowed = null,
        workoutScheduleUiConfig = workoutScheduleUiConfig
    ),
    Dispatchers.IO
) {

    /**
     * Throws IllegalStateException during construction if the saved state has no value under this
     * key.
     */
    val args: ArgsWorkoutSchedule = checkNotNull(stateHandle["arg_workout_schedule"])

    abstract val minSelectableDays: Int
    abstract val maxSelectableDays: Int
    abstract val isMultipleDaysAllowed: Boolean

    /**
     * Run for OnInit and OnConfirmClicked; what they load or save is left to each subclass.
     */
    abstract fun ModificationScope.onInit()
    abstract fun ModificationScope.onCompleteClicked()

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            WorkoutScheduleEvent.OnInit -> onInit()
            WorkoutScheduleEvent.OnBackClicked -> sendEffect(WorkoutScheduleEffect.MoveBack)
            is WorkoutScheduleEvent.OnDayClicked -> {
                val trainingDay = event.day
                // Edits a copy, and the new list reaches state only through changeState below.
                val selectedDays = currentState().days.toMutableList()
                // Blocks a deselect that would drop below the minimum: with min 1 and days [MON],
                // tapping MON returns with no change.
                val isAlreadySelectedOneDayOnly =
                    selectedDays.size == minSelectableDays && selectedDays.contains(trainingDay)
                if (isAlreadySelectedOneDayOnly) {
                    return@handleEvent
                }
                if (isMultipleDaysAllowed) {
                    // No further day can be added once the maximum is selected
                    val isReachedMaxSelectableDays =
                        selectedDays.size == maxSelectableDays && !selectedDays.contains(
                            trainingDay
                        )
                    if (isReachedMaxSelectableDays) {
                        return@handleEvent
                    }
                    // Toggles the day, appending new ones, so the list keeps tap order rather than
                    // weekday order. With max 3 and [MON, WED, FRI], tapping SUN was stopped
                    // above, while tapping WED leaves [MON, FRI].
                    if (selectedDays.contains(trainingDay)) {
                        selectedDays.remove(trainingDay)
                    } else {
                        selectedDays.add(trainingDay)
                    }
                } else {
                    // Single-day mode replaces any earlier choice with the tapped day.
                    selectedDays.clear()
                    selectedDays.add(trainingDay)
                }
                changeState {
                    copy(days = selectedDays)
                }
            }

            WorkoutScheduleEvent.OnConfirmClicked -> onCompleteClicked()
            is WorkoutScheduleEvent.NotificationPermissionProvided -> {
                changeState {
                    copy(permissionAllowed = event.permissionAllowed)
                }
            }

            is WorkoutScheduleEvent.OnTimeSelected -> {
                changeState {
                    copy(time = event.localTime)
                }
            }

            WorkoutScheduleEvent.OnGoToSettingsClicked ->
                sendEffect(WorkoutScheduleEffect.OpenSystemNotificationSettings)
        }
    }
}
