/*
 * Reads the stored start screen variant key and maps it to the enum entry with the same key.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.domain.model.onboarding.start.StartScreenVariant
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class GetStartScreenVariantInteractor(
    private val prefManager: PrefsManager
) {
    suspend fun getStartScreenVariant(): StartScreenVariant {
        val key = prefManager.getStartScreenVariantDataStore().get() ?: return StartScreenVariant.V1
        // A stored key that matches no entry falls back to the first entry, while a missing stored
        // key returns V1 in the line above.
        return StartScreenVariant.entries.find { it.key == key } ?: StartScreenVariant.entries[0]
    }
}
