/*
 * Wraps a restore validation result that is generic over a user payload, which may be absent.
 */
package tech.torravel.fitapps_billing2.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializer for U must be available wherever this type is serialized.
 */
@Serializable
data class RestoreResultApiModel<U>(
    @SerializedName("user")
    @SerialName("user")
    val user: U?,
    @SerializedName("validation_status")
    @SerialName("validation_status")
    val validationStatus: Boolean,
)
