/*
 * Reports whether the remote updated-preview flag is exactly "v4"; any other string, including
 * other versions, gives false.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsUpdatedPreviewV4Interactor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend fun isUpdatedPreviewV4(): Boolean {
        return remoteConfig.getString(FeatureFlag.UPDATED_PREVIEW) == "v4"
    }
}
