/*
 * Decides whether the recovery red dot shows by combining the RECOVERY remote-config variant with
 * two stored flags that record whether the recovery lesson was shown automatically or manually.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.remote_config.FeatureFlagsRemoteConfig
import com.elnotor.data.remote_config.model.FeatureFlag
import tech.torravel.fitapps_core_android.data_store.get

class NeedShowRedDotRecoveryInteractor(
    private val prefsManager: PrefsManager,
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend fun needShowRedDot(): Boolean {
        val variant = remoteConfig.getVariant(FeatureFlag.RECOVERY)
        val showedAuto = prefsManager.showedLessonAutoRecovery.get()
        val showedManually = prefsManager.showedLessonRecovery.get()

        // With v2 the dot shows until the auto lesson was seen; with v3 it shows only when the
        // manual lesson was seen and the auto one was not; any other variant hides it.
        val notShow = when (variant) {
            "v2" -> showedAuto
            "v3" -> showedAuto || !showedManually
            else -> true
        }

        return !notShow
    }
}
