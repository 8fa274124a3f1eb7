package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class DifficultyHardSemantics(private val selected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The tag string is fixed for HARD, and selected is the value captured at construction.
        SemanticsPropertiesKt.n(receiver, "difficulty_HARD")
        SemanticsPropertiesKt.m(receiver, selected)
    }
}
