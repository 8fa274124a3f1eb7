/*
 * Writes false into the plan-settings tip shown preference in tipsPrefs.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.resetPlanSettingsTipShown() {
    tipsPrefs.planSettingsTipShown.set(false)
}
