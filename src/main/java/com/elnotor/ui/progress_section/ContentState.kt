/*
 * The screen is loading, loaded or failed, and only Error carries the cause.
 */
package com.elnotor.ui.progress_section

sealed class ContentState {
    data object Progress : ContentState()
    data object Content : ContentState()
    data class Error(val throwable: Throwable) : ContentState()
}
