/*
 * Reports whether the freemium unlock promo was already shown, treating a never-written flag as
 * not shown.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.read

class IsFreemiumUnlock1PromoShownInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke() = prefsManager.promoAlreadyShown.read() ?: false
}
