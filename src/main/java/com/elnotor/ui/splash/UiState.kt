/*
 * Holds the splash screen's display state; DEFAULT starts with the internet dialog hidden.
 */
package com.elnotor.ui.splash

import androidx.compose.runtime.Immutable

@Immutable
data class UiState(
    val showInternetDialog: Boolean
) {
    companion object {

        val DEFAULT = UiState(showInternetDialog = false)
    }
}
