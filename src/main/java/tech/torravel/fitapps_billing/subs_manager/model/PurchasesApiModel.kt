/*
 * Wraps a list of purchases under the purchases key, where each element may be either subclass.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class PurchasesApiModel(
    @SerializedName("purchases")
    val purchases: List<PurchaseApiModel>
)
