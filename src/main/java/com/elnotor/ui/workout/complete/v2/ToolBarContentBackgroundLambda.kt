/*
 * Draws through two DrawScope calls using two Long colours, reading progress() afresh for each
 * call rather than once per invoke.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ToolBarContentBackgroundLambda(
    private val backgroundColor: Long,
    private val progress: () -> Float,
    private val progressColor: Long,
) : Function1<DrawScope, Unit> {
    /**
     * The second call's two Offsets share y = Size.d(scope.e()) with x from 0 to
     * Size.f(scope.e()), giving a horizontal segment; backgroundColor feeds only the first call,
     * progressColor only the second.
     */
    override fun invoke(scope: DrawScope) {
        // Fills the background with the current progress as alpha.
        DrawScope.J(
            scope,
            backgroundColor,
            0L,
            0L,
            progress(),
            null,
            null,
            118,
        )
        // Bottom divider line across the full width.
        DrawScope.t1(
            scope,
            progressColor,
            Offset(
                0.0f,
                Size.d(scope.e()),
            ),
            Offset(
                Size.f(
                    scope.e(),
                ),
                Size.d(scope.e()),
            ),
            1.0f,
            0,
            null,
            progress(),
            432,
        )
    }
}
