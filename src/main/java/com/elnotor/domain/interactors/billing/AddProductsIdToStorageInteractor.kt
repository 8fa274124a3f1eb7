package com.elnotor.domain.interactors.billing

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Adds product ids to the stored ones that GetProductsIdFromStorageInteractor reads back, each
 * id kept once and in first-seen order.
 */
class AddProductsIdToStorageInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(productIds: List<String>) {
        prefsManager.productsId.set((prefsManager.productsId.get() + productIds).distinct())
    }
}
