/*
 * Reads an A/B test variant for each edutainment type from remote config. When a variant is set
 * and the device language is supported, it asks the repository for that type's articles in that
 * variant. The returned value is not used here.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.TestVariant
import com.elnotor.domain.repository.EdutainmentRepository
import java.util.Locale

class ResolveEdutainmentTestVariantsInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val repository: EdutainmentRepository
) {
    suspend operator fun invoke() {

        // A device set to English in any region still gives "en".
        val language = Locale.getDefault().language

        // Adding an EdutainmentType needs a new branch in this when.
        for (type in EdutainmentType.entries) {
            when (type) {
                EdutainmentType.CONTENT -> {
                    val variant = remoteConfig.getTestVariant(FeatureFlag.EDUTAINMENT_CONTENT)
                    if (variant != null && language in supportedLanguages) {
                        repository.getArticlesByTypeAndVariant(type, variant)
                    }
                }

                EdutainmentType.TRIGGERS -> {
                    val variant = remoteConfig.getTestVariant(FeatureFlag.EDUTAINMENT_TRIGGERS)
                    if (variant != null && language in supportedLanguages) {
                        repository.getArticlesByTypeAndVariant(type, variant)
                    }
                }
            }
        }
    }

    // Maps the remote config value of the flag to a test variant; unknown values give null.
    suspend fun FeatureFlagsRemoteConfig.getTestVariant(flag: FeatureFlag): TestVariant? {
        // For example, "v3" gives B, while "v1" or an unset value gives null, so nothing is
        // requested.
        return when (getStringValue(flag)) {
            "v2" -> TestVariant.A
            "v3" -> TestVariant.B
            "v4" -> TestVariant.C
            else -> null
        }
    }

    companion object {
        /**
         * Only "en" passes the check.
         */
        val supportedLanguages = listOf("en",)
    }
}
