/*
 * Persists enabled to debugWeeklyGoalTipShowAlways in debugPrefsManager, apart from the
 * weeklyGoalTipShown flag in tipsPrefs.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveWeeklyGoalTipIgnoreRules(enabled: Boolean) {
    debugPrefsManager.debugWeeklyGoalTipShowAlways.set(enabled)
}
