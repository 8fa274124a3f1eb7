/*
 * Replays a ToolBarContent call with the captured event callback, back callback, enabled flag and
 * modifier on the composer given at invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ToolBarContent on recomposition.
internal class ToolBarContentLambda(
    private val onEvent: Function1<SummaryEvent, Unit>,
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags passed are changed or 1, so 2 becomes 3; force is unused.
        ToolBarContent(
            onEvent,
            onBack,
            enabled,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
