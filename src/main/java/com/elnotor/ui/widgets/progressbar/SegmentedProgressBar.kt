/*
 * Draws a horizontal bar split into equal rounded segments with gaps between them. Every segment
 * is first painted in the track colour, then the same segments are painted again in their segment
 * colours inside a clip that ends at the animated progress fraction of the width. A change in
 * progress animates toward the new value instead of jumping. Colours come from a
 * SegmentedProgressBarColors, by default the single-colour theme scheme.
 */
package com.elnotor.ui.widgets.progressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp

@Composable
fun SegmentedProgressBar(
    progress: Float,
    segments: Int,
    modifier: Modifier = Modifier,
    height: Dp = SegmentedProgressBarDefaults.DEFAULT_HEIGHT,
    spacing: Dp = SegmentedProgressBarDefaults.DEFAULT_SPACING,
    colors: SegmentedProgressBarColors = SegmentedProgressBarDefaults.monoColor()
) {
    // Input out of range is clamped: a progress of 1.5 draws a full bar, -0.2 draws an empty one,
    // and 0 or fewer segments draws one segment.
    val safeProgress = progress.coerceIn(0f, 1f)
    val safeSegments = segments.coerceAtLeast(1)

    val animatedProgress by animateFloatAsState(
        targetValue = safeProgress,
        label = "animatedProgress"
    )

    Canvas(
        modifier.height(height).widthIn(min = SegmentedProgressBarDefaults.DEFAULT_WIDTH)
    ) {
        val height = size.height
        // A corner radius of half the height gives each segment fully rounded ends.
        val cornerRadius = CornerRadius(height / 2, height / 2)
        val spacingPx = spacing.toPx()
        // The width left after the gaps is split evenly: a width of 240 px, spacing of 4 px and 5
        // segments give (240 - 16) / 5 = 44.8 px per segment.
        val segmentWidth = (size.width - spacingPx * (safeSegments - 1)) / safeSegments

        fun drawSegments(colorAt: (Int) -> Color) {
            var xOffset = 0f
            repeat(safeSegments) { i ->
                drawRoundRect(
                    color = colorAt(i),
                    topLeft = Offset(xOffset, 0f),
                    size = Size(segmentWidth, size.height),
                    cornerRadius = cornerRadius
                )
                xOffset += segmentWidth + spacingPx
            }
        }

        drawSegments { colors.getTrackColor() }

        // The filled part is the same segments clipped to the current progress
        clipRect(right = size.width * animatedProgress) {
            drawSegments { colors.getSegmentColor(it) }
        }
    }
}
