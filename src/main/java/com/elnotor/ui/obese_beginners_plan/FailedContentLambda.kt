/*
 * Keeps the error, handler and modifier of a FailedContent call so it can be composed again with
 * the same values.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FailedContent on recomposition
internal class FailedContentLambda(
    private val error: Throwable,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest changed bit marks the rerun as forced, so it is not skipped.
        FailedContent(error, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }
}
