/*
 * Checks an onboarding flow for the Testania client. It says whether the products a screen needs
 * are valid and whether a screen's id is one the app knows.
 */
package com.elnotor.data.local.testania

import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.testania.OnBoardingScreen
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_testania.client.TestaniaFlowValidator
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

class TestaniaValidator(
    private val validateBillingProductsInteractor: ValidateBillingProductsInteractor,
    private val prefsManager: DebugPreferencesManager
): TestaniaFlowValidator() {

    /**
     * first() takes the flag's current value and suspends until the flow emits one. Without the
     * flag, the whole set of product ids goes to the billing interactor in one call.
     */
    override suspend fun checkProducts(productIds: Set<String>): Boolean {
        // A stored flag lets the products pass without asking billing
        return if(prefsManager.debugProductValidationDisabled.updates.first()) true
        else validateBillingProductsInteractor(productIds)
    }

    /**
     * A screen is unsupported when OnBoardingScreen.fromIdentifier returns null for its screenId.
     */
    override fun isScreenSupported(screen: ScreenDataApiModel): Boolean {
        return OnBoardingScreen.fromIdentifier(screen.screenId) != null
    }
}
