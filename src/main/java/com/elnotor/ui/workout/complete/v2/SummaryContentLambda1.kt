/*
 * Calls Content with the captured summary state, callbacks and flags unless the masked changed
 * value and composer.t() send it to composer.y instead.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer

internal class SummaryContentLambda1(
    private val onEvent: Function1<SummaryEvent, Unit>,
    private val uiState: SummaryUiState,
    private val enabled: Boolean,
    private val compact: Boolean,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 or 6 masks to 2, so composer.t() decides; changed 3 masks to 3 and goes
        // straight to Content.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.y()
        } else {
            Content(
                64,
                composer,
                null,
                uiState,
                onClose,
                onEvent,
                enabled,
                compact,
            )
        }
    }
}
