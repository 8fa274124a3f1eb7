/*
 * Drives the reminders settings screen by mirroring a stream of reminder settings into screen
 * state, applying the user's edits to that in-memory copy, and writing them locally only when the
 * user goes back. At construction it sends OnInit and starts collecting the settings flow, and
 * each non-null emission becomes an OnRemindersSettingsUpdated event that replaces
 * state.remindersSettings as a whole. Toggle, day and time events change only state, while
 * OnBackClicked saves the settings with the current permission flag, refreshes reminders through
 * the work manager helper and then emits MoveBack. The permission flag arrives through
 * NotificationPermissionProvided and gates every event marked DisabledWithoutPermission.
 */
package com.elnotor.ui.settings.reminders

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor
import com.elnotor.domain.reminders.interactors.SyncReminderSettingsInteractor
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor
import com.elnotor.domain.repository.WorkManagerHelper
import com.elnotor.ui.settings.reminders.model.NotificationType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class RemindersManagerViewModel @Inject constructor(
    private val analyticsTracker: RemindersManagerAnalyticsTracker,
    getReminderSettingsInteractor: GetReminderSettingsInteractor,
    private val syncReminderSettingsInteractor: SyncReminderSettingsInteractor,
    private val updateReminderSettingLocalInteractor: UpdateReminderSettingLocalInteractor,
    private val workManagerHelper: WorkManagerHelper
) : MviViewModel<RemindersState, RemindersEvent, RemindersEffect>(RemindersState()) {

    /**
     * Kept in a field so the collector in init and the OnInit handler read the same flow.
     */
    private val remindersSettingsFlow = getReminderSettingsInteractor()

    init {
        sendEvent(RemindersEvent.OnInit)

        viewModelScope.launch {
            // Null emissions are skipped, so state.remindersSettings stays null until real settings arrive.
            remindersSettingsFlow.filterNotNull().collect {
                // Throws CancellationException once the scope is cancelled, so no event is sent
                // after the view model is cleared.
                currentCoroutineContext().ensureActive()
                sendEvent(RemindersEvent.OnRemindersSettingsUpdated(it))
            }
        }
    }

    override fun ModificationScope.handleEvent() {
        // Copied to a local val so the type checks below can smart-cast it.
        val event = this.event
        // Events that need the notification permission open the system settings while it is missing
        if (event is DisabledWithoutPermission && !state.permissionAllowed) {
            sendEffect(RemindersEffect.OpenSystemNotificationSettings)
            // Returning here skips the when, so a gated event changes no state and sends no
            // analytics.
            return
        }
        when (event) {
            RemindersEvent.OnInit -> {
                launch {
                    // first() suspends until the first non-null settings arrive, so the init
                    // analytics always carry loaded settings and the sync call runs only after
                    // that.
                    analyticsTracker.trackOnInit(remindersSettingsFlow.filterNotNull().first())
                    syncReminderSettingsInteractor()
                }
            }

            is RemindersEvent.OnRemindersSettingsUpdated -> {
                // Replaces the whole object, so any emission overwrites toggles, days or time
                // edited but not yet saved.
                val remindersSettings = event.remindersSettings
                changeState {
                    copy(remindersSettings = remindersSettings)
                }
            }

            RemindersEvent.OnBackClicked -> {
                launch {
                    // With no settings loaded, nothing is saved and no refresh is requested, but
                    // MoveBack is still sent.
                    state.remindersSettings?.let {
                        updateReminderSettingLocalInteractor(
                            it.copy(pushAccess = state.permissionAllowed)
                        )
                        workManagerHelper.refreshReminders()
                    }
                    sendEffect(RemindersEffect.MoveBack)
                }
            }

            is RemindersEvent.OnReminderEnableStateChanged -> {
                with(event) {
                    when (notificationType) {
                        NotificationType.MaiWorkout ->
                            with(analyticsTracker) {
                                // Analytics fire even when settings are still null and the state
                                // change below does nothing.
                                onWorkoutReminderEnableStateChanged(isEnabled)
                                // Toggles made before settings load are dropped, because
                                // remindersSettings?.copy keeps null.
                                changeState {
                                    copy(
                                        remindersSettings = remindersSettings?.copy(
                                            mainWorkoutNotificationSmartScheduleEnable = isEnabled
                                        )
                                    )
                                }
                            }

                        NotificationType.ProgressReport -> {
                            analyticsTracker.onProgressNotificationStateChanged(isEnabled)
                            changeState {
                                copy(
                                    remindersSettings = remindersSettings?.copy(
                                        progressNotificationEnable = isEnabled
                                    )
                                )
                            }
                        }

                        NotificationType.TipsAndSuggestions -> {
                            analyticsTracker.onTipsNotificationStateChanged(isEnabled)
                            changeState {
                                copy(
                                    remindersSettings = remindersSettings?.copy(
                                        tipsNotificationEnable = isEnabled,
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is RemindersEvent.OnDayClicked -> {
                val day = event.day
                // Falls back to an empty list when settings are not loaded yet. The later
                // remindersSettings?.copy then leaves state unchanged, so the click is dropped.
                val selectedTrainingDays =
                    state.remindersSettings?.mainWorkoutNotificationTrainingDays.orEmpty()
                        .toMutableList()
                // The last remaining selected day can't be deselected
                if (selectedTrainingDays.size != 1 || !selectedTrainingDays.contains(day)) {
                    if (selectedTrainingDays.contains(day)) {
                        // remove drops only the first matching entry.
                        selectedTrainingDays.remove(day)
                    } else {
                        selectedTrainingDays.add(day)
                    }

                    changeState {
                        copy(
                            remindersSettings = remindersSettings?.copy(
                                mainWorkoutNotificationTrainingDays = selectedTrainingDays
                            )
                        )
                    }
                }
            }

            RemindersEvent.OnSetTimeClicked -> {
                // Only opens the dialog; the time itself changes state through OnTimeSelected.
                sendEffect(RemindersEffect.OpenTimeSelectionDialog)
            }

            is RemindersEvent.OnTimeSelected -> {
                val selectedTime = event.localTime

                changeState {
                    copy(remindersSettings = remindersSettings?.copy(mainWorkoutNotificationTime = selectedTime))
                }

                // Tracked after the state change and sent even when settings are null and the time
                // was not applied.
                analyticsTracker.onMainReminderTimeSelected(selectedTime)
            }

            is RemindersEvent.NotificationPermissionProvided -> {
                changeState {
                    // This is the only place permissionAllowed changes, and both the gate at the
                    // top of handleEvent and the save in OnBackClicked read it.
                    copy(permissionAllowed = event.permissionAllowed)
                }
            }
        }
    }
}
