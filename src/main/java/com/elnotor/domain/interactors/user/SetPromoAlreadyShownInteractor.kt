package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.saveValue

/**
 * Remembers that the freemium unlock promo 1 has been shown, so it opens only once.
 */
class SetPromoAlreadyShownInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke() = prefsManager.promoAlreadyShown.saveValue(true)
}
