package com.elnotor.domain.interactors.feature_flags

import com.elnotor.domain.prefsmanagers.PrefsManager

class OverrideFeatureFlagLocalValueInteractor(
    private val prefsManager: PrefsManager
)
