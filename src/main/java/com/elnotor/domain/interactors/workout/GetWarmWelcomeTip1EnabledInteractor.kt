/*
 * Reports that the first warm welcome tooltip is pending by inverting the shown-marker stored in
 * PrefsManager.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.currentValue

class GetWarmWelcomeTip1EnabledInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(): Boolean {
        return !prefsManager.warmWelcomeTooltip1WasShown().currentValue()
    }
}
