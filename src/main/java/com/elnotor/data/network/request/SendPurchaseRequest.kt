/*
 * Gson request body for one purchase, with snake_case JSON keys.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only one of subscriptionId and productId is expected to be non-null.
 */
data class SendPurchaseRequest(
    @SerializedName("token") val token: String,
    @SerializedName("subscription_id") val subscriptionId: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("acknowledged") val acknowledged: Boolean,
    @SerializedName("package_name") val packageName: String,
)
