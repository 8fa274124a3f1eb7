package com.elnotor.config.domain.config

import com.elnotor.config.domain.model.UnlockFreemiumConfig

/**
 * The products of the freemium unlock screens.
 */
interface FreemiumUnlockRemoteConfig {
    /**
     * Never fails: a missing or malformed remote value gives the built-in products.
     */
    suspend fun getConfig(): UnlockFreemiumConfig

    suspend fun getUnlockFreemiumConfig(): UnlockFreemiumConfig = getConfig()

    suspend operator fun invoke(): UnlockFreemiumConfig = getConfig()
}
