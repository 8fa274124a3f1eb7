package com.elnotor.config.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The freemium unlock offer: which products each unlock screen sells.
 */
@Serializable
data class UnlockFreemiumConfig(
    @SerialName("flow_id")
    val flowId: String = "",
    @SerialName("version")
    val version: String = "",
    @SerialName("products")
    val products: List<Product>,
) : java.io.Serializable {

    /**
     * [id] is the in-app product; [subscriptionId] with [basePlanId] names the subscription plan
     * the promo is tied to, if any. [screenId] names the unlock screen that shows the offer, and
     * the product ids the store products that screen prices and sells.
     */
    @Serializable
    data class Product(
        @SerialName("id")
        val id: String,
        @SerialName("subscription_id")
        val subscriptionId: String?,
        @SerialName("base_plan_id")
        val basePlanId: String,
        @SerialName("screen_id")
        val screenId: String? = null,
        /** The subscription that the unlock screen sells. */
        @SerialName("product_id")
        val productId: String? = null,
        /** The promo's reference weekly subscription, shown next to the offer. */
        @SerialName("weekly_product_id")
        val weeklyProductId: String? = null,
        /** The yearly subscription the promo sells. */
        @SerialName("yearly_product_id")
        val yearlyProductId: String? = null,
    ) : java.io.Serializable {
        /**
         * The store product that billing must load besides [id].
         */
        val storeId: String?
            get() = subscriptionId
    }
}
