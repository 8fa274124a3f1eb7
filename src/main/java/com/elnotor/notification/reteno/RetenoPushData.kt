/*
 * Holds the fields of a Reteno push payload, each one nullable and null by default.
 */
package com.elnotor.notification.reteno

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx serialization treats each key as optional when
 * decoding.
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
)
