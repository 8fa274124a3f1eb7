package com.elnotor.domain.testania

import java.io.Serializable

data class SocialProofCConfig(
    val socialProofCModels: SocialProofCModels,
    val userNumber: String,
) : Serializable
