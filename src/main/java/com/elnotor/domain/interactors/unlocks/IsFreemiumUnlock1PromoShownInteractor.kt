/*
 * Reports whether the promoShown pref holds true; a stored null or false both give false.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class IsFreemiumUnlock1PromoShownInteractor(private val prefsManager: PrefsManager) {
    suspend fun isPromoShown(): Boolean = prefsManager.promoShown().get() == true
}
