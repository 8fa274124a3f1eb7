package tech.torravel.fitapps_reteno.data.model.event

import kotlinx.serialization.Serializable

/** One event of a contact; the contact is named by [keyValue] (an identifier's key and value). */
@Serializable
data class EventApiModel(
    val eventTypeKey: String,
    val keyValue: KeyValue,
    val params: List<Param>,
    val createdFromApp: Boolean,
    val occurred: String,
) {
    @Serializable
    data class KeyValue(val key: String, val value: String?)

    @Serializable
    data class Param(val name: String, val value: String?)
}
