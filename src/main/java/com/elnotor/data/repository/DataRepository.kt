/*
 * Coordinates sign-up, sign-in, token login, profile updates and personal-data deletion across the
 * remote API, the local user table and the preference stores. Every successful authentication path
 * ends in handleNewUser, which saves the auth token, resolves training-day ids through
 * WorkoutsRepository, inserts the user row and returns the domain user. Temporary-password sign-in
 * goes through loadUserByToken, which gathers device identifiers and the push token before calling
 * the API. Non-success HTTP responses are rethrown as HttpException, except one
 * expired-temporary-password case, which has its own exception.
 */
package com.elnotor.data.repository

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.UserEntity
import com.elnotor.data.local.db.mapper.toUser
import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.local.prefs.RateUsPrefs
import com.elnotor.data.local.prefs.UserPrefs
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.exception.TemporaryPasswordExpiredException
import com.elnotor.data.network.model.UserApiModel
import com.elnotor.data.network.model.toUserEntity
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.data.network.request.SignUpRequest
import com.elnotor.data.network.request.TemporaryPassRequest
import com.elnotor.data.core.model.ErrorResponse
import com.elnotor.domain.model.enums.PaymentPlatform
import com.elnotor.domain.model.user.User
import com.elnotor.ui.settings.workout_days.model.TrainingDay
import com.elnotor.util.analytics.AnalyticsTrackerMB
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tech.torravel.fitapps_core_android.data_store.saveValue

@Singleton
class DataRepository(
    val context: Context,
    val apiService: ApiService,
    val prefsManager: PrefsManager,
    val rateUsPrefs: RateUsPrefs,
    val userPrefs: UserPrefs,
    val database: PersistenceDatabase,
    val analyticsTracker: AnalyticsTrackerMB,
    val workoutsRepository: WorkoutsRepository
) {

    /**
     * Used only to parse the error body of a failed temporary-password sign-in into ErrorResponse.
     */
    private val gson = GsonBuilder().create()

    /**
     * Reads the stored user straight from the database and returns null when the DAO finds no user
     * row.
     */
    suspend fun getCurrentUser(): User? {
        val userEntity = database.userDao().getUser()
        return userEntity?.toUser()
    }

    /**
     * A non-empty newTrainingDays replaces the main plan's training days before the user row is
     * stored; null or empty keeps the current plan.
     */
    suspend fun signUp(
        signUpRequest: SignUpRequest,
        newTrainingDays: List<TrainingDay>?
    ): User {

        // Analytics properties are set only when the response has a body. An empty response skips
        // them, and handleNewUser then throws on the null body; a failed one throws HttpException.
        val userApiModel = apiService.signUp(signUpRequest).also {
            analyticsTracker.setUserProperties(
                propertiesMap = it.body()?.toUserProperties() ?: return@also
            )
        }
        if (!userApiModel.isSuccessful) {
            throw HttpException(userApiModel)
        }
        // The token comes from a response header named token, not from the body; a missing header
        // makes handleNewUser throw IllegalArgumentException.
        val authToken = userApiModel.raw().headers["token"]

        return handleNewUser(authToken, userApiModel.body(), newTrainingDays)
    }

    suspend fun signIn(signInRequest: SignInRequest): User {
        val userApiModel = apiService.signIn(signInRequest)
        if (!userApiModel.isSuccessful) {
            throw HttpException(userApiModel)
        }
        val authToken = userApiModel.raw().headers["token"]

        // No training days are passed here, so handleNewUser takes the ids from the current plan
        // settings.
        return handleNewUser(authToken, userApiModel.body())
    }

    suspend fun signInWithTemporaryPass(signInRequest: SignInRequest): User {
        val response = apiService.signInWithTemporaryPass(signInRequest)
        if (!response.isSuccessful) {
            // A missing error body gives null, which skips the expiry check and falls through to
            // HttpException.
            val errorResponseString = response.errorBody()?.string()?.orEmpty()
            // Error code 20 on a bad request means the temporary password has expired
            if (response.code() == 400 &&
                errorResponseString?.let {
                    // A body that is not valid JSON makes fromJson throw JsonSyntaxException,
                    // which propagates instead of HttpException.
                    gson.fromJson(it, ErrorResponse::class.java)
                }?.errorCode == 20
            ) {
                throw TemporaryPasswordExpiredException()
            }
            throw HttpException(response)
        }
        val body = response.body()
        // The body is read by the key token; that value becomes the session token passed to
        // loadUserByToken.
        val accessToken = body?.get("token")
        if (accessToken == null)
            throw IllegalArgumentException("Temporary password sign-in missed token")
        // This response carries no user profile, so a second call fetches it by token.
        return loadUserByToken(accessToken)
    }

    suspend fun sendTemporaryPass(email: String) {
        val response = apiService.sendTemporaryPass(TemporaryPassRequest(email))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    suspend fun loadUserByToken(token: String): User {
        val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Any failure reading the SDK device id falls back to an empty string, so login still
        // proceeds.
        val identityId = try {
            analyticsTracker.sdkIdentity.deviceId()
        } catch (e: Exception) {
            ""
        }
        val pushToken: String = prefsManager.firebasePushTokenValue.get().orEmpty()
        val userApiModel: UserApiModel = apiService.loginByToken(
            token, androidId, identityId, pushToken
        )

        // The same token is also saved as the auth token by handleNewUser.
        return handleNewUser(token, userApiModel)
    }

    /**
     * Server deletion runs first; if it throws, deleteLocalPersonalData is never reached and local
     * data stays intact.
     */
    suspend fun deletePersonalData() {
        apiService.deletePersonalData()
        deleteLocalPersonalData()
    }

    suspend fun deleteLocalPersonalData() {
        // The database and preference clears run on the IO dispatcher because Room's
        // clearAllTables must not run on the main thread.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            prefsManager.clear()
            // rateUsPrefs is cleared through its SharedPreferences editor, and apply writes the
            // change asynchronously.
            rateUsPrefs.prefs.edit().clear().apply()
            userPrefs.clear()
        }
    }

    suspend fun hasUserWebSubscription(): Boolean {
        // True only when the subscriptions map holds a non-empty entry under the web platform key;
        // a missing key counts as false.
        return !apiService.getSubscriptions()[PaymentPlatform.WEB.value].isNullOrEmpty()
    }

    /**
     * Update User up to date data stored on server.
     */
    suspend fun updateUserField(userMap: HashMap<String, Any?>): User {
        // The server's returned model becomes the stored user, not the input map.
        val userApiModel: UserApiModel = apiService.updateUser(userMap)

        return withContext(Dispatchers.IO) {
            // The ids come from the current plan settings, so the stored user keeps the plan's
            // training days.
            val ids = workoutsRepository.getNewPlanSettings().mainWorkout.trainingDays.map { it.id }
            val userEntity: UserEntity = userApiModel.toUserEntity(ids)
            database.userDao().upsert(userEntity)
            userEntity.toUser()
        }
    }

    private suspend fun handleNewUser(
        authToken: String?,
        userApiModel: UserApiModel?,
        newTrainingDays: List<TrainingDay>? = null
    ): User = withContext(Dispatchers.IO) {

        // Both the header token and the body are required; if either is missing, an
        // IllegalArgumentException with no message is thrown.
        if (authToken == null || userApiModel == null) {
            throw IllegalArgumentException()
        }

        // The token is saved before the training days and the user row are written, so it stays
        // saved if a later step throws.
        saveValue(prefsManager.authTokenValue, authToken)
        // Example: signUp with days [A, B] writes them to the main plan and stores the ids of A
        // and B; signIn, or an empty list, keeps the plan's current days.
        val ids = if (newTrainingDays.isNullOrEmpty()) {
            workoutsRepository.getNewPlanSettings().mainWorkout.trainingDays
        } else {
            workoutsRepository.updateMainPlanTrainingDays(newTrainingDays)
            newTrainingDays
        }.map { it.id }
        val userEntity: UserEntity = userApiModel.toUserEntity(ids)
        database.userDao().insertUser(userEntity)
        userEntity.toUser()
    }
}
