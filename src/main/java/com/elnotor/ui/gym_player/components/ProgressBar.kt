/*
 * Draws a horizontal segmented progress bar on a Canvas, colouring segments before currentIndex as
 * done, the segment at currentIndex as current and later ones as upcoming, with colours read from
 * the LocalExtraColors composition local.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private val BarHeight = 4.dp
private val SegmentGap = BarHeight

@Composable
fun ProgressBar(
    segmentCount: Int,
    currentIndex: Int,
    modifier: Modifier = Modifier
) {
    require(segmentCount > 0)
    // currentIndex may equal segmentCount, which marks every segment done because no index matches
    // the current branch.
    require(currentIndex <= segmentCount)

    MaterialTheme.colors
    val todoColor = (LocalExtraColors.current as ExtraColorsMb).progressUpcoming
    val doneColor = (LocalExtraColors.current as ExtraColorsMb).progressDone
    val currentColor = (LocalExtraColors.current as ExtraColorsMb).progressCurrent

    Canvas(
        modifier = modifier
            .height(BarHeight)
            .fillMaxWidth()
    ) {
        val gapPx = SegmentGap.toPx()
        // Gaps sit only between segments, so for a 100px width, a 10px gap and 3 segments each
        // segment is (100 - 20) / 3 ≈ 26.7px wide.
        val segmentWidth = (size.width - gapPx * (segmentCount - 1)) / segmentCount

        var startX = 0f
        repeat(segmentCount) { index ->
            val color = when {
                index <= currentIndex - 1 -> doneColor
                index == currentIndex -> currentColor
                else -> todoColor
            }

            // The stroke width equals the canvas height, so each centred line fills the bar
            // vertically.
            drawLine(
                color = color,
                start = Offset(startX, size.height / 2),
                end = Offset(startX + segmentWidth, size.height / 2),
                strokeWidth = size.height
            )

            startX += segmentWidth + gapPx
        }
    }
}
