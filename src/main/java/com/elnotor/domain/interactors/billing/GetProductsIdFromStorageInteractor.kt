package com.elnotor.domain.interactors.billing

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.testania.TestaniaFlow
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

/**
 * The product ids to load from the store: the stored ones, then those the flow's payment screens
 * offer, each once.
 */
class GetProductsIdFromStorageInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(testaniaFlow: TestaniaFlow?): List<String> {
        val flowProductIds = testaniaFlow?.screens.orEmpty().flatMap { it.productsId.orEmpty() }
        return (prefsManager.productsId.get() + flowProductIds).distinct()
    }

    suspend fun getProductsIds(testaniaFlow: TestaniaFlow?): List<String> = invoke(testaniaFlow)
}
