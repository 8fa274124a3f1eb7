/*
 * Carries a single purchase token under the token key.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenApiModel(
    @SerializedName("token")
    val token: String
)
