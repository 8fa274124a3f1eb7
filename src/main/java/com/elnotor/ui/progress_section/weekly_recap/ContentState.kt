/*
 * Load state for a screen: loading, loaded, or failed with a cause.
 */
package com.elnotor.ui.progress_section.weekly_recap

sealed class ContentState {
    data object Progress : ContentState()
    data object Content : ContentState()
    data class Error(val throwable: Throwable) : ContentState()
}
