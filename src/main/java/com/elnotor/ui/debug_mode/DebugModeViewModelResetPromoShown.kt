/*
 * Writes false into the promoAlreadyShown preference held by prefsManager.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.resetPromoShown() {
    prefsManager.promoAlreadyShown.set(false)
}
