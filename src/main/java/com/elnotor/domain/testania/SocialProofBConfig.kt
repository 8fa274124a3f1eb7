package com.elnotor.domain.testania

import com.elnotor.domain.model.onboarding.social_proof_b.SocialProofBModels
import java.io.Serializable

data class SocialProofBConfig(
    val socialProofBModels: SocialProofBModels,
    val userNumber: String,
) : Serializable
