/*
 * A no-argument callback that sets the given Boolean state to false.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.MutableState

class HideTipsAction(
    val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}
