/*
 * Keeps reminder settings in local preferences and exchanges them with a server API. The
 * remindersEnabled flag records whether the local settings have been uploaded. saveRemindersLocal
 * writes the settings and sets the flag false when they differ from the stored ones.
 * updateReminders uploads the settings and then sets the flag true. syncReminders pulls the server
 * copy into storage only while the flag is true. A private Mapper converts between the stored
 * domain model and the API model, with training days sent as their abbreviations.
 */
package com.elnotor.data.reminders

import com.elnotor.data.reminders.network.RemindersSettingsApiService
import com.elnotor.data.reminders.network.models.RemindersSettingsApiModel
import com.elnotor.data.reminders.storage.RemindersSettingsPreferences
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.models.RemindersSettings
import com.elnotor.serialization.AppJson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.JsonNull
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_core_android.data_store.write

@Singleton
class RemindersSettingsRepositoryImpl @Inject constructor(
    private val apiService: RemindersSettingsApiService,
    private val localStorage: RemindersSettingsPreferences
) : RemindersRepository {

    override suspend fun syncReminders() {
        // Pull from the server only while no local changes are waiting for upload.
        if (!localStorage.remindersEnabled.get()) {
            return
        }

        // A failure here propagates out before anything is written, so the stored settings stay as
        // they were.
        val response = apiService.getSettings()

        // A JsonNull body is replaced with defaults: every notification enabled, no time, no
        // training days, and pushAccess false.
        val settings = if (response is JsonNull) {
            RemindersSettingsApiModel(
                mainWorkoutNotificationEnable = true,
                mainWorkoutNotificationSmartScheduleEnable = true,
                mainWorkoutNotificationTime = null,
                trainingDays = emptyList(),
                tipsNotificationEnable = true,
                progressNotificationEnable = true,
                pushAccess = false
            )
        } else {
            // Any other element must decode as RemindersSettingsApiModel; a mismatch throws, and
            // nothing is stored.
            AppJson.decodeFromJsonElement(RemindersSettingsApiModel.serializer(), response)
        }

        // The pulled settings overwrite the stored ones whole, and the flag stays true.
        localStorage.remindersSettings.write(
            Mapper.Outgoing.mapOne(settings)
        )
    }

    override suspend fun updateReminders(settings: RemindersSettings) {
        val body = Mapper.Incoming.mapOne(settings)
        // The flag is set only after updateSettings returns. A failed upload therefore leaves it
        // false, and syncReminders keeps skipping the pull.
        apiService.updateSettings(body)
        localStorage.remindersEnabled.set(true)
    }

    override suspend fun saveRemindersLocal(settings: RemindersSettings) {
        // The current value must be read before the write below, or the comparison would always
        // see the new settings.
        val currentSettings = localStorage.remindersSettings.read()
        // Equal settings leave the flag as it is; differing ones set it false, which blocks
        // syncReminders until updateReminders succeeds.
        val hasChanges = currentSettings != settings
        localStorage.remindersSettings.write(settings)
        // Changed settings are marked as not yet uploaded.
        if (hasChanges) {
            localStorage.remindersEnabled.set(false)
        }
    }

    override suspend fun getRemindersEnabled() = localStorage.remindersEnabled.get()

    override suspend fun clearLocal() = localStorage.clear()

    override fun observeSettings() = localStorage.remindersSettings.updates

    private object Mapper {
        object Outgoing {
            /**
             * Day strings that match no TrainingDay.dayAbbreviated are dropped by mapNotNull. For
             * example, three strings with one unknown give two days.
             */
            fun mapOne(input: RemindersSettingsApiModel): RemindersSettings {
                return RemindersSettings(
                    mainWorkoutNotificationEnable = input.mainWorkoutNotificationEnable,
                    mainWorkoutNotificationSmartScheduleEnable = input
                        .mainWorkoutNotificationSmartScheduleEnable,
                    mainWorkoutNotificationTime = input.mainWorkoutNotificationTime,
                    mainWorkoutNotificationTrainingDays = input.trainingDays
                        .mapNotNull { day -> TrainingDay.entries.find { it.dayAbbreviated == day } },
                    tipsNotificationEnable = input.tipsNotificationEnable,
                    progressNotificationEnable = input.progressNotificationEnable,
                    pushAccess = input.pushAccess
                )
            }
        }

        object Incoming {
            /**
             * Every day is sent by its abbreviation. A round trip through Outgoing keeps a day
             * only if find locates it by that abbreviation again.
             */
            fun mapOne(input: RemindersSettings): RemindersSettingsApiModel {
                return RemindersSettingsApiModel(
                    mainWorkoutNotificationEnable = input.mainWorkoutNotificationEnable,
                    mainWorkoutNotificationSmartScheduleEnable = input
                        .mainWorkoutNotificationSmartScheduleEnable,
                    mainWorkoutNotificationTime = input.mainWorkoutNotificationTime,
                    trainingDays = input.mainWorkoutNotificationTrainingDays
                        .map { it.dayAbbreviated },
                    tipsNotificationEnable = input.tipsNotificationEnable,
                    progressNotificationEnable = input.progressNotificationEnable,
                    pushAccess = input.pushAccess
                )
            }
        }
    }
}
