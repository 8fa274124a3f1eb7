/*
 * Top-level response wrapper: the JSON object's challenges array is decoded as a list.
 */
package com.elnotor.data.features.challenges.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengesApiModel(
    val challenges: List<ChallengeApiModel>
)
