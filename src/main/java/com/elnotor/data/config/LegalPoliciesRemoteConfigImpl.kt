/*
 * Decodes the legal popup config from the JSON stored at legal_popup_prod.
 */
package com.elnotor.data.config

import com.elnotor.config.domain.config.LegalPoliciesRemoteConfig
import com.elnotor.config.domain.model.LegalPoliciesConfig
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable

@Singleton
class LegalPoliciesRemoteConfigImpl : BaseRemoteConfig(), LegalPoliciesRemoteConfig {

    private val popupKey = "legal_popup"

    /**
     * There is no fallback here: malformed or JSON null values return null, so callers must handle
     * a missing config.
     */
    override suspend fun getConfig(): LegalPoliciesConfig? {
        val stringJson = getFirebaseValue(popupKey, isFemale = false).asString()
        return try {
            AppJson.decodeFromString(LegalPoliciesConfig.serializer().nullable, stringJson)
        } catch (e: Exception) {
            null
        }
    }
}
