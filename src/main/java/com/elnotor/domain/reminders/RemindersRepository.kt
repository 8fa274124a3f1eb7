package com.elnotor.domain.reminders

import com.elnotor.domain.reminders.models.RemindersSettings
import kotlinx.coroutines.flow.Flow

interface RemindersRepository {
    /**
     * Pulls the server settings into local storage, unless local changes wait for upload.
     */
    suspend fun syncReminders()
    suspend fun updateReminders(settings: RemindersSettings)
    suspend fun saveRemindersLocal(settings: RemindersSettings)
    /**
     * True while the local settings have no changes waiting for upload.
     */
    suspend fun getRemindersEnabled(): Boolean
    suspend fun clearLocal()
    /**
     * Callers treat a null emission as no settings stored yet.
     */
    fun observeSettings(): Flow<RemindersSettings?>

    suspend fun isSettingsUploaded(): Boolean = getRemindersEnabled()
    suspend fun fetchSettings() = syncReminders()
    suspend fun deleteLocalData() = clearLocal()
    suspend fun getRemoteSettings() = syncReminders()
    suspend fun updateRemoteSettings(settings: RemindersSettings) = updateReminders(settings)
    suspend fun saveLocalSettings(settings: RemindersSettings) = saveRemindersLocal(settings)
}
