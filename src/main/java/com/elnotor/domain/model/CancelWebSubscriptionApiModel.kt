/*
 * Serializable model holding one URL for web subscription cancellation.
 */
package com.elnotor.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelWebSubscriptionApiModel(
    val url: String
)
