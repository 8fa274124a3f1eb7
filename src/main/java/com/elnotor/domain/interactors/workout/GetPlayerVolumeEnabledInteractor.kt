/*
 * Reports whether player volume is enabled by reading the playerVolume preference.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class GetPlayerVolumeEnabledInteractor(
    private val prefsManager: PrefsManager
){
    /**
     * The read goes through the imported get extension.
     */
    suspend operator fun invoke(): Boolean = prefsManager.playerVolume.get()
}
