/*
 * Creates a fresh Boolean state that starts true only when the stored index equals 1.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class AlreadyExpandedOnceState(
    @Suppress("PrivatePropertyName") private val `$restartable_property_index`: Int,
) : () -> MutableState<Boolean> {
    /**
     * Each call builds a new state object, so index 1 gives true, while 0, 2 or any other value
     * gives false.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(
        value = `$restartable_property_index` == 1,
    )
}
