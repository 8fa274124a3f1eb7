package com.elnotor.ui.warm_welcome

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Holds no state; the suspend body returns at once without awaiting anything.
 */
internal class ToolBarContentPointerInputLambda : suspend (PointerInputScope) -> Unit {
    // Does nothing with the pointer events it receives.
    override suspend fun invoke(scope: PointerInputScope) {
    }
}
