/*
 * Sets the fixed test tag for the medium difficulty option and copies the given flag into the
 * node's selected semantics property.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag

internal class DifficultyMediumSemantics(private val selected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "difficulty_MEDIUM"
        receiver.selected = selected
    }
}
