/*
 * Carries one feedback submission as an immutable Serializable value; Gson maps each field to its
 * @SerializedName key.
 */
package tech.torravel.fitapps_nps.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

/**
 * Only email and tags are nullable; rating and period carry no range checks.
 */
data class MutableFeedback(
    @SerializedName("consent_received")
    val consentReceived: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("type")
    val type: FeedbackType,
    @SerializedName("period")
    val period: Int,
    @SerializedName("tags")
    val tags: List<String>?,
) : Serializable
