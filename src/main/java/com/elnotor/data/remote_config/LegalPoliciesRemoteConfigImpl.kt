/*
 * Decodes the legal popup configuration from its remote JSON value.
 */
package com.elnotor.data.remote_config

import com.elnotor.domain.model.remote_config.LegalPoliciesConfig
import com.elnotor.domain.repository.LegalPoliciesRemoteConfig
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable

@Singleton
class LegalPoliciesRemoteConfigImpl : BaseRemoteConfig(), LegalPoliciesRemoteConfig {

    private val key = "legal_popup"

    /**
     * There is no fallback here: unparsable JSON or a JSON null returns null, so callers must
     * handle a missing config.
     */
    override suspend fun getConfig(): LegalPoliciesConfig? {
        val value = getFirebaseValue(key, false).asString()
        return try {
            AppJson.decodeFromString(LegalPoliciesConfig.serializer().nullable, value)
        } catch (e: Exception) {
            null
        }
    }

}
