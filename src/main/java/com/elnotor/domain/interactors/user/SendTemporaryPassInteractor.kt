package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository

/**
 * Asks the backend to mail a one-time sign-in code to [email].
 */
class SendTemporaryPassInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(email: String) = userRepository.sendTemporaryPass(email)
}
