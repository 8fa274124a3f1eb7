/*
 * Combines the latest non-null product list and promotion screen data, and decides whether the
 * promotion screen can be shown now or its products must be loaded first. Each evaluation yields
 * screenData only when the user is not paid and every promotion product id is already among the
 * loaded subscription and in-app ids; otherwise it yields null. When ids are missing, the merged
 * id list is stored through the interactor and passed to onLoadProducts. Any later productsFlow
 * emission re-runs the check.
 */
package com.elnotor.ui.promotion

import com.elnotor.domain.interactors.billing.AddProductsIdToStorageInteractor
import com.elnotor.domain.testania.ScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_billing.ui.PaymentHelper

class ObserverShowingRetenoUnlock(
    private val addProductsIdToStorageInteractor: AddProductsIdToStorageInteractor,
) {

    fun provideFlow(
        productsFlow: StateFlow<PaymentHelper.Products?>,
        screenPromotionUnlockFlow: Flow<ScreenData?>,
        isUserPaidFlow: Flow<Boolean>,
        onLoadProducts: (List<String>) -> Unit,
    ): Flow<ScreenData?> {
        return combine(
            productsFlow.filterNotNull(),
            screenPromotionUnlockFlow.filterNotNull()
        ) { products, screenData ->
            val currentList: List<String> =
                products.subscriptions.map { it.productId } + products.inAppProducts.map { it.productId }

            // A screen with no product id list is never shown.
            val promotionProductIds = screenData.productsId
                ?: return@combine null

            // Only the current value is read on each evaluation, so a change in paid state alone
            // does not re-run combine.
            if (isUserPaidFlow.first()) {
                // User is already paid
                return@combine null
            }
            if (currentList.containsAll(promotionProductIds)) {
                // We already found these product ids, so display promotion screen
                return@combine screenData
            }
            if (promotionProductIds.isEmpty()) {
                // Promotion screen without any products, skip
                return@combine null
            }

            // Ids already loaded are not removed from the promotion list, so loaded [a, b] plus
            // promotion [b, c] gives [a, b, b, c].
            val newProducts = currentList + promotionProductIds

            addProductsIdToStorageInteractor(newProducts)
            onLoadProducts.invoke(newProducts)
            null
        }
    }
}
