/*
 * Writes zero into the stored rate-us shown count preference, resetting its counter.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.resetDefaultRateUs() {
    prefsManager.rateUsShownCountPref().set(0)
}
