/*
 * Holds the congrats screen's single content state: the confetti flag, a title resource, the
 * per-week plan items and the recap arguments.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.runtime.Immutable
import com.elnotor.ui.recap.WeeklyRecapArgs

@Immutable
sealed interface UiState {

    @Immutable
    data class Content(
        val needShowConfetti: Boolean,
        val titleResId: Int,
        val screenListItems: List<WeeklyPlanUiState>,
        val recapInfo: WeeklyRecapArgs
    ) : UiState
}
