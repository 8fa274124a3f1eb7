/*
 * Replays a SummaryContent call with six captured arguments plus adjusted flags on the composer
 * supplied at invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts SummaryContent on recomposition.
internal class SummaryContentLambda2(
    private val changed: Int,
    private val modifier: Modifier,
    private val uiState: SummaryUiState,
    private val onClick: () -> Unit,
    private val onEvent: Function1<SummaryEvent, Unit>,
    private val enabled: Boolean,
    private val compact: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // SummaryContent takes the flags first and the composer second, unlike the other replay
        // lambdas here; the flags are changed or 1, so 8 becomes 9, and force is ignored.
        SummaryContent(
            updateChangedFlags(changed or 1),
            composer,
            modifier,
            uiState,
            onClick,
            onEvent,
            enabled,
            compact,
        )
    }
}
