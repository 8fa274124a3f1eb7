/*
 * Stores the checked value in the debug preference debugPlanSettingsTipShowAlways, on true and
 * false alike.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.setPlanSettingsTipIgnoreRules(checked: Boolean) {
    debugPrefsManager.debugPlanSettingsTipShowAlways.set(checked)
}
