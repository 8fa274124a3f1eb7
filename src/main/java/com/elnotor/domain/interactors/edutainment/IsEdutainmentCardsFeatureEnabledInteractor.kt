/*
 * Reports whether edutainment cards may show: the triggers flag must be on and a last article of
 * the triggers type must exist.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository

class IsEdutainmentCardsFeatureEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val repository: EdutainmentRepository,
) {

    suspend operator fun invoke(): Boolean {
        val isEnabled = remoteConfig.getBoolean(FeatureFlag.EDUTAINMENT_TRIGGERS)
        val lastArticle = repository.getLastArticleByType(EdutainmentType.TRIGGERS)
        // The article is already fetched here, so the flag being off saves no repository call.
        return isEnabled && lastArticle != null
    }

    suspend fun isEnabled(): Boolean = invoke()
}
