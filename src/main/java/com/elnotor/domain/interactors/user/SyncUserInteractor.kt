/*
 * Delegates user sync to the repository and passes through its nullable Boolean.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository

class SyncUserInteractor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Boolean? = userRepository.syncUser()
}
