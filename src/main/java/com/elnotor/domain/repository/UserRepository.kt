package com.elnotor.domain.repository

import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * The flow may emit null as well as a user.
     */
    fun getCurrentUserFlow(): Flow<User?>
    suspend fun getCurrentUser(): Result<User?>

    /**
     * The Result itself is nullable, so callers check for null before reading success or failure.
     */
    suspend fun getUserByEmail(email: String): Result<User>?

    suspend fun signIn(
        signInRequest: SignInRequest
    ): Result<SignInResponse>

    suspend fun refreshUser(): Result<Unit>

    /**
     * Features are sent together with the sign-up request rather than through updateUserFeatures.
     */
    suspend fun signUp(
        singUpRequest: SignUpRequest,
        userFeatures: List<UserFeatureRequest>
    ): Result<SignInResponse>

    suspend fun updateUserFeatures(
        userFeatures: List<UserFeatureRequest>
    ): Result<Unit>

    suspend fun restorePassword(
        restorePasswordRequest: RestorePasswordRequest
    ): Result<Unit>

    suspend fun changePassword(
        changePasswordRequest: ChangePasswordRequest
    ): Result<Unit>

    /**
     * Returns Unit, so failures can only surface as exceptions.
     */
    suspend fun signOut()

    suspend fun signInWithSocial(signInRequest: SignInRequest): Result<SignInResponse>

    suspend fun updateUserProperties(properties: HashMap<String, String>): Result<Unit>
    /**
     * Returns a plain String with no Result, so errors propagate as exceptions.
     */
    suspend fun getUserToken(userId: String): String
    suspend fun getUserSettings(): Result<UserSettings?>
    suspend fun confirmEmail(login: String): Result<SignInResponse>
    suspend fun deleteAccount(): Result<Unit>
}
