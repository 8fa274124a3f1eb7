/*
 * Maps the app's contact, events and push reports onto the CRM API's request models. Contact calls
 * run in the caller's coroutine and throw on a non-2xx reply. Event and push reports are launched
 * on a background scope and return at once. The push token saved by createContact is what
 * updateContact and push-token events later use, so a successful createContact must come first.
 */
package tech.torravel.fitapps_reteno.client.implementation

import android.content.Context
import android.util.Log
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import tech.torravel.fitapps_reteno.data.model.UpdateStatusApiModel
import tech.torravel.fitapps_reteno.data.model.event.EventApiModel
import tech.torravel.fitapps_reteno.data.network.ApiService
import tech.torravel.fitapps_reteno.data.network.ApiServiceFactory

/**
 * Talks to the CRM's API (ApiServiceFactory). The contact's push token and id and the push
 * interactions already reported are kept in the app's preferences. Events and push reports are
 * sent in the background; a failed one is logged and dropped.
 */
class RetenoClientImpl(context: Context) : RetenoClient {

    private val context = context.applicationContext
    internal val apiService: ApiService by lazy { ApiServiceFactory.create(this.context) }
    private val prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the handler logs whatever
     * a launched call throws.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.w(TAG, "CRM call failed", e) }
    )

    override suspend fun createContact(retenoChannel: Channel, contacts: List<Channel>, fields: List<Field>) {
        // Only a push channel gives a token; for an email channel the token already stored is
        // kept.
        val pushToken = (retenoChannel as? Channel.Push)?.externalId
        // The given channel goes first, ahead of the extra contacts; if the post throws, nothing
        // is saved.
        val reply = postContact(null, listOf(retenoChannel) + contacts, fields)
        // The first apply is Kotlin's scope function, which adds the contact id only when the
        // reply had one; the second writes the edit in the background.
        prefs.edit()
            .putString(KEY_PUSH_TOKEN, pushToken ?: prefs.getString(KEY_PUSH_TOKEN, null))
            .apply { reply?.let { putLong(KEY_CONTACT_ID, it) } }
            .apply()
    }

    override suspend fun updateContact(fields: List<Field>) {
        // Throws IllegalStateException until a createContact has stored a push token.
        val pushToken = checkNotNull(prefs.getString(KEY_PUSH_TOKEN, null)) { "No CRM contact was created" }
        // -1 marks that no id is stored, and then the contact is posted with a null id.
        val contactId = prefs.getLong(KEY_CONTACT_ID, -1L).takeIf { it >= 0 }
        postContact(contactId, listOf(Channel.Push(pushToken)), fields)
    }

    /** Posts the contact and returns the id the CRM gave it; a non-2xx reply throws HttpException. */
    private suspend fun postContact(id: Long?, channels: List<Channel>, fields: List<Field>): Long? {
        // Only push channels carry a device, named by the app's package; a null field value is
        // sent as an empty string.
        val contact = ContactApiModel(
            id = id,
            channels = channels.map { channel ->
                ContactApiModel.Channel(
                    type = channel.type,
                    value = channel.value,
                    device = if (channel is Channel.Push) ContactApiModel.Device(context.packageName) else null,
                )
            },
            fields = fields.map { ContactApiModel.Field(it.type.id, it.value.orEmpty()) },
            groups = emptyList(),
            timeZone = ZoneId.systemDefault().id,
            languageCode = Locale.getDefault().language,
        )
        val response = apiService.sendContact(contact)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.id
    }

    override fun trackEvent(
        eventName: String,
        keyValueType: KeyValueType,
        eventParams: Map<String, String?>,
        createdFromApp: Boolean,
    ) {
        // With PushToken the value is read from preferences at this moment, so it is null before
        // any createContact.
        val event = EventApiModel(
            eventTypeKey = eventName,
            keyValue = EventApiModel.KeyValue(keyValueType.key, valueOf(keyValueType)),
            params = eventParams.map { (name, value) -> EventApiModel.Param(name, value) },
            createdFromApp = createdFromApp,
            occurred = now(),
        )
        scope.launch { apiService.sendEvent(event) }
    }

    override fun sendNotificationEvent(interactionId: String, eventType: String, data: NotificationEventData) {
        val reported = prefs.getStringSet(KEY_REPORTED_INTERACTIONS, emptySet()).orEmpty()
        // Example: the first report of interaction A sends DELIVERED and adds A to the set; a
        // second report of A sends OPENED.
        val status = if (interactionId in reported) STATUS_OPENED else STATUS_DELIVERED
        // The set written is a new one built by reported + interactionId, and the id is also saved
        // as the one getInteractionId returns.
        prefs.edit()
            .putString(KEY_INTERACTION_ID, interactionId)
            .putStringSet(KEY_REPORTED_INTERACTIONS, reported + interactionId)
            .apply()
        val body = UpdateStatusApiModel(
            status = status,
            time = now(),
            keyType = eventType,
            pushText = data.pushText,
            params = data.eventParam,
        )
        scope.launch { apiService.updateInteractionStatus(interactionId, body) }
    }

    override fun getInteractionId(): String? = prefs.getString(KEY_INTERACTION_ID, null)

    override fun clearUser() {
        // Clears every key, so afterwards any interaction's next report counts as delivered again,
        // and updateContact throws until a new createContact.
        prefs.edit().clear().apply()
    }

    private fun valueOf(keyValueType: KeyValueType): String? = when (keyValueType) {
        is KeyValueType.Custom -> keyValueType.value
        KeyValueType.PushToken -> prefs.getString(KEY_PUSH_TOKEN, null)
    }

    /**
     * Device-local time with no zone offset, in the form yyyy-MM-ddTHH:mm:ss, with fractional
     * seconds when they are nonzero.
     */
    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    private companion object {
        const val TAG = "RetenoClient"
        const val PREFS_NAME = "reteno_client"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_CONTACT_ID = "contact_id"
        const val KEY_INTERACTION_ID = "interaction_id"
        const val KEY_REPORTED_INTERACTIONS = "reported_interactions"
        const val STATUS_DELIVERED = "DELIVERED"
        const val STATUS_OPENED = "OPENED"
    }
}
