/*
 * Holds the reminders screen state as a list of RemindersSettings loaded by fetchReminders and
 * edited in memory through (ReminderConfig) -> ReminderConfig transforms. The edited list is
 * compared with the remindersSettingsOrigin snapshot to report unsaved changes, so fetchReminders
 * must run before refreshHasChanges. save hands the current configs and a fresh params map to the
 * update interactor, then emits that map on saveEvents. The three shared flows have no replay, so
 * a value emitted while nothing collects is lost.
 */
package com.elnotor.ui.settings.reminders

import androidx.lifecycle.viewModelScope
import com.elnotor.core_analytics.extensions.trackEvent
import com.elnotor.domain.interactors.reminder.GetReminderConfigsInteractor
import com.elnotor.domain.interactors.reminder.UpdateReminderConfigsAndScheduleSyncInteractor
import com.elnotor.domain.model.enums.SwitchState
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import com.elnotor.ui.settings.reminders.model.RemindersAnalyticsData
import com.elnotor.util.extention.emitUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class RemindersViewModel @Inject constructor(
    private val getReminderConfigsInteractor: GetReminderConfigsInteractor,
    private val updateReminderConfigsAndScheduleSyncInteractor: UpdateReminderConfigsAndScheduleSyncInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) : BaseViewModel() {

    /**
     * Carries the params map as the update interactor left it in save; a collector that subscribes
     * later misses earlier saves.
     */
    private val saveEventsFlow = MutableSharedFlow<Map<String, String>>()
    val saveEvents = saveEventsFlow.asSharedFlow()
    private val turnAllOnEventsFlow = MutableSharedFlow<Unit>()
    val turnAllOnEvents = turnAllOnEventsFlow.asSharedFlow()
    private val reminderChangeEventsFlow = MutableSharedFlow<Unit>()
    val reminderChangeEvents = reminderChangeEventsFlow.asSharedFlow()
    /**
     * Every edit replaces the whole list, and the StateFlow only emits when the new list is not
     * equal to the current one.
     */
    private val remindersSettingsState = MutableStateFlow<List<RemindersSettings>>(emptyList())
    val remindersSettings = remindersSettingsState.asStateFlow()
    /**
     * Set by fetchReminders, first to the fetched list and again at its end. Reading it before
     * the first fetch throws.
     */
    lateinit var remindersSettingsOrigin: List<RemindersSettings>
    /**
     * This class only reads it, in fetchReminders, and never resets it.
     */
    var pendingNotificationType: NotificationType? = null

    /**
     * Starts as false and becomes the remote flag value after the flow, started eagerly at
     * construction, emits its single value.
     */
    val isNewPlanSettings = flow {
        emit(remoteConfig.isEnabled(FeatureFlag.PLAN_SETTINGS))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val hasUnsavedChangesFlow = MutableStateFlow(false)
    val hasUnsavedChanges = hasUnsavedChangesFlow.asStateFlow()

    /**
     * Keeps each entry's daysOfWeek and does not recompute hasUnsavedChanges, so callers must call
     * refreshHasChanges afterwards.
     */
    fun updateAllSettings(action: (ReminderConfig) -> ReminderConfig) {
        val newData = remindersSettings.value.map {
            it.copy(reminderConfig = action(it.reminderConfig))
        }
        remindersSettingsState.value = newData
    }

    /**
     * Every entry whose type matches is transformed, and the rest are copied unchanged;
     * hasUnsavedChanges is not recomputed here either.
     */
    fun updateSettingsByType(type: NotificationType, action: (ReminderConfig) -> ReminderConfig) {
        val newData = remindersSettings.value.map {
            val newReminderConfig = it.reminderConfig.let { reminder ->
                if (reminder.notificationType == type) {
                    action(reminder)
                } else {
                    reminder
                }
            }

            it.copy(reminderConfig = newReminderConfig)
        }
        remindersSettingsState.value = newData
    }

    fun refreshHasChanges() {
        // Lists are compared by equality: toggling one reminder twice with ToggleReminderEnabled
        // makes the list equal to the origin again, so the flag returns to false.
        hasUnsavedChangesFlow.value = remindersSettings.value != remindersSettingsOrigin
    }

    fun hasEnabledReminder(): Boolean =
        remindersSettings.value.any { it.reminderConfig.isActive }

    fun trackRemindersAnalytics(
        event: String,
        analyticsNew: ArrayList<RemindersAnalyticsData>
    ) {
        // A later entry of the same type overwrites earlier values, and any other type adds
        // nothing, so an empty list still sends the event with an empty map.
        val params = mutableMapOf<String, String>()
        analyticsNew.forEach {
            val value = SwitchState.fromBoolean(it.isEnable).key
            when (it.notificationType) {
                NotificationType.MORNING_ROUTINE -> {
                    params["morning_reminder_status"] = value
                    params["morning_reminder_time"] = it.timeFormatted
                }

                NotificationType.STEPS -> {
                    params["steps_reminder_status"] = value
                }

                NotificationType.MAIN_WORKOUT -> {
                    params["main_reminder_status"] = value
                    params["main_reminder_time"] = it.timeFormatted
                }

                else -> {}
            }
        }

        analyticsTracker.trackEvent(event, params)
    }

    suspend fun notifyReminderChange() {
        reminderChangeEventsFlow.emitUnit()
    }

    suspend fun emitTurnAllOn() {
        turnAllOnEventsFlow.emit(Unit)
    }

    suspend fun save() {
        val params = mutableMapOf<String, String>()
        // The interactor may add entries to params, and whatever the map holds on return is
        // emitted; neither the origin nor hasUnsavedChanges is reset.
        updateReminderConfigsAndScheduleSyncInteractor.invoke(
            remindersSettings.value.map { it.reminderConfig },
            params
        )

        saveEventsFlow.emit(params)
    }

    suspend fun fetchReminders(resetPendingNotification: Boolean) {
        // FIRST_WORKOUT configs are dropped here, so they are not in the list that save later
        // passes on.
        val reminderConfigs = getReminderConfigsInteractor.invoke()
            .filterNot { it.notificationType == NotificationType.FIRST_WORKOUT } // Ignore first workout
        val uiRemindersSettings = reminderConfigs.map { reminderConfig ->
            val uiDaysOfWeek =
                reminderConfig.daysOfWeek?.mapNotNull { TrainingDay.fromIndex(it.value - 1) }
                    ?: TrainingDay.entries
            RemindersSettings(
                reminderConfig = reminderConfig,
                daysOfWeek = uiDaysOfWeek
            )
        }
        remindersSettingsState.value = uiRemindersSettings
        // This first assignment lets refreshHasChanges in the pending branch compare against the
        // fetched list, so enabling a reminder reports a change.
        remindersSettingsOrigin = uiRemindersSettings

        // This is computed from the fetched configs, before any pending enable.
        val noReminds = reminderConfigs.all { it.isActive.not() }
        // The pending type is enabled only when resetPendingNotification is true and no fetched
        // reminder is active; otherwise the list stays as fetched.
        pendingNotificationType?.let { notificationType ->
            if (resetPendingNotification && noReminds) {
                // no reminder is active, so enable the pending reminder type
                updateSettingsByType(notificationType, EnableReminderConfig)
                refreshHasChanges()
            }
        }
        // The origin is taken again to include the pending enable, yet hasUnsavedChanges keeps any
        // true set above until the next refreshHasChanges.
        remindersSettingsOrigin = remindersSettings.value
    }
}
