/*
 * Sets the fixed test tag for the easy difficulty option and copies the given flag into the node's
 * selected semantics property.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag

internal class DifficultyEasySemantics(private val selected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "difficulty_EASY"
        receiver.selected = selected
    }
}
