/*
 * Describes a purchase sent or received as JSON, either a subscription or an in-app product, each
 * with a token, an acknowledged flag, a package name and a nullable id. Every field maps to the
 * same snake_case key whether Gson or kotlinx.serialization reads it.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since the class is sealed and serializable, kotlinx.serialization encodes it polymorphically,
 * adding a class discriminator to tell the two subclasses apart.
 */
@Serializable
internal sealed class PurchaseApiModel {

    @Serializable
    internal data class Subscription(
        @SerializedName("token")
        val token: String,
        @SerialName("subscription_id")
        @SerializedName("subscription_id")
        val subscriptionId: String?,
        @SerializedName("acknowledged")
        val acknowledged: Boolean,
        @SerialName("package_name")
        @SerializedName("package_name")
        val packageName: String
    ) : PurchaseApiModel()

    @Serializable
    internal data class InAppProduct(
        @SerializedName("token")
        val token: String,
        @SerialName("product_id")
        @SerializedName("product_id")
        val productId: String?,
        @SerializedName("acknowledged")
        val acknowledged: Boolean,
        @SerialName("package_name")
        @SerializedName("package_name")
        val packageName: String
    ) : PurchaseApiModel()
}
