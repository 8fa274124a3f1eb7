package tech.torravel.fitapps_reteno.client

import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData

/**
 * The app's side of the CRM: its contact, the events it reports and the pushes it shows.
 */
interface RetenoClient {

    /** Creates the contact reached through [retenoChannel] (and [contacts]), with its [fields]. */
    suspend fun createContact(retenoChannel: Channel, contacts: List<Channel>, fields: List<Field>)

    /** Sends new values of the created contact's fields. */
    suspend fun updateContact(fields: List<Field>)

    /** Reports an event of the contact named by [keyValueType]; sent in the background. */
    fun trackEvent(
        eventName: String,
        keyValueType: KeyValueType,
        eventParams: Map<String, String?>,
        createdFromApp: Boolean,
    )

    /**
     * Reports a push of the interaction [interactionId]: the first report of an interaction marks it
     * delivered, a later one opened. [eventType] is the key of the contact's identifier.
     */
    fun sendNotificationEvent(interactionId: String, eventType: String, data: NotificationEventData)

    /** The interaction of the last push reported, or null. */
    fun getInteractionId(): String?

    /** Forgets the contact and the interactions kept on this device. */
    fun clearUser()
}
