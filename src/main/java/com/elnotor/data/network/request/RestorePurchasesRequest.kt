/*
 * Request body for restoring purchases, with subscriptions and products in separate lists.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property purchases is sent under the JSON key "subscriptions".
 */
data class RestorePurchasesRequest(
    @SerializedName("subscriptions") val purchases: List<SendPurchaseRequest>,
    @SerializedName("products") val products: List<SendPurchaseRequest>
)
