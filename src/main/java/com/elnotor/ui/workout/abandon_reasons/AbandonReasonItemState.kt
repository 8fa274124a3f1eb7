/*
 * Pairs one abandon reason with whether it is currently selected.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.compose.runtime.Immutable

@Immutable
data class AbandonReasonItemState(
    val reason: AbandonReason,
    val isSelected: Boolean,
)
