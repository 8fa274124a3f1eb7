/*
 * Draws a horizontal workout progress bar from a list of blocks. Each pre/post block gets a fixed
 * seventh of the available width, and the main block fills what remains. Each block splits its
 * Canvas width into equal segments separated by SegmentGap and moves an x cursor across them,
 * drawing a track line with a yellow fill over it.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun GymPlayerProgressBar(
    uiState: GymPlayerProgressBarUiState,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Fixed width per pre/post block, e.g. a 350dp-wide box gives 50dp; the main block takes
        // the rest through weight(1f) after the 8dp spacing.
        val prePostWidth = this.maxWidth / 7

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            uiState.blocks.forEach { block ->
                when (block) {
                    is GymPlayerProgressBarBlock.PrePostTraining -> {
                        PrePostBlockProgress(
                            progress = block.progress,
                            max = block.max,
                            modifier = Modifier.width(prePostWidth)
                        )
                    }
                    is GymPlayerProgressBarBlock.Main -> {
                        MainBlockProgress(
                            exercisesProgress = block.exercisesProgress,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MainBlockProgress(
    exercisesProgress: List<MainExerciseProgress>,
    modifier: Modifier = Modifier
) {
    MaterialTheme.colors
    // The composition-local colors are cast to ExtraColorsMb to reach b2, yellow and
    // progressTrack.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    val count = exercisesProgress.size
    Canvas(
        modifier = modifier
            .height(BarHeight)
            .fillMaxWidth()
    ) {
        // The width is split evenly after removing one gap between each neighbouring pair, e.g.
        // 100px wide, 3 segments and a 6px gap give (100 - 12) / 3 ≈ 29.3px each.
        val totalGap = SegmentGap.toPx() * (count - 1)
        val maxWidth = (size.width - totalGap).div(count)
        var xStart = 0f

        exercisesProgress.forEachIndexed { index, item ->
            val progress = item.progress.toFloat() / item.max
            // A partial fill is shortened by half the bar height so that its round cap ends at the
            // filled fraction, e.g. 4px high, an 80px segment at 50% ends the line at 38px and the
            // cap reaches 40px. A full fill keeps the full length so it matches the track.
            val barWidth = if (progress == 1f) {
                (maxWidth * progress)
            } else {
                (maxWidth * progress) - size.height / 2
            }

            // The track spans the whole segment, and the current exercise's track is drawn in b2.
            drawLine(
                color = if (item.isCurrent) extraColors.b2 else extraColors.progressTrack,
                start = Offset(xStart, size.height / 2),
                end = Offset(xStart + maxWidth, size.height / 2),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )

            // Zero progress draws no fill, so only the track shows.
            if (progress > 0) {
                drawLine(
                    color = extraColors.yellow,
                    start = Offset(xStart, size.height / 2),
                    end = Offset(xStart + barWidth, size.height / 2),
                    strokeWidth = size.height,
                    cap = StrokeCap.Round
                )
            }

            xStart += maxWidth + SegmentGap.toPx()

        }
    }
}

@Composable
private fun PrePostBlockProgress(
    progress: Int,
    max: Int,
    modifier: Modifier = Modifier
) {
    MaterialTheme.colors
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    Canvas(
        modifier = modifier
            .height(BarHeight)
            .fillMaxWidth()
    ) {
        val totalGap = SegmentGap.toPx() * (max - 1)
        val maxWidth = (size.width - totalGap).div(max)
        var xStart = 0f

        for (index in 0 until max) {
            val barWidth = maxWidth
            // Filled means index < progress, e.g. progress 3 of max 5 colours indices 0–2 yellow
            // and leaves 3–4 as track.
            val isFilled = index <= progress - 1

            drawLine(
                color = if (isFilled) extraColors.yellow else extraColors.progressTrack,
                start = Offset(xStart, size.height / 2),
                end = Offset(xStart + barWidth, size.height / 2),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )
            xStart += maxWidth + SegmentGap.toPx()
        }

    }
}

private val BarHeight = 4.dp

/**
 * The gap includes the bar height because each round cap reaches half the height past its line's
 * end. Two facing caps use 4dp and leave 2dp visible between segments.
 */
private val SegmentGap = 2.dp + BarHeight
