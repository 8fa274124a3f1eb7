package tech.torravel.fitapps_reteno.client.model

/** Which identifier names the contact an event belongs to. */
sealed class KeyValueType(val key: String) {
    /** The device's push token, as given to the push channel of the contact. */
    data object PushToken : KeyValueType("pushToken")

    /** The app's own id of the user. */
    data class Custom(val value: String) : KeyValueType("externalCustomerId")
}
