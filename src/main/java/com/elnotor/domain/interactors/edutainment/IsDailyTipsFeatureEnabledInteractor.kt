/*
 * Reports whether daily tips may show: the remote flag for edutainment content must be on and the
 * repository must return articles of the content type.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository

class IsDailyTipsFeatureEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val repository: EdutainmentRepository,
) {

    suspend operator fun invoke(): Boolean {
        val isEnabled = remoteConfig.getBoolean(FeatureFlag.EDUTAINMENT_CONTENT)
        val articles = repository.getArticlesByType(EdutainmentType.CONTENT)
        // Both lookups run before the check, so the repository is queried even when the flag is
        // off; any non-null result counts.
        return articles != null && isEnabled
    }

    suspend fun isEnabled(): Boolean = invoke()
}
