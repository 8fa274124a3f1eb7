/*
 * Debug action that gets the preference from gymUsersBannerShown() on the view model's
 * prefsManager and stores false in it.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class GymUsersBannerShownResetClickedAction(
    private val viewModel: DebugModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prefsManager.gymUsersBannerShown().set(false)
    }

}
