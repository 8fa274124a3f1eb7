/*
 * Writes false to weeklyGoalTipShown, which is held in tipsPrefs, not prefsManager.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.resetWeeklyGoalTipShown() {
    tipsPrefs.weeklyGoalTipShown.set(false)
}
