/*
 * Models purchases so that both Gson and kotlinx.serialization can read and write them, which is
 * why each field carries matching SerializedName and SerialName keys. Subscriptions and one-time
 * products share a sealed parent and differ only in the name of their id field.
 */
package tech.torravel.fitapps_billing2.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PurchaseApiModel {

    @Serializable
    data class Subscription(
        @SerializedName("token")
        @SerialName("token")
        val token: String,
        @SerializedName("subscription_id")
        @SerialName("subscription_id")
        val subscriptionId: String?,
        @SerializedName("acknowledged")
        @SerialName("acknowledged")
        val acknowledged: Boolean,
        @SerializedName("package_name")
        @SerialName("package_name")
        val packageName: String,
    ) : PurchaseApiModel() {

        /**
         * Takes packageName before acknowledged and forwards them in the primary order. Because
         * this parameter order differs, its JVM signature stays distinct from the primary
         * constructor's.
         */
        constructor(
            token: String,
            subscriptionId: String?,
            packageName: String,
            acknowledged: Boolean,
        ) : this(
            token,
            subscriptionId,
            acknowledged,
            packageName
        )
    }

    @Serializable
    data class InAppProduct(
        @SerializedName("token")
        @SerialName("token")
        val token: String,
        @SerializedName("product_id")
        @SerialName("product_id")
        val productId: String?,
        @SerializedName("acknowledged")
        @SerialName("acknowledged")
        val acknowledged: Boolean,
        @SerializedName("package_name")
        @SerialName("package_name")
        val packageName: String,
    ) : PurchaseApiModel() {

        /**
         * Same reordering constructor as for subscriptions, forwarding packageName and
         * acknowledged into the primary order.
         */
        constructor(
            token: String,
            productId: String?,
            packageName: String,
            acknowledged: Boolean,
        ) : this(
            token,
            productId,
            acknowledged,
            packageName
        )
    }
}
