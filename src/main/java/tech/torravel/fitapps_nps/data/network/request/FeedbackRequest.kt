/*
 * Defines the JSON body for one feedback submission, where the Gson annotations set the keys the
 * server receives instead of the Kotlin property names.
 */
package tech.torravel.fitapps_nps.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are private, so only serialization reads them; note that locale is sent under the key
 * local, and email and tags may be null.
 */
internal data class FeedbackRequest(
    @SerializedName("app_name")
    private val appName: String = APP_NAME,

    @SerializedName("app_version")
    private val appVersion: String,

    @SerializedName("period")
    private val period: Int,

    @SerializedName("rating")
    private val rating: Int,

    @SerializedName("platform")
    private val platform: String,

    @SerializedName("type")
    private val type: String,

    @SerializedName("device_type")
    private val deviceType: String,

    @SerializedName("consent_received")
    private val consentReceived: Boolean,

    @SerializedName("message")
    private val message: String,

    @SerializedName("local")
    private val locale: String,

    @SerializedName("email")
    private val email: String?,

    @SerializedName("tags")
    private val tags: List<String>?,
) {
    companion object {
        /**
         * Used as the default for appName, so callers may omit it; passing a value to the
         * constructor overrides it.
         */
        const val APP_NAME = "Muscle Booster"
    }
}
