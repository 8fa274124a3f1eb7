package com.elnotor.domain.repository

import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.CancelWebSubscriptionApiModel
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * The flow may emit null as well as a user.
     */
    fun getCurrentUserFlow(): Flow<User?>
    suspend fun getCurrentUser(): User?
    suspend fun signIn(request: SignInRequest): User
    suspend fun signInWithTemporaryPass(request: SignInRequest): User
    suspend fun signUp(request: SignUpRequest, fromQuiz: List<TrainingDay>?): User
    suspend fun loadUserByToken(token: String): User
    /**
     * Returns whether the synced user is on the new plans, null when the sync gave no user.
     */
    suspend fun syncUser(): Boolean?
    suspend fun updateUserField(properties: HashMap<String, Any?>): User
    suspend fun restorePassword(request: RestorePasswordRequest)
    suspend fun changePassword(request: ChangePasswordRequest)
    suspend fun sendTemporaryPass(emailValue: String)
    /**
     * Asks the server to send the user's data to this address; nothing is returned.
     */
    suspend fun getUserByEmail(emailValue: String)
    suspend fun deletePersonalData(notificationEmails: List<String>)
    suspend fun deleteLocalPersonalData()
    suspend fun hasUserWebSubscription(): Boolean
    suspend fun cancelWebSubscription(): CancelWebSubscriptionApiModel
}
