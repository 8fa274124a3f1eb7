/*
 * Mirrors an error body: an "error" object holding a message and a nullable string map, readable
 * by Gson or kotlinx.serialization.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorApiModel(
    @SerializedName("error") val error: Error,
) {

    @Serializable
    data class Error(
        @SerializedName("message") val message: String,
        @SerializedName("data") val data: Map<String, String>?,
    )

}
