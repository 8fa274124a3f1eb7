/*
 * Implements the user repository by calling the user API and caching the returned user in the
 * local database, alongside the auth token and several preference stores. Sign-in, sign-up, token
 * loading and profile updates share one persisting path. Each stores the token first, where one is
 * involved, then reads the current plan's training day ids from planSettingsRepository and maps
 * the response to a UserEntity carrying those ids. It then saves that entity through the user DAO,
 * converts it back to User and may set the female-flow preference. Reads come from the database,
 * either once or as a Flow. Deleting personal data wipes every table and six preference stores.
 */
package com.elnotor.data.features.user.repository

import android.content.Context
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.elnotor.data.core.model.ErrorResponse
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.features.user.api.UserApiService
import com.elnotor.data.features.user.mapper.toUser
import com.elnotor.data.features.user.mapper.toUserEntity
import com.elnotor.data.features.user.model.TemporaryPassRequest
import com.elnotor.data.features.user.model.UserSyncRequest
import com.elnotor.domain.exception.TemporaryPasswordExpiredException
import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.user.User
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.RateUsPrefs
import com.elnotor.domain.prefsmanagers.UserPrefs
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import com.elnotor.domain.repository.UserRepository
import com.elnotor.serialization.AppJson
import com.elnotor.serialization.toJsonObject
import java.net.HttpURLConnection
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.data_store.set

/**
 * The class keeps no mutable fields of its own; all state it touches lives in the injected
 * preference stores and the database.
 */
@Singleton
class UserRepositoryImpl(
    private val applicationContext: Context,
    private val userApiService: UserApiService,
    private val prefsManager: PrefsManager,
    private val userPrefsManager: UserPrefsManager,
    private val edutainmentsPrefsManager: EdutainmentsPrefsManager,
    private val debugPrefsManager: DebugPreferencesManager,
    private val rateUsPrefs: RateUsPrefs,
    private val userPrefs: UserPrefs,
    private val database: PersistenceDatabase,
    private val analyticsTracker: AnalyticsTracker,
    private val planSettingsRepository: PlanSettingsRepository,
) : UserRepository {

    /**
     * Failed responses become exceptions: a 400 whose body decodes to an ErrorResponse with
     * errorCode 20 becomes TemporaryPasswordExpiredException, and every other failure becomes
     * HttpException. On success, the token from the body is handed to loadUserByToken, which
     * stores it and the user.
     */
    override suspend fun signInWithTemporaryPass(request: SignInRequest): User {
        val response = userApiService.signInWithTokens(request)
        if (!response.isSuccessful) {
            // A null error body skips the 400 branch and ends in HttpException.
            val errorBody = response.errorBody()?.string()
            if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST && errorBody != null) {
                // If the body is not ErrorResponse JSON, the decoding exception propagates in
                // place of HttpException.
                val errorResponse = AppJson.decodeFromString(ErrorResponse.serializer(), errorBody)
                // Backend error code for an expired temporary password
                if (errorResponse.errorCode == 20) {
                    throw TemporaryPasswordExpiredException("Temp pass expired")
                }
            }
            throw HttpException(response)
        }

        val body = response.body()
        val token = body?.get("token")

        // Reached both when the body is null and when it has no "token" key.
        if (token == null) {
            throw IllegalArgumentException("Temporary password sign-in missed token")
        }

        return loadUserByToken(token)
    }

    /**
     * Here the token comes from the "token" response header, and the user comes from the body;
     * both must be present.
     */
    override suspend fun signIn(request: SignInRequest): User {
        val response = userApiService.signIn(request)
        if (!response.isSuccessful) throw HttpException(response)

        val token = response.headers()["token"]
        val body = response.body()

        return withContext(Dispatchers.IO) {

            if (token == null || body == null) {
                throw IllegalArgumentException()
            }

            // The token is stored before the plan is read and the user row is saved.
            userPrefsManager.authToken.set(token)

            // For example, a plan whose training days have ids 1, 3 and 5 gives the entity the
            // list [1, 3, 5].
            val plan = planSettingsRepository.getPlanSettings().mainWorkout.trainingDays

            val result = body.toUserEntity(plan.map { it.id }).also {
                database.userDao().saveUser(it)
            }.toUser()
            updateFemaleFlow(result)
            return@withContext result
        }
    }

    override suspend fun restorePassword(request: RestorePasswordRequest) {
        userApiService.restorePassword(request)
    }

    override suspend fun changePassword(request: ChangePasswordRequest) {
        userApiService.changePassword(request)
    }

    override suspend fun cancelWebSubscription() = userApiService.cancelWebSubscription()

    /**
     * Returns null when the sync yields no entity, otherwise that entity's isNewPlan flag.
     */
    override suspend fun syncUser(): Boolean? {
        return syncUserInternal()?.isNewPlan
    }

    override suspend fun hasUserWebSubscription(): Boolean {
        // Returns true only if the map has an entry under the web platform key and its list is
        // non-empty.
        return userApiService.getSubscriptions()[Platform.WEB.key]?.isNotEmpty() ?: false
    }

    override suspend fun getUserByEmail(emailValue: String) {
        userApiService.exportUser(emailValue)
    }

    /**
     * Sends four device identifiers with the token: ANDROID_ID, the analytics uuid, the previously
     * stored device id and the Firebase installation id.
     */
    override suspend fun loadUserByToken(token: String): User {
        val fingerPrint = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID,
        )

        // Any exception from reading the analytics uuid is replaced by an empty string, so the
        // request is still sent.
        val newDeviceId = try {
            analyticsTracker.uuid
        } catch (e: Exception) {
            ""
        }

        // A missing stored device id is sent as an empty string.
        val prevDeviceId = userPrefsManager.deviceId().getOrDefault().orEmpty()
        val firebaseInstallationId = getFirebaseInstallationId()

        val body = userApiService.getUserByToken(
            token,
            fingerPrint,
            newDeviceId,
            prevDeviceId,
            firebaseInstallationId,
        )

        return withContext(Dispatchers.IO) {
            userPrefsManager.authToken.set(token)

            val plan = planSettingsRepository.getPlanSettings().mainWorkout.trainingDays

            val result = body.toUserEntity(plan.map { it.id }).also {
                database.userDao().saveUser(it)
            }.toUser()
            updateFemaleFlow(result)
            return@withContext result
        }
    }

    /**
     * Each database emission is mapped, and no stored user gives null.
     */
    override fun getCurrentUserFlow(): Flow<User?> {
        return database.userDao().observeUser().map {
            it?.toUser()
        }
    }

    /**
     * Unlike signIn, this also accepts training days chosen in a quiz, which take precedence over
     * the stored plan.
     */
    override suspend fun signUp(request: SignUpRequest, fromQuiz: List<TrainingDay>?): User {
        val response = userApiService.signUp(request)
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body()
        val userConfig = body?.userConfig

        // The user properties reach analytics before the token check, so this happens even when
        // the call then throws for a missing token.
        if (userConfig != null) analyticsTracker.setUserProperties(userConfig)
        val token = response.headers()["token"]

        return withContext(Dispatchers.IO) {
            if (token == null || body == null) {
                throw IllegalArgumentException()
            }

            userPrefsManager.authToken.set(token)

            // Null or empty quiz days fall back to the stored plan; otherwise the quiz days are
            // saved to plan settings and used for the entity.
            val plan: List<TrainingDay> = if (fromQuiz.isNullOrEmpty()) {
                planSettingsRepository.getPlanSettings().mainWorkout.trainingDays
            } else {
                planSettingsRepository.savePlanDays(fromQuiz)
                fromQuiz
            }

            val result = body.toUserEntity(plan.map { it.id }).also {
                database.userDao().saveUser(it)
            }.toUser()
            updateFemaleFlow(result)
            return@withContext result
        }
    }

    override suspend fun sendTemporaryPass(emailValue: String) {
        val result = userApiService.sendTemporaryPassword(TemporaryPassRequest(emailValue))
        if (!result.isSuccessful) throw HttpException(result)
    }

    override suspend fun deletePersonalData(notificationEmails: List<String>) {
        val formattedNotificationEmails = notificationEmails.filter { it.isNotEmpty() }
            .joinToString(prefix = "[", postfix = "]", separator = ",") { "\"${it}\"" }
        userApiService.deleteUser(formattedNotificationEmails)
        // The local wipe runs only if the delete call returned without throwing.
        deleteLocalPersonalData()
    }

    override suspend fun getCurrentUser(): User? {
        return database.userDao().getUser()?.toUser()
    }

    override suspend fun deleteLocalPersonalData() {
        // The tables are cleared first, then each preference store in turn, all on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            prefsManager.clear()
            userPrefsManager.clear()
            edutainmentsPrefsManager.clear()
            debugPrefsManager.clear()
            rateUsPrefs.clear()
            userPrefs.clear()
        }
    }

    /**
     * This path writes through insertOrUpdate instead of saveUser and leaves the stored token
     * unchanged.
     */
    override suspend fun updateUserField(properties: HashMap<String, Any?>): User {
        val body = userApiService.updateUser(properties.toJsonObject())

        return withContext(Dispatchers.IO) {
            val plan = planSettingsRepository.getPlanSettings().mainWorkout.trainingDays
            val result = body.toUserEntity(plan.map { it.id }).also {
                database.userDao().insertOrUpdate(it)
            }.toUser()
            updateFemaleFlow(result)
            return@withContext result
        }
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Any other
     * failure, or a null id, yields an empty string.
     */
    private suspend fun getFirebaseInstallationId(): String {
        return try {
            FirebaseInstallations.getInstance(FirebaseApp.getInstance()).id.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ""
        } ?: ""
    }

    /**
     * All collaborators and the installation id are handed to UserSyncRequest, whose execute
     * result may be null.
     */
    private suspend fun syncUserInternal(): UserEntity? {
        val firebaseInstallationId = getFirebaseInstallationId()
        return UserSyncRequest(
            applicationContext,
            userPrefsManager,
            analyticsTracker,
            database,
            userApiService,
            planSettingsRepository,
            firebaseInstallationId,
        ).execute()
    }

    private suspend fun updateFemaleFlow(user: User) {
        // Only ever sets the flag to true; a user who does not qualify leaves the stored value as
        // it was.
        if (user.isFemaleFlow(userPrefsManager)) userPrefsManager.femaleFlow.set(true)
    }
}
