/*
 * Carries product ids under the JSON key product_ids, named for both kotlinx.serialization and
 * Gson.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductsApiModel(
    @SerialName("product_ids")
    @SerializedName("product_ids") val productIds: Set<String>,
)
