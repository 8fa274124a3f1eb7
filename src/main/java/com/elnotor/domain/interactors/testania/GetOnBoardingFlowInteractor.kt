/*
 * Chooses an onboarding flow model from Testania and maps it to the domain TestaniaFlow. invoke
 * picks the source in priority order: the debug flag for the fallback flow, then a stored flow
 * name, then the remote config result. In debuggable builds it writes the cached and chosen flow
 * names to the debug prefs. It fills the currency code in both preference stores when the debug
 * one is blank. A mapping failure is logged and replaced by the mapped fallback flow.
 */
package com.elnotor.domain.interactors.testania

import androidx.compose.runtime.internal.StabilityInferred

import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.testania.TestaniaFlow

import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult

@StabilityInferred(parameters = 0)
class GetOnBoardingFlowInteractor(
    private val testania: Testania,
    private val testaniaFlowMapper: TestaniaFlowMapper,
    private val prefsManager: DebugPreferencesManager,
    private val userPrefsManager: UserPrefsManager,
    private val debugPrefsManager: DebugPrefsManager,
    private val getBillingCurrencyCodeInteractor: GetBillingCurrencyCodeInteractor,
) {

    suspend operator fun invoke(): TestaniaFlow {
        val flowKeyOverride = prefsManager.testaniaFlowName.get()
        val isUseZeroFlow = debugPrefsManager.isDefaultTestaniaFlow
        val flowModel: TestaniaFlowApiModel = when {
            // The debug flag is checked first, so when it is set a stored flow name is ignored.
            isUseZeroFlow -> testania.getFallbackFlow()
            flowKeyOverride != null -> testania.fetchFlowByName(flowKeyOverride)
            else -> when (val result = testania.fetchConfig()) {
                is TestaniaResult.ValidFlow -> result.flow
                is TestaniaResult.DefaultFlow -> {
                    // A DefaultFlow still supplies its flow after its error is logged; only
                    // InvalidFlow sends its error to the caller.
                    GlobalExceptionLogger.log(result.error)
                    result.flow
                }

                is TestaniaResult.InvalidFlow -> throw result.error
            }
        }

        if (DebugUtils.isDebuggable(debugPrefsManager.context)) {
            // Null when testania.getFlow() returns null, and that null is then stored as the
            // cached name.
            val cachedFlowName = testania.getFlow()?.name
            debugPrefsManager.cachedTestaniaFlowName = cachedFlowName
            debugPrefsManager.actualTestaniaFlowName = flowModel.name
        }

        val cachedCurrency = debugPrefsManager.currencyCode
        // The lookup runs only when the debug currency is null or blank, such as " ", so a stored
        // non-blank code skips it. If the lookup fails, getOrNull gives null and null is written
        // to both stores.
        if (cachedCurrency.isNullOrBlank()) {
            val actualCurrency = getBillingCurrencyCodeInteractor.getCurrencyCode(flowModel.productIds).getOrNull()
            userPrefsManager.currencyCode.set(actualCurrency)
            debugPrefsManager.currencyCode = actualCurrency
        }

        return try {
            testaniaFlowMapper.map(flowModel)
        } catch (e: Exception) {
            GlobalExceptionLogger.log(e)
            // If the fallback flow also fails to map, that exception reaches the caller.
            return testaniaFlowMapper.map(testania.getFallbackFlow())
        }
    }
}
