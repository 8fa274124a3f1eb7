/*
 * Finds the host id for the in-app unlock from the first payment screen of the onboarding flow. It
 * returns null when the flow has no screens or no payment screen.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.onboarding.getScreenHostId
import javax.inject.Inject

class GetInAppUnlockHostIdInteractor @Inject constructor(
    private val getOnBoardingFlowInteractor: GetOnBoardingFlowInteractor,
) {
    suspend operator fun invoke(): Int? {
        val screens = getOnBoardingFlowInteractor().screens ?: return null
        return screens
            .find(ScreenData::isPayment)
            ?.let { getScreenHostId(it) }
    }
}
