/*
 * Synchronously sets the Compose highlight flag in the view model's debug preferences.
 */
package com.elnotor.ui.debug_mode

class EnableDebugComposeWork(private val viewModel: DebugModeViewModel, private val enabled: Boolean) {
    
    fun run() {
        viewModel.debugPrefs.composeHighlightEnabled = enabled
    }
}
