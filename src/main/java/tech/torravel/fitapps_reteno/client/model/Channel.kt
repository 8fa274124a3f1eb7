package tech.torravel.fitapps_reteno.client.model

/** A way the CRM reaches the contact. */
sealed class Channel(val type: String) {
    abstract val value: String

    /** Mobile pushes to this device, known by [externalId] (its push token). */
    data class Push(val externalId: String) : Channel("mobilePush") {
        override val value: String get() = externalId
    }

    data class Email(val email: String) : Channel("email") {
        override val value: String get() = email
    }
}
