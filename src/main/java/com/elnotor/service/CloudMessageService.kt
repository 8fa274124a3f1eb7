/*
 * Handles incoming Firebase Cloud Messaging pushes and token changes. Each message's data map is
 * turned into a RetenoPushData, reported to the Reteno client as a notification event, and then
 * handed to the Reteno notifier to be shown. Token changes are passed to the refresh interactor on
 * a coroutine scope that lives as long as the service and is cancelled in onDestroy.
 */
package com.elnotor.service

import android.util.Log
import androidx.collection.ArrayMap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elnotor.core_analytics.reteno.RetenoPushManager
import com.elnotor.core_analytics.reteno.model.PushType
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.domain.interactors.firebase_push_token.RefreshFirebaseTokenInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys

@AndroidEntryPoint
class CloudMessageService : Hilt_CloudMessageService() {
    @Inject lateinit var refreshFirebaseTokenInteractor: RefreshFirebaseTokenInteractor
    @Inject lateinit var retenoPushManager: RetenoPushManager

    /**
     * The SupervisorJob keeps one failed refresh from cancelling the scope, so later token
     * refreshes can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val link = data["link"]
        val type = data["push_type"]
        // Under Kotlin's nullable toString, a missing es_interaction_id becomes the text "null"
        // rather than a null value.
        val retenoPushData = RetenoPushData(
            interactionId = data["es_interaction_id"].toString(),
            msg = data["es_content"],
            pushCampaignId = data["push_campaign_id"],
            screenId = data["screen"],
            screenVersion = data["version"]?.toIntOrNull(),
            utmSource = data["utm_source"],
            utmCampaign = data["utm_campaign"],
            utmMedium = data["utm_medium"],
            utmContent = data["utm_content"],
            utmTerm = data["utm_term"]?.toIntOrNull(),
            pushType = when {
                // A link takes precedence over push_type. For example, a payload with both a link
                // and push_type "deeplink" is classed as LINK.
                link != null -> PushType.LINK
                type == "deeplink" -> PushType.DEEP_LINK
                else -> PushType.UNKNOWN
            },
            version = data["version"],
            link = link,
            path = data[DeepLinkKeys.DEEP_LINK_VALUE.apiKey],
            sub1 = data[DeepLinkKeys.DEEP_LINK_SUB_1.apiKey],
        )

        // The notification event is sent before the push is shown. It carries only the campaign id
        // and utm_source as event parameters.
        retenoPushManager.retenoClient.sendNotificationEvent(
            interactionId = data["es_interaction_id"].toString(),
            eventType = KeyValueType.PushToken.key,
            data = NotificationEventData(
                pushText = data["es_content"].toString(),
                eventParam = mapOf(
                    "push_campaign_id" to data["push_campaign_id"],
                    "utm_source" to data["utm_source"],
                )
            ),
        )
        // The notifier receives the whole payload copied into an ArrayMap, not only the fields
        // extracted above.
        retenoPushManager.retenoNotifier.showPush(retenoPushData, ArrayMap<String, String>().apply { putAll(data) })
    }

    override fun onNewToken(token: String) {
        // The refresh runs asynchronously, so onNewToken returns without waiting for it.
        scope.launch {
            // Failures are logged and not retried here.
            runCatching {
                refreshFirebaseTokenInteractor(token)
            }.onFailure { Log.w("CloudMessageService", "Push token refresh failed", it) }
        }
    }
}
