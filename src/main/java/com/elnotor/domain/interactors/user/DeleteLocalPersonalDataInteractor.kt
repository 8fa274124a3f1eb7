/*
 * Clears the user's local data in order: the repository's local personal data, then the
 * RetenoClient user, then a SubscriptionManagerClient getUser call.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_reteno.client.RetenoClient

class DeleteLocalPersonalDataInteractor(
    private val userRepository: UserRepository,
    private val retenoClient: RetenoClient,
    private val smClient: SubscriptionManagerClient
) {
    /**
     * Each step starts only after the previous one returns, so a throw skips the later steps.
     */
    suspend operator fun invoke() {
        userRepository.deleteLocalPersonalData()
        retenoClient.clearUser()
        // The value returned by getUser is not used here.
        smClient.getUser()
    }
}
