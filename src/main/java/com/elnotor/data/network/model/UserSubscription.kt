/*
 * Holds one integer subscription id that kotlinx.serialization can encode and decode.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.Serializable

/**
 * The id has no default, so decoding input without it fails.
 */
@Serializable
data class UserSubscription(
    val id: Int
)
