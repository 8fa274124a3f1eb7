/*
 * Models a contact for serialization as a tree: the root lists channels, field values and groups,
 * with an optional address and settings.
 */
package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, channels, fields and groups have no default, so input lacking them
 * fails to decode; Channel.device is likewise required even though it is nullable.
 */
@Serializable
public data class ContactApiModel(
    val id: Long? = null,
    val channels: List<Channel>,
    val fields: List<Field>,
    val groups: List<Group>,
    val address: Address? = null,
    val addressBookId: Int? = null,
    val timeZone: String? = null,
    val languageCode: String? = null,
) {
    @Serializable
    public data class Channel(
        val type: String,
        val value: String,
        val device: Device?,
    )

    @Serializable
    public data class Field(
        val id: Int,
        val value: String,
    )

    @Serializable
    public data class Group(
        val id: Int,
        val name: String? = null,
        val type: String? = null,
    )

    /**
     * When decoded, a missing os becomes null, not the value that the one-argument constructor
     * sets.
     */
    @Serializable
    public data class Device(
        val appId: String?,
        val os: String? = null,
    ) {
        // Devices created by the app always report the Android platform.
        public constructor(appId: String?) : this(appId, "android")
    }

    @Serializable
    public data class Address(
        val region: String? = null,
        val town: String? = null,
        val address: String? = null,
        val postcode: String? = null,
    )
}
