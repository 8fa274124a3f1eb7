/*
 * Sets the isClickedOnInfo preference to true; repeated calls write the same value again.
 */
package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetClickedOnInfoInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke() = prefsManager.isClickedOnInfo.set(true)
}
