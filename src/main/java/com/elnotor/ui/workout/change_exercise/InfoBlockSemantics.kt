/*
 * Wraps a Measurer as a semantics lambda. Each invocation passes the receiver and the stored
 * measurer to a.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.a

private class InfoBlockSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        a(receiver, measurer)
    }
}
