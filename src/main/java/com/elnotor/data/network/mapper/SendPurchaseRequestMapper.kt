/*
 * Builds the purchase request sent to the server from a billing PurchaseData.
 */
package com.elnotor.data.network.mapper

import com.elnotor.data.network.request.SendPurchaseRequest
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData

class SendPurchaseRequestMapper : Mapper<PurchaseData, SendPurchaseRequest> {
    /**
     * isSubs decides which field gets productId: a subscription fills subscriptionId and leaves
     * productId null, and a one-time product does the reverse.
     */
    override fun map(from: PurchaseData) =
        SendPurchaseRequest(
            acknowledged = from.acknowledged,
            token = from.token,
            subscriptionId = if (from.isSubs) from.productId else null,
            productId = if (!from.isSubs) from.productId else null,
            packageName = from.packageName,
        )
}
