/*
 * Fetches the user record from the API using device and install identifiers, then stores it
 * locally along with the ids of the plan's training days. fetchFromDb always returns null and
 * shouldUpdate always returns true, so these hooks never offer a cached entity and never skip the
 * network call.
 */
package com.elnotor.data.requests

import android.content.Context
import android.provider.Settings
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.model.UserApiModel
import com.elnotor.data.network.model.toUserEntity
import com.elnotor.domain.repository.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import tech.torravel.fitapps_analytics.AnalyticsTracker

class UserSyncRequest(
    private val applicationContext: Context,
    private val prefsManager: PrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    database: PersistenceDatabase,
    apiService: ApiService,
    private val workoutsRepository: WorkoutsRepository,
    private val firebaseInstallationId: String,
) : BaseSyncRequest<UserEntity, UserApiModel>(database, apiService) {

    override suspend fun fetchFromApi(): UserApiModel {
        // ANDROID_ID is read from secure settings. It is asserted non-null below, so a null value
        // throws NullPointerException before the request is sent.
        val androidId = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // If reading the analytics instance id fails for any reason, an empty string is sent
        // instead and the request still goes out.
        val analyticsId =
            try { analyticsTracker.analytics.idProvider.getAppInstanceId() } catch (e: Exception) { "" }

        // A missing referrer is sent as an empty string.
        val referrer = prefsManager.referrer.getBlocking() ?: ""
        return apiService.getUserByDevice(androidId!!, analyticsId, referrer, firebaseInstallationId)
    }

    override suspend fun saveToDatabase(model: UserApiModel, entity: UserEntity?) {
        saveToDB(model)
    }

    override suspend fun fetchFromDb(): UserEntity? {
        return null
    }

    override suspend fun shouldUpdate(entity: UserEntity?): Boolean {
        return true
    }

    private suspend fun saveToDB(model: UserApiModel) {
        // The plan settings come from the workouts repository, and their training-day ids are
        // passed to toUserEntity.
        val planSettings = workoutsRepository.getPlanSettings()
        val trainingDays = planSettings.settings.trainingDays.map { it.id }

        val entity = model.toUserEntity(trainingDays)
        database.userDao().insert(entity)
    }
}
