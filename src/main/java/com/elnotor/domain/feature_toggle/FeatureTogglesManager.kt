/*
 * Suspending contract for reading and setting a feature toggle's enabled state.
 */
package com.elnotor.domain.feature_toggle

interface FeatureTogglesManager {

    suspend fun isEnabled(toggle: FeatureToggle): Boolean

    suspend fun update(
        toggle: FeatureToggle,
        enabled: Boolean,
    )
}
