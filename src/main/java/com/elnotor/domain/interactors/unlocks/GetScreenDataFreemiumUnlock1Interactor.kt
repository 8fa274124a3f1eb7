package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import javax.inject.Inject

/**
 * Only holds the unlock remote config and declares no members.
 */
class GetScreenDataFreemiumUnlock1Interactor @Inject constructor(
    private val unlockRemoteConfig: FreemiumUnlockRemoteConfig
)
