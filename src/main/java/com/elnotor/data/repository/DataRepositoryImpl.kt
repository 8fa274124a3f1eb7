/*
 * Implements DataRepository by sending each call through ApiService and keeping a local copy of
 * the signed-in user in PersistenceDatabase plus several preference stores. The sign-in, silent
 * sign-in and sign-up paths all end in handleNewUser. That method stores the token, resolves
 * training days through workoutsRepository, writes a user entity and may raise the female flag.
 * getCurrentUserFlow and getUserCountry read that stored entity back. syncProgress wipes the
 * database and preference stores. Database and preference work runs on Dispatchers.IO, while
 * network calls run on the caller's dispatcher.
 */
package com.elnotor.data.repository

import android.content.Context
import android.provider.Settings

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.local.db.mapper.toUser
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.exception.TemporaryPasswordExpiredException
import com.elnotor.data.network.model.UserApiModel
import com.elnotor.data.network.model.toUserEntity
import com.elnotor.data.network.request.SendFeedbackRequest
import com.elnotor.data.network.request.TemporaryPassRequest
import com.elnotor.data.core.model.ErrorResponse
import com.elnotor.data.requests.UserSyncRequest
import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.DataRepository
import com.elnotor.domain.repository.PrefsManager
import com.elnotor.domain.repository.RateUsPrefs
import com.elnotor.domain.repository.UserPrefs
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.serialization.AppJson
import com.elnotor.serialization.toJsonObject

import java.net.HttpURLConnection

import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

import retrofit2.HttpException

import tech.torravel.fitapps_analytics.AnalyticsTracker

@Singleton
class DataRepositoryImpl(
    private val applicationContext: Context,
    private val apiService: ApiService,
    private val prefsManager: PrefsManager,
    private val rateUsPrefs: RateUsPrefs,
    private val userPrefs: UserPrefs,
    private val database: PersistenceDatabase,
    private val analyticsTracker: AnalyticsTracker,
    private val workoutsRepository: WorkoutsRepository,
) : DataRepository {

    /**
     * The email is wrapped in a SendFeedbackRequest and sent through sendFeedback; any response
     * value is discarded.
     */
    override suspend fun requestEmailConfirmation(email: String) {
        apiService.sendFeedback(SendFeedbackRequest(email))
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest) {
        apiService.changePassword(changePasswordRequest)
    }

    /**
     * Returns the onboardingProgress of the entity produced by a fresh UserSyncRequest, or null
     * when that request yields no entity; no local data is cleared here.
     */
    override suspend fun logout() = syncUserInternal()?.onboardingProgress

    override suspend fun fetchCurrentUser() = apiService.getWebCancelSubscription()

    override suspend fun deleteAccount(email: String) {
        apiService.exportUserData(email)
    }

    /**
     * Exchanges credentials for a token, then loads the profile with it through getUserProfile, so
     * a successful sign-in is stored like the other paths.
     */
    override suspend fun signIn(signInRequest: SignInRequest): User {
        val response = apiService.signInForTokens(signInRequest)

        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx response with no body or no "token" entry still fails, with
            // IllegalArgumentException.
            val tempPassTokenToSendAnalytics = body?.get("token")
                ?: throw IllegalArgumentException("Temporary password sign-in missed token")
            return getUserProfile(tempPassTokenToSendAnalytics)
        } else {
            // Non-2xx responses don't throw by themselves, so the error body is checked
            // for the expired temporary password code before failing with the HTTP error
            val errorCode =
                response.errorBody()?.string()?.let { errorBody ->
                    if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        // Only a 400 body is decoded; any other status leaves errorCode null and
                        // ends in HttpException. A 400 body that cannot be decoded throws from the
                        // decoder instead.
                        AppJson.decodeFromString(
                            ErrorResponse.serializer(),
                            errorBody
                        ).code
                    } else null
                }
            // A 400 whose code matches the constant gives TemporaryPasswordExpiredException; a 400
            // with another code, or a 401, gives HttpException.
            if (errorCode == TEMPORARY_PASSWORD_EXPIRED_SUNCE_LOGGED_IN_CODE) {
                throw TemporaryPasswordExpiredException("Temp pass expired")
            } else {
                throw HttpException(response)
            }
        }
    }

    /**
     * Unlike signIn, the token is read from the "token" response header and the user from the
     * body; handleNewUser rejects either being null.
     */
    override suspend fun signInSilently(signInRequest: SignInRequest): User {
        val signInResponse = apiService.signIn(signInRequest)

        if (signInResponse.isSuccessful) {
            val token = signInResponse.headers()["token"]
            val userApiModel = signInResponse.body()
            return handleNewUser(token, userApiModel)
        } else {
            throw HttpException(signInResponse)
        }
    }

    override suspend fun restorePassword(restorePasswordRequest: RestorePasswordRequest) {
        apiService.restorePassword(restorePasswordRequest)
    }

    override suspend fun getUserProfile(token: String): User {
        // ANDROID_ID is forced non-null below, so a null value throws NullPointerException before
        // the request is sent.
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // An AppsFlyer lookup failure becomes an empty string, so the profile request still goes
        // out.
        val appsFlyerId = try {
            analyticsTracker.analytics.appsFlyer.getAppsFlyerId()
        } catch (e: Exception) {
            ""
        }
        // Empty when no temporary password is stored.
        val tempPass = prefsManager.tempPasswordValuePref.get().orEmpty()

        val fids = getFirebaseInstallationId()

        // The same token is then passed to handleNewUser, which persists it in tokenPref.
        val userApiModel = apiService.getUserByToken(
            token = token,
            deviceId = deviceId!!,
            appsFlyerId = appsFlyerId,
            tempPass = tempPass,
            fids = fids,
        )
        return handleNewUser(token, userApiModel)
    }

    /**
     * A missing row maps to null, so observers get null once syncProgress clears the tables.
     */
    override fun getCurrentUserFlow(): Flow<User?> {
        return database.userDao().getUserFlow().map { user ->
            user?.toUser()
        }
    }

    override suspend fun signUp(signUpRequest: SignUpRequest, selectedDays: List<TrainingDay>): User {
        val signUpResponse = apiService.signUp(signUpRequest)
        if (!signUpResponse.isSuccessful) throw HttpException(signUpResponse)
        val userApiModel = signUpResponse.body()
        // Analytics properties are set only when both the body and userConfig exist; a null body
        // fails later in handleNewUser.
        userApiModel?.userConfig?.let { analyticsTracker.setUserProperties(it) }
        val token = signUpResponse.headers()["token"]
        // Passing selectedDays makes handleNewUser save them as the plan's training days.
        return handleNewUser(token, userApiModel, selectedDays)
    }

    override suspend fun verifyPhone(phone: String) {
        // A non-2xx response throws HttpException; a successful body is ignored.
        val response = apiService.sendTemporaryPassword(TemporaryPassRequest(phone))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun saveWorkoutHistory(workoutHistoryIds: List<String>) {
        // Example: ids ["a", "", "b"] become the string ["a","b"], and an empty list becomes [].
        val workoutHistory = workoutHistoryIds
            .filter { it.isNotEmpty() }
            .joinToString(",", "[", "]") { "\"$it\"" }
        apiService.deleteUser(workoutHistory)
        // Runs only if the request did not throw, and clears all local user state afterwards.
        syncProgress()
    }

    override suspend fun deleteSession(email: String) {
        // Sends a one-entry map keyed "email" through sendGuides.
        apiService.sendGuides(mapOf("email" to email))
    }

    /**
     * Returns the whole stored user, or null when no row exists.
     */
    override suspend fun getUserCountry(): User? {
        return database.userDao().getUser()?.toUser()
    }

    override suspend fun syncProgress() {
        // Clears the database tables, then all prefs, then marks the rate-us prompt as rated, then
        // clears user prefs, all off the main thread.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            prefsManager.clearAll()
            rateUsPrefs.markRated()
            userPrefs.clear()
        }
    }

    override suspend fun loadUserSettings(): Boolean {
        // True only when the purchases map has a non-empty entry under the WEB key; a missing
        // entry gives false.
        val purchases = apiService.getUserPurchases()
        return purchases[Platform.WEB.key]?.isNotEmpty() == true
    }

    override suspend fun updateUserData(data: HashMap<String, Any>): User {
        // The network call runs on the caller's dispatcher. Training days come from the current
        // plan settings rather than the response, and the entity is upserted, not inserted.
        val response = apiService.updateUser(data.toJsonObject())
        return withContext(Dispatchers.IO) {
            val trainingDays = workoutsRepository.getPlanSettings().settings.trainingDays.map(TrainingDay::id)
            val userEntity = response.toUserEntity(trainingDays = ArrayList(trainingDays))
            database.userDao().upsert(userEntity)
            val updatedUser = userEntity.toUser()
            // The female flag is only ever set to true here, never reset.
            updateFemaleFlow(updatedUser)
            updatedUser
        }
    }

    /**
     * Tries to get FID (Firebase Installation ID), suspends current coroutine until it is retrieved.
     * Returns an empty string if it can't be retrieved.
     */
    private suspend fun getFirebaseInstallationId(): String {
        // Any failure, including FirebaseApp not being initialised, yields an empty string instead
        // of an exception; a cancellation is passed on.
        return runCatching {
            (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations).id.await()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull().orEmpty()
    }

    /**
     * Fetches the FID first, then builds a new UserSyncRequest on each call and returns its
     * execute result.
     */
    private suspend fun syncUserInternal(): UserEntity? {
        val fids = getFirebaseInstallationId()
        return UserSyncRequest(
            context = applicationContext,
            prefsManager = prefsManager,
            analyticsTracker = analyticsTracker,
            database = database,
            apiService = apiService,
            workoutsRepository = workoutsRepository,
            fids = fids,
        ).execute()
    }

    /**
     * Common end of getUserProfile, signInSilently and signUp: it validates the token and model,
     * persists them and returns the mapped User.
     */
    private suspend fun handleNewUser(
        token: String?,
        userApiModel: UserApiModel?,
        selectedDays: List<TrainingDay> = emptyList()
    ): User {
        return withContext(Dispatchers.IO) {
            // The check runs before any write, so a null token or model leaves prefs and the
            // database untouched.
            if (token == null || userApiModel == null) {
                throw IllegalArgumentException()
            }

            // The token is saved before the training days and the insert, so it stays stored if a
            // later step throws.
            prefsManager.tokenPref.set(token)
            // Example: selectedDays [A, B] are written to the plan and give ids of A and B. An
            // empty list reuses the plan's current training days.
            val trainingDays = if (selectedDays.isNotEmpty()) {
                workoutsRepository.updateTrainingDays(selectedDays)
                selectedDays
            } else {
                workoutsRepository.getPlanSettings().settings.trainingDays
            }.map(TrainingDay::id)

            val userEntity = userApiModel.toUserEntity(trainingDays = ArrayList(trainingDays))
            // Writing the row is what makes getCurrentUserFlow emit the new user.
            database.userDao().insert(userEntity)
            val user = userEntity.toUser()

            updateFemaleFlow(user = user)
            return@withContext user
        }
    }

    /**
     * isFemale is evaluated against prefsManager; a false result leaves the stored flag as it was.
     */
    private suspend fun updateFemaleFlow(user: User) {
        if (user.isFemale(prefsManager)) {
            prefsManager.isFemaleFlow.set(true)
        }
    }

    companion object {
        /**
         * Error code the server returns when the temporary password has expired.
         */
        private const val TEMPORARY_PASSWORD_EXPIRED_SUNCE_LOGGED_IN_CODE = 20
    }
}
