/*
 * Each call returns a new intent built from one push payload. Only link is null-checked before it
 * is put, and push_type only for deep links; every other field goes straight to putExtra. Two
 * fields are turned into text first, and version falls back to screenVersion.
 */
package com.elnotor.domain.interactors.firebase_push_token

import android.content.Context
import android.content.Intent
import com.elnotor.core_analytics.reteno.model.PushType
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer
import com.elnotor.ui.splash.SplashActivity
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys

/**
 * Builds the intent a push notification opens: the launcher activity, carrying the push payload
 * under the keys SplashActivity reads it from.
 */
class ProvidePendingIntentForPushInteractor(
    private val context: Context,
    private val activityCallbackInitializer: ActivityCallbackInitializer,
) {
    operator fun invoke(pushData: RetenoPushData): Intent =
        Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK allows the start from a non-activity context; CLEAR_TOP closes activities
            // above an existing SplashActivity in the task so it is brought back instead.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("es_interaction_id", pushData.interactionId)
            putExtra("es_content", pushData.msg)
            putExtra("push_campaign_id", pushData.pushCampaignId)
            putExtra("screen", pushData.screenId)
            // The version extra prefers version and falls back to screenVersion as text, e.g.
            // version null and screenVersion 3 gives "3".
            putExtra("version", pushData.version ?: pushData.screenVersion?.toString())
            putExtra("utm_source", pushData.utmSource)
            putExtra("utm_campaign", pushData.utmCampaign)
            putExtra("utm_medium", pushData.utmMedium)
            putExtra("utm_content", pushData.utmContent)
            // utmTerm is stored as a String, and a null utmTerm stays null.
            putExtra("utm_term", pushData.utmTerm?.toString())
            // When link is null the key is left out, not stored as null.
            pushData.link?.let { putExtra("link", it) }
            // Other push types leave push_type absent.
            if (pushData.pushType == PushType.DEEP_LINK) putExtra("push_type", "deeplink")
            putExtra(DeepLinkKeys.DEEP_LINK_VALUE.apiKey, pushData.path)
            putExtra(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey, pushData.sub1)
        }
}
