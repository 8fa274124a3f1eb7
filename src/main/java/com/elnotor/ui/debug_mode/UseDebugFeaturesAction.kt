/*
 * When invoked, stores the enabled value as the debug user features setting in the debug
 * preferences.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

private class UseDebugFeaturesAction(
    private val viewModel: DebugModeViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.debugPrefsManager.debugUserFeaturesEnabled.set(enabled)
    }
}
