/*
 * Reports whether the old auth-type flow is used: release builds always get a single false, while
 * debug builds follow every update of the stored preference.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ShouldUseOldAuthTypeFlowInteractor(
    private val prefsManager: PrefsManager
) {
    fun observe(): Flow<Boolean> {
        if (!BuildConfigHelper.isDebug) {
            return flowOf(false)
        }
        return prefsManager.shouldUseOldAuthType.updates
    }
}
