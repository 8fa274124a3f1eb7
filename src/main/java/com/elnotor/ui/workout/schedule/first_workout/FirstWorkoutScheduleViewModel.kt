/*
 * Drives the first-workout variant of the schedule screen, where exactly one day can be picked.
 * The init block dispatches OnInit, which logs a screen-load event and loads the FIRST_WORKOUT
 * reminder from the reducer. It caches that reminder in a field and copies its time and days into
 * the state. On completion, a permission known to be disabled shows a dialog instead of saving.
 * Otherwise the cached reminder is rebuilt from the current state, enabled and saved, the
 * first-workout flags are set, and the screen moves back. The completion path therefore relies on
 * the init load having cached a reminder first.
 */
package com.elnotor.ui.workout.schedule.first_workout

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor
import com.elnotor.domain.interactors.workout.SetIsFirstWorkoutScheduledInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import com.elnotor.ui.workout.schedule.BaseWorkoutScheduleViewModel
import com.elnotor.ui.workout.schedule.WorkoutScheduleEffect
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleUiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker

@HiltViewModel
internal class FirstWorkoutScheduleViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val workoutsReminderReducer: WorkoutsReminderReducer,
    private val setIsFirstWorkoutScheduledInteractor: SetIsFirstWorkoutScheduledInteractor,
    private val setShownStateForFirstWorkoutReminderInteractor: SetShownStateForFirstWorkoutReminderInteractor,
) : BaseWorkoutScheduleViewModel(
    stateHandle = stateHandle,
    workoutScheduleUiConfig = WorkoutScheduleUiConfig.FirstWorkout
) {

    /**
     * Set only by the init load. It stays null if no FIRST_WORKOUT reminder exists, and completion
     * then does nothing.
     */
    private var reminderConfig: ReminderConfig? = null

    /**
     * Together with the bounds below, this limits the selection to exactly one day.
     */
    override val isMultipleDaysAllowed: Boolean = false
    override val minSelectableDays: Int = 1
    override val maxSelectableDays: Int = 1

    init {
        dispatchEvent(WorkoutScheduleEvent.OnInit)
    }

    override fun ModificationScope.onInit() {
        val properties = HashMap<String, Any?>().apply {
            // A null source is stored as a null value rather than being left out of the map.
            put("source", args.source?.key)
        }
        analyticsTracker.sendEvent(
            event = "first_workout_reminder__screen__load",
            params = properties,
        )
        launch {
            val config = workoutsReminderReducer.remindersList().find {
                it.type == NotificationType.FIRST_WORKOUT
            }.also {
                reminderConfig = it
            }
            changeState {
                // Days that TrainingDay.fromId cannot map are dropped, and a missing reminder
                // gives an empty list. TrainingDay ids count from MONDAY as 0, DayOfWeek values
                // from MONDAY as 1.
                copy(
                    // Falls back to 18:00 when no first workout reminder exists
                    time = config?.localTime ?: LocalTime.of(18, 0),
                    days = config?.days?.mapNotNull { TrainingDay.fromId(it.value - 1) }.orEmpty(),
                )
            }
        }
    }

    override fun ModificationScope.onCompleteClicked() {
        analyticsTracker.sendEvent(
            event = "first_workout_reminder__continue__click",
            params = null,
        )
        // Only an explicit false blocks saving; the default null lets the save go ahead.
        if (currentState().permissionAllowed == false) {
            sendEffect(WorkoutScheduleEffect.ShowPermissionDisabledDialog)
            return
        }

        launch {
            // If the reminder has not loaded yet, or none was found, the coroutine ends without
            // saving or moving back.
            val reminders = reminderConfig ?: return@launch
            val state = currentState()
            // Keeps the loaded type and system-disabled flag, but forces isEnable to true and
            // takes the time and days from the screen state.
            val updatedFirstWorkoutReminder = reminders.run {
                ReminderConfig(
                    type = type,
                    isEnable = true,
                    isDisableInSystem = isDisableInSystem,
                    localTime = state.time,
                    days = state.days.map { it.dayOfWeek },
                )
            }
            // The save runs before the flags are set and the MoveBack effect is sent, so the
            // screen closes only after the update is stored.
            workoutsReminderReducer.updateStrategy(updatedFirstWorkoutReminder)
            setIsFirstWorkoutScheduledInteractor(true)
            setShownStateForFirstWorkoutReminderInteractor(false)
            sendEffect(WorkoutScheduleEffect.MoveBack)
        }
    }
}
