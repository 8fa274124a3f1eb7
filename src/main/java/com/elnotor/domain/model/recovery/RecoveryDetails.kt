/*
 * Groups body part recovery states with an optional date of the last load.
 */
package com.elnotor.domain.model.recovery

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class RecoveryDetails(
    val items: List<BodyPartRecoveryState>,
    val lastDateLoaded: LocalDate?,
) {
    /**
     * True when at least one item is below 100, and false for an empty list. It is computed once
     * at construction.
     */
    val hasRecoveredPart = items.any { it.recoveryLevel < 100 }
}
