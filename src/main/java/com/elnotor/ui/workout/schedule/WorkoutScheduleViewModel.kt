/*
 * Loads the reminder setting for the workout schedule screen and saves the user's changes to it.
 * On creation it reads the navigation args and, on the IO dispatcher, picks the first-workout or
 * main-workout reminder config, publishing it through state. onSetSchedule copies that config with
 * the user's choices and hands it to the sync interactor, while setIsFirstWorkoutScheduled stores
 * two flags and then signals the UI through events.
 */
package com.elnotor.ui.workout.schedule

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle

import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor
import com.elnotor.domain.interactors.reminder.UpdateReminderConfigsAndScheduleSyncInteractor
import com.elnotor.domain.interactors.workout.SetIsFirstWorkoutScheduledInteractor
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.util.extention.emitEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class WorkoutScheduleViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val reminderReducer: WorkoutsReminderReducer,
    private val analyticsTracker: AnalyticsTracker,
    private val setIsFirstWorkoutScheduledInteractor: SetIsFirstWorkoutScheduledInteractor,
    private val setShownStateForFirstWorkoutReminderInteractor: SetShownStateForFirstWorkoutReminderInteractor,
    private val updateReminderConfigsAndScheduleSyncInteractor: UpdateReminderConfigsAndScheduleSyncInteractor,
) : BaseViewModel() {

    /**
     * Read once at construction; a missing key throws here, so the screen must always be opened
     * with these args.
     */
    private val args = stateHandle.get<ArgsWorkoutSchedule>("arg_workout_schedule")!!

    private val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow(ReminderState())
    val state = mutableState.asStateFlow()

    init {
        updateReminderConfig()
    }

    fun onSetSchedule(info: ReminderInfo) {
        launch(Dispatchers.IO) {
            // When the passed state carries no config, nothing is saved.
            val reminderConfig = info.reminderState.reminderConfig ?: return@launch

            val updatedConfig = reminderConfig.copy(
                isActive = info.isReminderChecked,
                timeAt = info.timeSelected,
                days = info.updatedDays.filter { it.value }.map { day -> day.key.dayOfWeek },
            )

            updateReminderConfigsAndScheduleSyncInteractor.updateConfigs(listOf(updatedConfig))
        }
    }

    fun setIsFirstWorkoutScheduled() {
        launch(Dispatchers.IO) {
            setIsFirstWorkoutScheduledInteractor(true)
            setShownStateForFirstWorkoutReminderInteractor(false)

            // Emitted after both flag calls return.
            mutableEvents.emitEvent()
        }
    }

    private fun updateReminderConfig() {
        launch(Dispatchers.IO) {
            val configs = reminderReducer.getConfigs()
            val targetNotificationType = if (args.isFirstWorkout) {
                NotificationType.FIRST_WORKOUT
            } else {
                NotificationType.MAIN_WORKOUT
            }
            // find returns the first config of that type, or null when none exists, which leaves
            // reminderConfig null in state.
            val reminderConfig = configs.find { config -> config.notificationType == targetNotificationType }

            // Replaces the whole state rather than merging with the previous value.
            mutableState.update {
                ReminderState(isFirstWorkout = args.isFirstWorkout, reminderConfig = reminderConfig)
            }
        }
    }
}
