/*
 * Confirms a single purchase by mapping it to a SendPurchaseRequest and passing it to the
 * repository.
 */
package com.elnotor.domain.interactors.billing

import com.elnotor.data.network.mapper.SendPurchaseRequestMapper
import com.elnotor.data.repository.DataRepository
import tech.torravel.fitapps_billing.domain.interactor.IConfirmPurchaseInteractor
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData

class SendPurchaseInteractor (
    private val repository: DataRepository,
    private val mapper : SendPurchaseRequestMapper
) : IConfirmPurchaseInteractor {
    /**
     * There is no try/catch here, so any exception from the mapper or the repository reaches the
     * caller of confirmPurchase.
     */
    override suspend fun confirmPurchase(purchase: PurchaseData) {
        sendPurchase(purchase)
    }

    private suspend fun sendPurchase(purchase: PurchaseData) {
        val data = mapper.map(purchase)
        repository.sendPurchase(data)
    }
}
