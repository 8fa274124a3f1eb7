package com.elnotor.data.local.testania

import com.elnotor.domain.model.testania.OnBoardingScreen
import com.elnotor.domain.repository.PrefsManager
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_testania.client.TestaniaFlowValidator
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

class TestaniaValidator(
    private val validateBillingProductsInteractor: ValidateBillingProductsInteractor,
    private val prefsManager: PrefsManager
): TestaniaFlowValidator() {

    /**
     * first() suspends until the flag flow emits, then takes only that value. When it is true,
     * billing is never called.
     */
    override suspend fun a(productIds: Set<String>): Boolean {
        // A stored flag lets the products pass without asking billing
        return if(prefsManager.skipProductsValidationPref().updates.first()) true
        else validateBillingProductsInteractor.a(productIds)
    }

    /**
     * A screen passes only when its key maps to an OnBoardingScreen. Any other key gives false.
     */
    override fun b(screen: ScreenDataApiModel): Boolean {
        return OnBoardingScreen.fromKey(screen.b()) != null
    }
}
