/*
 * Asks the repository whether the user has a web subscription and returns false if that call
 * throws any Exception.
 */
package com.elnotor.domain.settings.interactors

import com.elnotor.domain.repository.UserRepository

class UserHasWebSubscriptionInteractor(
    private val repository: UserRepository
) {
    suspend operator fun invoke() : Boolean {
        return try {
            repository.hasUserWebSubscription()
        } catch (e: Exception) {
            false
        }
    }
}
