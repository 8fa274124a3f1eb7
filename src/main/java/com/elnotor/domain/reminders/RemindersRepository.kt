package com.elnotor.domain.reminders

import com.elnotor.domain.reminders.models.RemindersSettings
import kotlinx.coroutines.flow.Flow

interface RemindersRepository {

    suspend fun isSettingsUploaded():  Boolean

    /**
     * Callers treat a null emission as no settings stored yet.
     */
    fun observeSettings(): Flow<RemindersSettings?>

    suspend fun fetchSettings()

    suspend fun getRemoteSettings()

    suspend fun updateRemoteSettings(settings: RemindersSettings)

    suspend fun saveLocalSettings(settings: RemindersSettings)
}
