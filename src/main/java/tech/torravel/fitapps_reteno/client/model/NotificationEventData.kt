package tech.torravel.fitapps_reteno.client.model

/** What a push report carries: the push's text and the params it came with. */
data class NotificationEventData(
    val pushText: String,
    val eventParam: Map<String, String?>,
)
