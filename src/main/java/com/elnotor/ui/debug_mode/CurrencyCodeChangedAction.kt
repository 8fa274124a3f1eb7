/*
 * Debug action that writes the given code string, passed through as given, into currencyCode on
 * the view model's userPrefsManager.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class CurrencyCodeChangedAction(
    private val viewModel: DebugModeViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPrefsManager.currencyCode.set(code)
    }
}
