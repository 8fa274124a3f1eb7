package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

/** New status of a push interaction (DELIVERED, OPENED), with its local time and what it carried. */
@Serializable
data class UpdateStatusApiModel(
    val status: String,
    val time: String,
    val keyType: String,
    val pushText: String? = null,
    val params: Map<String, String?> = emptyMap(),
)
