package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class DifficultyMediumSemantics(private val selected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The tag string is fixed for MEDIUM, and selected is the value captured at construction.
        SemanticsPropertiesKt.n(receiver, "difficulty_MEDIUM")
        SemanticsPropertiesKt.m(receiver, selected)
    }
}
