package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The current user once; null while nobody is signed in.
 */
class GetUserInteractor @Inject constructor(
    val userRepository: UserRepository,
) {
    suspend operator fun invoke(): User? = userRepository.getCurrentUserFlow().first()

    suspend fun getUser(): User? = invoke()
}
