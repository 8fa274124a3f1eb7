package com.elnotor.domain.testania

import java.io.Serializable

data class SocialProofCConfig(
    val socialProofCModels: SocialProofCModels,
    val userNumber: String,
) : Serializable {
    companion object {
        // The first model, as the mapper falls back to; the count matches the "join 75m users" phrase.
        val DEFAULT = SocialProofCConfig(socialProofCModels = SocialProofCModels.TAN_YOUNG, userNumber = "75")
    }
}
