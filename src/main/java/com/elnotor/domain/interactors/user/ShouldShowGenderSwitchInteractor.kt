/*
 * Emits one value for each collection, saying whether the gender switch shows: true when the
 * GENDER_SWITCH remote flag is on, otherwise the debug force-show preference.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_core_android.data_store.get

class ShouldShowGenderSwitchInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: DebugPreferencesManager
) {
    operator fun invoke(): Flow<Boolean> = flow {
        emit(
            if (remoteConfig[FeatureFlag.GENDER_SWITCH]) {
                true
            } else {
                // This is read only when the remote flag is off.
                prefsManager.forceShowGenderSwitchDebug.get()
            }
        )
    }
}
