/*
 * Maps an index to one of two colors, choosing activeColor for indices at or above threshold.
 */
package com.elnotor.ui.streaks

internal class ProvideSegmentedProgressBarColorsLambda(
    val threshold: kotlin.Int,
    val activeColor: androidx.compose.ui.graphics.Color,
    val inactiveColor: androidx.compose.ui.graphics.Color,
) : kotlin.jvm.functions.Function1<kotlin.Int, androidx.compose.ui.graphics.Color> {

    public override fun invoke(index: kotlin.Int): androidx.compose.ui.graphics.Color {
        // With threshold 3, indices 0 to 2 get inactiveColor and 3 onward get activeColor.
        return if (index >= threshold) activeColor else inactiveColor
    }

}
