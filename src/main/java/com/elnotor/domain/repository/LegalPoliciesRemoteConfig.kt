/*
 * Declares a suspending source of legal policies as a string-to-string map.
 */
package com.elnotor.domain.repository

interface LegalPoliciesRemoteConfig {
    suspend fun getLegalPolicies(): Map<String, String>
}
