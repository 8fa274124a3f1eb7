/*
 * Pointer-input block that returns Unit at once, without suspending or reading any events.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// Consumes pointer input without reacting to it.
internal class ToolBarContentPointerLambda : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * The continuation goes unused because nothing suspends.
     */
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        return Unit
    }
}
