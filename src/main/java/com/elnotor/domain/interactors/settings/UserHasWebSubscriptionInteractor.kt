/*
 * Asks the data repository whether the user has a web subscription, answering false if that call
 * throws any exception.
 */
package com.elnotor.domain.interactors.settings

import com.elnotor.domain.repository.DataRepository

class UserHasWebSubscriptionInteractor(private val dataRepository: DataRepository) {
    suspend operator fun invoke() : Boolean {
        return try {
            dataRepository.hasWebSubscription()
        } catch (_: Exception) {
            false
        }
    }
}
