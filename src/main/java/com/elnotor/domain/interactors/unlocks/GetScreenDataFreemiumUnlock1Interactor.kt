package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import javax.inject.Inject

/**
 * Reads the unlock remote config for the unlock 1 screen.
 */
class GetScreenDataFreemiumUnlock1Interactor @Inject constructor(
    private val unlockRemoteConfig: FreemiumUnlockRemoteConfig
) {

    /** The unlock offer the unlock 1 screen shows. */
    suspend operator fun invoke(): UnlockFreemiumConfig = unlockRemoteConfig.getConfig()
}
