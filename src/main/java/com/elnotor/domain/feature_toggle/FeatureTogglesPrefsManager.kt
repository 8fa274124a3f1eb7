/*
 * Suspending contract for querying and setting a toggle's enabled flag.
 */
package com.elnotor.domain.feature_toggle

interface FeatureTogglesPrefsManager {

    suspend fun isEnabled(toggle: FeatureToggle): Boolean

    suspend fun update(
        toggle: FeatureToggle,
        enabled: Boolean,
    )
}
