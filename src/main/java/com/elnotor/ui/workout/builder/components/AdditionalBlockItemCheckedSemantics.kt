/*
 * Marks a semantics node as a checkbox and reports its toggle state from the checked flag captured
 * at construction.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

class AdditionalBlockItemCheckedSemantics(private val checked: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Checkbox
        // Only two states are produced: true maps to On and false maps to Off, so Indeterminate
        // never appears.
        val state = if (checked) ToggleableState.On else ToggleableState.Off
        receiver.toggleableState = state
    }
}
