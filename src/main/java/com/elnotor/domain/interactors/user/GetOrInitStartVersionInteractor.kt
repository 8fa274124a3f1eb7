/*
 * Stores the app version on first use and returns the stored one afterwards.
 */
package com.elnotor.domain.interactors.user

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class GetOrInitStartVersionInteractor(
    private val prefsManager: PrefsManager
) {
    suspend fun invoke(): String {
        // When nothing is stored, the current app version is saved and returned. Later calls
        // return it even after the app is updated.
        return prefsManager.startVersion.get() ?: BuildConfigHelper.appVersion.also {
            prefsManager.startVersion.set(it)
        }
    }
}
