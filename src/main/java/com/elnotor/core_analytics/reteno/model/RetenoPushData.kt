package com.elnotor.core_analytics.reteno.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so payloads missing any key still decode, and an absent pushType
 * becomes UNKNOWN.
 */
@Serializable
data class RetenoPushData(
    val interactionId: String? = null,
    val msg: String? = null,
    val pushCampaignId: String? = null,
    val screenId: String? = null,
    val screenVersion: Int? = null,
    val utmSource: String? = null,
    val utmCampaign: String? = null,
    val utmMedium: String? = null,
    val utmContent: String? = null,
    val utmTerm: Int? = null,
    val pushType: PushType = PushType.UNKNOWN,
    val version: String? = null,
    val link: String? = null,
    // The screen a deep-link push opens and the id it opens with (a challenge or course).
    val path: String? = null,
    val sub1: String? = null
)
