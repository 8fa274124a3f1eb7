/*
 * Captures the two flags, error, callback and modifier of one ErrorContent call so the Compose
 * runtime can replay that call unchanged when its scope is invalidated.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ErrorContent with the arguments and change flags of the previous composition.
internal class ErrorContentContent(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val error: Throwable,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments return in their captured order, and the lowest flag bit forces a recompose
        // instead of a skip.
        ErrorContent(
            firstFlag,
            secondFlag,
            error,
            onEvent,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
        )
    }
}
