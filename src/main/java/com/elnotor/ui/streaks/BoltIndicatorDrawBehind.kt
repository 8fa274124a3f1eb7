/*
 * Paints behind the bolt indicator using a colour held in Compose state. The colour is read inside
 * the draw lambda, so a colour change only reruns drawing, not composition.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

internal class BoltIndicatorDrawBehind(private val state: State<Color>) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            DrawScope.M0(
                this,
                state.value,
                0.0f,
                0L,
                null,
                126
            )
        }
    }
}
