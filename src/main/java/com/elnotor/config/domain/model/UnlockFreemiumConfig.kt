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
     * the promo is tied to, if any.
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
    ) : java.io.Serializable {
        /**
         * The store product that billing must load besides [id].
         */
        val storeId: String?
            get() = subscriptionId

        /** The in-app product id, as the unlock checks name it. */
        val productId: String
            get() = id

        /** The promo's reference weekly subscription, shown next to the offer. */
        val weeklyProductId: String?
            get() = subscriptionId

        /** The yearly subscription the promo sells. */
        val yearlyProductId: String
            get() = id
    }
}
