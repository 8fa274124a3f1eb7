/*
 * Syncs the signed-in user between the server and the local database by overriding the
 * BaseSyncRequest hooks. getRemoteData builds a getUser call from the device's ANDROID_ID, the
 * analytics uuid, the stored push token and the injected installation id. needsUpdate returns true
 * unconditionally, so the server is fetched on every sync. saveToDatabase passes a non-null result
 * to saveToDB, which adds the main workout's training day ids from plan settings before writing
 * the user row.
 */
package com.elnotor.data.features.user.model

import android.content.Context
import android.provider.Settings
import com.elnotor.data.core.model.BaseSyncRequest
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.features.user.api.UserApiService
import com.elnotor.data.features.user.mapper.toUserEntity
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import tech.torravel.fitapps_analytics.AnalyticsTracker

class UserSyncRequest(
    private val applicationContext: Context,
    private val prefsManager: UserPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    database: PersistenceDatabase,
    private val userApiService: UserApiService,
    private val planSettingsRepository: PlanSettingsRepository,
    private val firebaseInstallationId: String
) : BaseSyncRequest<UserEntity, UserApiModel, UserApiService>(database, userApiService) {

    override suspend fun getLocalData(): UserEntity? = database.userDao().getUser()

    /**
     * Fetches the user from the server with the device identifiers.
     */
    override suspend fun getRemoteData(): UserApiModel? {
        // A null ANDROID_ID makes the !! in the getUser call throw before any request is sent.
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // An unreadable analytics id is sent as an empty string
        val amplitudeId = try {
            analyticsTracker.uuid
        } catch (e: Exception) {
            ""
        }
        // A missing push token is sent as an empty string rather than null.
        val deviceToken = prefsManager.firebasePushToken.get() ?: ""

        return userApiService.getUser(androidId!!, amplitudeId, deviceToken, firebaseInstallationId)
    }

    /**
     * The local entity is never inspected, so every sync fetches from the server.
     */
    override suspend fun needsUpdate(localData: UserEntity?): Boolean = true

    override suspend fun saveToDatabase(remoteData: UserApiModel?, localData: UserEntity?) {
        // A null server result leaves the stored user unchanged, and localData is not used.
        remoteData?.let { saveToDB(it) }
    }

    /**
     * Being public, this can store a model obtained without running the fetch.
     */
    suspend fun saveToDB(data: UserApiModel) {
        val planSettings = planSettingsRepository.getPlanSettings()
        // Only the main workout's days are kept, reduced to their ids, so three training days
        // yield three ids.
        val mainTrainingDays = planSettings.mainWorkout.trainingDays.map { it: TrainingDay ->
            it.id
        }
        val user = data.toUserEntity(
            workoutDays = mainTrainingDays
        )
        database.userDao().insertOrUpdate(user)
    }
}
