/*
 * Writes false to warmWelcomeShown in prefsManager through the suspending set extension.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.resetWarmWelcomeShown() {
    prefsManager.warmWelcomeShown.set(false)
}
