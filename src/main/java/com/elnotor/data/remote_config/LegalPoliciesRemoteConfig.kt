/*
 * Reads the JSON under the "legal_popup" key and parses it into a LegalPoliciesConfig. It returns
 * null when Gson throws, and no fallback is applied.
 */
package com.elnotor.data.remote_config

import com.elnotor.data.remote_config.model.LegalPoliciesConfig

import javax.inject.Singleton

@Singleton
class LegalPoliciesRemoteConfig : BaseRemoteConfig() {

    val remoteKey = "legal_popup"

    suspend fun getConfig(): LegalPoliciesConfig? {
        val configRaw = getRemoteValue(remoteKey).asString()
        val config =  try {
            gson.fromJson(configRaw, LegalPoliciesConfig::class.java)
        } catch (_: Exception) {
            null
        }
        return config
    }

    companion object
}
