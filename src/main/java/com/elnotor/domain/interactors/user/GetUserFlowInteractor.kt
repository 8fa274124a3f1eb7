package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The current user and every change of it; null while nobody is signed in.
 */
class GetUserFlowInteractor @Inject constructor(
    val userRepository: UserRepository,
) {
    val repository: UserRepository
        get() = userRepository

    operator fun invoke(): Flow<User?> = userRepository.getCurrentUserFlow()

    fun execute(): Flow<User?> = invoke()
}
