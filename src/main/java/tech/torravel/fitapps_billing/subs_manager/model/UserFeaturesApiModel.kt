/*
 * Carries the feature-name list that getUserFeatures decodes, annotated for both kotlinx
 * serialization and Gson.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserFeaturesApiModel(
    @SerializedName("features") val features: List<String>
)
