/*
 * Declares suspending account, profile and sync calls that report their outcome through Result,
 * plus a current-user Flow. Of the methods only hasWebSubscription has a body, and it returns
 * loadUserSettings(), so an implementation decides both answers in that one method.
 */
package com.elnotor.domain.repository

import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import kotlinx.coroutines.flow.Flow

interface DataRepository {
    companion object {
        /**
         * Constant reachable as DataRepository.chinaCurrencyCodes by every implementation and
         * caller; it holds two currency codes.
         */
        val chinaCurrencyCodes = listOf("CNY", "CNH")
    }

    suspend fun signIn(request: SignInRequest): Result<Unit>
    suspend fun signUp(request: SignUpRequest, tags: List<String>): Result<Unit>
    suspend fun restorePassword(request: RestorePasswordRequest): Result<Unit>
    suspend fun changePassword(request: ChangePasswordRequest): Result<Unit>

    suspend fun fetchCurrentUser(): Result<Unit>
    /**
     * Not suspending, so it returns at once; callers collect the Flow, whose values are typed Any?
     * and may be null.
     */
    fun getCurrentUserFlow(): Flow<Any?>

    suspend fun syncProgress(): Result<Unit>
    suspend fun saveWorkoutHistory(history: List<Any>): Result<Unit>
    suspend fun updateUserData(data: HashMap<String, Any?>): Result<Unit>
    suspend fun logout(): Result<Unit>

    /**
     * Whether the user's purchases hold a web subscription.
     */
    suspend fun loadUserSettings(): Boolean
    /**
     * There is no separate check here, so overriding loadUserSettings changes this result too,
     * unless an implementation also overrides this default.
     */
    suspend fun hasWebSubscription(): Boolean = loadUserSettings()

    suspend fun getUserProfile(userId: String): Result<Any>

    suspend fun verifyPhone(phone: String): Result<Boolean>

    suspend fun requestEmailConfirmation(email: String): Result<Unit>

    suspend fun deleteAccount(userId: String): Result<Unit>

    suspend fun deleteSession(sessionId: String): Result<Unit>

    suspend fun signInSilently(request: SignInRequest): Result<Unit>

    suspend fun getUserCountry(): Any?
}
