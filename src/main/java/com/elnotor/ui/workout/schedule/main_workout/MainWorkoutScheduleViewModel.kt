/*
 * Backs the main-workout reminder schedule screen, using the shared state and event handling of
 * BaseWorkoutScheduleViewModel. On creation it starts a collector that logs one screen-load event
 * once the permission status is known, then dispatches OnInit, which loads saved reminder settings
 * into state. On completion it logs the user's choices and, unless notification permission is
 * denied, writes the edited days and time back, refreshes reminders and sends MoveBack.
 */
package com.elnotor.ui.workout.schedule.main_workout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.core.extentions.timeFormatter
import com.elnotor.core_analytics.extensions.sendAnalyticsEvent
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor
import com.elnotor.domain.repository.WorkManagerHelper
import com.elnotor.ui.workout.schedule.BaseWorkoutScheduleViewModel
import com.elnotor.ui.workout.schedule.WorkoutScheduleEffect
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleUiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker

@HiltViewModel
class MainWorkoutScheduleViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val getRemindersSettings: GetReminderSettingsInteractor,
    private val updateReminderSettingLocalInteractor: UpdateReminderSettingLocalInteractor,
    private val workManagerHelper: WorkManagerHelper
) : BaseWorkoutScheduleViewModel(
    stateHandle, WorkoutScheduleUiConfig.MainWorkout
) {

    /**
     * Cleared after the first load event, so later state emissions with a known permission status
     * send no more load events.
     */
    private var shouldTrackScreenLoad = true

    init {
        viewModelScope.launch {
            state
                .filter { it.permissionAllowed != null }
                .collect {
                    if (shouldTrackScreenLoad) {
                        analyticsTracker.sendAnalyticsEvent(
                            "workouts_schedule__screen__load",
                            mapOf("push_access" to if (state.value.permissionAllowed == true) "allow" else "deny")
                        )
                        shouldTrackScreenLoad = false
                    }
                }
        }
        onEvent(WorkoutScheduleEvent.OnInit)
    }

    override fun ModificationScope.onInit() {
        launch {
            // If the first emitted settings value is null, state keeps its defaults; a missing
            // saved time falls back to 18:00.
            val remindersSettings = getRemindersSettings()
                .first() ?: return@launch
            changeState {
                copy(
                    days = remindersSettings.mainWorkoutNotificationTrainingDays,
                    time = remindersSettings.mainWorkoutNotificationTime ?: LocalTime.of(18, 0)
                )
            }
        }
    }

    override fun ModificationScope.onCompleteClicked() {
        launch {
            // Settings are read again so that workouts_schedule_update can compare them with the
            // edited state: saved Mon and Wed at 18:00 against state Mon and Wed at 19:00 gives
            // true, because the time differs.
            val remindersSettings = getRemindersSettings().first() ?: return@launch
            analyticsTracker.sendAnalyticsEvent(
                "workouts_schedule__continue_click",
                mutableMapOf<String, Any>(
                    "push_access" to if (state.permissionAllowed == true) "allow" else "deny",
                    "main_reminder_status" to true,
                    "workouts_schedule_update" to (remindersSettings.mainWorkoutNotificationTime != state.time
                            || remindersSettings.mainWorkoutNotificationTrainingDays != state.days),
                    "weekly_goal" to state.days.size
                ).apply {
                    put("main_reminder_time", state.time.format(timeFormatter))
                }
            )
            // Only an explicit false stops here, after the analytics event is sent, so nothing is
            // saved; a null permission status goes on to save.
            if (state.permissionAllowed == false) {
                sendEffect(WorkoutScheduleEffect.ShowPermissionDisabledDialog)
                return@launch
            }
            // The reminder is always marked enabled here, whatever it was before; reminders are
            // refreshed only after this write.
            updateReminderSettingLocalInteractor(
                remindersSettings.copy(
                    mainWorkoutNotificationEnable = true,
                    mainWorkoutNotificationTime = state.time,
                    mainWorkoutNotificationTrainingDays = state.days
                )
            )
            workManagerHelper.refreshReminders()
            sendEffect(WorkoutScheduleEffect.MoveBack)
        }
    }

    /**
     * Together these allow picking between one and all seven weekdays.
     */
    override val minSelectableDays: Int = 1
    override val maxSelectableDays: Int = 7
    override val isMultipleDaysAllowed: Boolean = true
}
