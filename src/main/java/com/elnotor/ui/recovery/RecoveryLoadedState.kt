/*
 * Loaded recovery screen: body parts plus which side is shown.
 */
package com.elnotor.ui.recovery

import androidx.compose.runtime.Immutable

@Immutable
data class RecoveryLoadedState(
    val recoveryBodyParts: List<RecoveryBodyPart>,
    val isTurned: Boolean
) : RecoveryScreenState()
