/*
 * Attaches the captured Measurer to a semantics node through ToolingUtilsKt.setDesignInfoProvider,
 * so the node's semantics can reach that measurer.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class AdditionalBlockItemMeasurer(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, measurer)
    }
}
