/*
 * Groups body-part recovery states with the date they were last loaded.
 */
package com.elnotor.ui.recovery.details

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class RecoveryDetails(
    val items: List<BodyPartRecoveryState>,
    val lastDateLoaded: LocalDate?
) {
    /**
     * True if any level is under 100; an empty list gives false.
     */
    val hasUnrecoveredItems: Boolean = items.any { it.recoveryLevel < 100 }
}
