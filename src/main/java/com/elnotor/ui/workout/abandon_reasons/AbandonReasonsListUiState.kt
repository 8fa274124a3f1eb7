/*
 * Wraps the reason item states for Compose and works out hasSelected once at construction; it is
 * false for an empty list.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class AbandonReasonsListUiState(
    val reasonsStates: ImmutableList<AbandonReasonItemState>
) {

    val hasSelected = reasonsStates.any { it.isSelected }

    companion object
}
