/*
 * Handles each TestaniaFlow value by merging its stored product ids with the freemium unlock
 * config's product ids and store ids, saving that combined list and asking billing to load it.
 */
package com.elnotor.ui.main

import com.elnotor.domain.testania.TestaniaFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class OnBoardingFlowCollector(
    private val activity: MainActivity
) : FlowCollector<TestaniaFlow> {
    override suspend fun emit(value: TestaniaFlow) {
        // Stops before any storage or remote work if the collecting coroutine was already
        // cancelled.
        currentCoroutineContext().ensureActive()
        val freemiumType = value
        with(activity.mainViewModel) {
            val productsFromStorage = getProductsIdFromStorageInteractor.invoke(freemiumType)
            val freemiumConfigResponse = activity.freemiumUnlockRemoteConfig.getUnlockFreemiumConfig()
            val productList = productsFromStorage.toMutableList()
            // Ids are appended without removing duplicates, so an id found both in storage and in
            // the config appears twice.
            productList.addAll(freemiumConfigResponse.products.map { it.id })
            // Products whose storeId is null add nothing here.
            productList.addAll(freemiumConfigResponse.products.mapNotNull { it.storeId })
            activity.trackBackendUpdateResponse(freemiumType.abTestName)
            addProductsIdToStorage(productList)
            activity.billingViewModel.loadProducts(productList)
        }
    }
}
