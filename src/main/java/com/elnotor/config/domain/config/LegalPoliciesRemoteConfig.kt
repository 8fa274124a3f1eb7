package com.elnotor.config.domain.config

import com.elnotor.config.domain.model.LegalPoliciesConfig

/**
 * The legal policies popup configuration.
 */
interface LegalPoliciesRemoteConfig {
    /**
     * Null when the remote value is missing or can't be read.
     */
    suspend fun getConfig(): LegalPoliciesConfig?
}
