/*
 * Wraps the JSON array found under the key challenges for decoding.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengesApiModel(
    val challenges: List<ChallengeApiModel>
)
