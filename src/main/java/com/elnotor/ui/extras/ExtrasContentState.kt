/*
 * The screen is loading, has failed with a throwable, or is showing content.
 */
package com.elnotor.ui.extras

sealed class ExtrasContentState {
    data object Progress : ExtrasContentState()
    data class Error(val throwable: Throwable) : ExtrasContentState()
    data object Content : ExtrasContentState()
}
