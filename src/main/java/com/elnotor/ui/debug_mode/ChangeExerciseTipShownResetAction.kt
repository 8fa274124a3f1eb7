/*
 * Debug action that stores false in changeExerciseTipShown on the view model's tipsPrefs, whatever
 * its current value.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class ChangeExerciseTipShownResetAction(
    private val viewModel: DebugModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tipsPrefs.changeExerciseTipShown.set(false)
    }

}
