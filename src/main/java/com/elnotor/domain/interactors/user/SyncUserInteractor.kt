package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository

/**
 * Holds only the repository it is built with; it declares no operations.
 */
class SyncUserInteractor(
    private val userRepository: UserRepository
)
