/*
 * Moves reminder settings between a remote API and local preferences, with the local store as the
 * only source observers read. saveRemindersLocal writes edits locally and, if they differ, marks
 * them unsynced. updateReminders uploads settings and sets the flag back to synced. syncReminders
 * pulls remote settings only while that flag says nothing is pending, so unsent local edits are
 * never replaced by server data.
 */
package com.elnotor.data.features.reminders.repository

import com.elnotor.data.reminders.network.RemindersSettingsApiService
import com.elnotor.data.reminders.network.models.RemindersSettingsApiModel
import com.elnotor.data.features.reminders.prefs.RemindersSettingsPreferences
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.models.RemindersSettings
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class RemindersSettingsRepositoryImpl(
    private val apiService: RemindersSettingsApiService,
    private val localStorage: RemindersSettingsPreferences,
) : RemindersRepository {

    override suspend fun clearLocal() {
        localStorage.clearAll()
    }

    /**
     * Remote data reaches observers only after syncReminders writes it into the local store.
     */
    override fun observeSettings(): Flow<RemindersSettings?> {
        return localStorage.settingsValue.updates
    }

    override suspend fun syncReminders() {
        // Local changes not yet uploaded must not be overwritten by remote data
        if (!localStorage.changesSyncedValue.get()) return
        val remoteDataJson: JsonElement = apiService.getSettings()

        // A JSON null from the server falls back to the defaults below; any other element is
        // decoded as the API model and throws if it does not match.
        val apiSettings = when(remoteDataJson) {
            is JsonNull -> defaultSettingsApi
            else -> AppJson.decodeFromJsonElement(RemindersSettingsApiModel.serializer(), remoteDataJson)
        }

        // Training days arrive as abbreviations, and each one is matched against
        // TrainingDay.dayAbbreviated; an abbreviation with no match is dropped, so three codes
        // with one unknown yield two days.
        val remoteData = RemindersSettings(
            mainWorkoutNotificationEnable = apiSettings.mainWorkoutNotificationEnable,
            mainWorkoutNotificationSmartScheduleEnable = apiSettings.mainWorkoutNotificationSmartScheduleEnable,
            mainWorkoutNotificationTime = apiSettings.mainWorkoutNotificationTime,
            mainWorkoutNotificationTrainingDays = apiSettings.trainingDays
                .mapNotNull { dayAbbr -> TrainingDay.entries.firstOrNull { it.dayAbbreviated == dayAbbr }},
            tipsNotificationEnable = apiSettings.tipsNotificationEnable,
            progressNotificationEnable = apiSettings.progressNotificationEnable,
            pushAccess = apiSettings.pushAccess,
        )

        // Overwrites local settings without touching the synced flag, which stays true because the
        // early return above passed.
        localStorage.settingsValue.set(remoteData)
    }

    override suspend fun updateReminders(settings: RemindersSettings) {
        // Training days are turned back into their abbreviations, the reverse of the mapping in
        // syncReminders.
        val apiModel = RemindersSettingsApiModel(
            mainWorkoutNotificationEnable = settings.mainWorkoutNotificationEnable,
            mainWorkoutNotificationSmartScheduleEnable = settings.mainWorkoutNotificationSmartScheduleEnable,
            mainWorkoutNotificationTime = settings.mainWorkoutNotificationTime,
            trainingDays = settings.mainWorkoutNotificationTrainingDays.map { it.dayAbbreviated },
            tipsNotificationEnable = settings.tipsNotificationEnable,
            progressNotificationEnable = settings.progressNotificationEnable,
            pushAccess = settings.pushAccess,
        )

        // If this call throws, the next line is not reached and the flag stays false, so a later
        // sync still will not overwrite the unsent edits.
        apiService.updateSettings(apiModel)
        localStorage.changesSyncedValue.set(true)
    }

    override suspend fun saveRemindersLocal(settings: RemindersSettings) {
        // Changed settings stay marked as not synced until they are uploaded
        val settingsChanged = localStorage.settingsValue.get() != settings
        localStorage.settingsValue.set(settings)
        // An unchanged save leaves the flag as it is; a real change marks them pending.
        if (settingsChanged) localStorage.changesSyncedValue.set(false)
    }

    /**
     * Returns the synced flag, so true here means no local edits are waiting for upload.
     */
    override suspend fun getRemindersEnabled(): Boolean {
        return localStorage.changesSyncedValue.get()
    }

    /**
     * Used only when the server returns JSON null: all notifications on, no set time, no training
     * days and push access off.
     */
    private val defaultSettingsApi = RemindersSettingsApiModel(
        mainWorkoutNotificationEnable = true,
        mainWorkoutNotificationSmartScheduleEnable = true,
        mainWorkoutNotificationTime = null,
        trainingDays = emptyList(),
        tipsNotificationEnable = true,
        progressNotificationEnable = true,
        pushAccess = false,
    )
}
