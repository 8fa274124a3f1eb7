/*
 * Semantics lambda that sets a node's selected flag from a fixed boolean for accessibility
 * services.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

internal class SelectedSemantics(
    private val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.selected = selected
    }
}
