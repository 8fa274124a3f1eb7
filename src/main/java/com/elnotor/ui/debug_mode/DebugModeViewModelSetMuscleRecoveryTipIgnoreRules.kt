/*
 * Stores the checked value in the debug preference debugMuscleRecoveryTipShowAlways, on true and
 * false alike.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.setMuscleRecoveryTipIgnoreRules(checked: Boolean) {
    debugPrefsManager.debugMuscleRecoveryTipShowAlways.set(checked)
}
