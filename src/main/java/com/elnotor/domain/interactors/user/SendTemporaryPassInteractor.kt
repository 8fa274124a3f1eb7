package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository

/**
 * Declares no members and only holds the user repository.
 */
class SendTemporaryPassInteractor(private val userRepository: UserRepository)
