/*
 * Checks the SEND_GUIDES remote feature flag, and only when it is on passes the email to the
 * guides repository's getGuideById call; when it is off, it returns at once.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.repository.GuidesRepository

class SendGuidesToEmailInteractor(
    private val guidesRepository: GuidesRepository,
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(email: String) {
        if (!remoteConfig[FeatureFlag.SEND_GUIDES]) {
            return
        }
        guidesRepository.getGuideById(email)
    }
}
