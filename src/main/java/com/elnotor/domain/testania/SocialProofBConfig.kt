package com.elnotor.domain.testania

import com.elnotor.domain.model.onboarding.social_proof_b.SocialProofBModels
import java.io.Serializable

data class SocialProofBConfig(
    val socialProofBModels: SocialProofBModels,
    val userNumber: String,
) : Serializable {
    companion object {
        // The first model, as the mapper falls back to; the count matches the "join 75m users" phrase.
        val DEFAULT = SocialProofBConfig(socialProofBModels = SocialProofBModels.TAN_YOUNG, userNumber = "75")
    }
}
