/*
 * Restores purchases by splitting them into subscriptions and one-time products. Each group is
 * mapped to request objects, and both lists are sent in one RestorePurchasesRequest through the
 * repository.
 */
package com.elnotor.domain.interactors.billing

import com.elnotor.data.network.mapper.SendPurchaseRequestMapper
import com.elnotor.data.network.request.RestorePurchasesRequest
import com.elnotor.data.repository.DataRepository
import tech.torravel.fitapps_billing.domain.interactor.IRestorePurchaseInteractor
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData

class RestorePurchaseInteractor(
    private val repository: DataRepository,
    private val mapper: SendPurchaseRequestMapper
) : IRestorePurchaseInteractor {
    /**
     * Returns the repository's Boolean result. An empty input still sends a request with two empty
     * lists.
     */
    override suspend fun restorePurchases(purchases: ArrayList<PurchaseData>): Boolean {
        // Because of with, the filter calls below run on purchases.
        return with(purchases) {
            val subscriptions = filter {
                it.isSubs
            }
            val products = filter {
                !it.isSubs
            }

            // Each group goes through the same mapper, which sets subscriptionId or productId
            // based on isSubs.
            val mappedSubscriptions = mapper.map(subscriptions)
            val mappedProducts = mapper.map(products)
            repository.restorePurchases(
                RestorePurchasesRequest(
                    purchases = mappedSubscriptions,
                    products = mappedProducts
                )
            )
        }
    }
}
