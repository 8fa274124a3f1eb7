/*
 * Request body that carries a single text value, serialized under "text".
 */
package com.elnotor.data.features.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendFeedbackRequest(
    @SerialName("text") val text: String
)
