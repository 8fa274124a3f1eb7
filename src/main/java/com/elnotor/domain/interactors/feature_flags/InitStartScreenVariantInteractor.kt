package com.elnotor.domain.interactors.feature_flags

import com.elnotor.domain.model.onboarding.start.StartScreenVariant
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class InitStartScreenVariantInteractor(
    private val prefManager: PrefsManager
) {
    /*
     * This method saves a start screen variant, only if it hasn`t been saved yet.
     */
    suspend fun initStartScreenVariant(variant: StartScreenVariant) {
        val prefs = prefManager.getStartScreenVariantDataStore()
        // The first saved variant stays for good, so later calls with another variant change
        // nothing.
        if (prefs.get() != null) return
        // Stores the variant's key, which GetStartScreenVariantInteractor matches back against the
        // entries.
        prefs.set(variant.key)
    }
}
