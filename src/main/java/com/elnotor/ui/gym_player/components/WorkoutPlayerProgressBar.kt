/*
 * Draws a thin segmented workout progress bar with one section per block type present in the
 * state, split into equal segments with gaps. The training section stretches over the leftover
 * width, while every other section gets a fixed seventh of the available width. Each segment
 * paints a background, colored by whether the exercise is current, then overlays a foreground as
 * wide as its progress fraction, clipped to the given shape.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private val BarHeight = 4.dp

private val SegmentGap = 2.dp

private val RowSpacing = 8.dp

private val BarShape = RoundedCornerShape(SegmentGap)

@Composable
fun WorkoutPlayerProgressBar(
    uiState: WorkoutPlayerProgressBarUiState,
    modifier: Modifier = Modifier,
    shape: Shape = BarShape,
) {
    BoxWithConstraints(modifier) {
        // Non-training sections are a fixed seventh of the full width, whatever their segment
        // count; 350dp available gives 50dp each.
        val oneBlockWidth = maxWidth / 7
        Row(
            modifier = Modifier
                .height(BarHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RowSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Walking the enum rather than the map fixes the left-to-right order, and block types
            // missing from the map are skipped without leaving space.
            BlockType.entries.forEach { blockType ->
                val progressList = uiState.exercisesProgress[blockType] ?: return@forEach
                // The weight takes whatever width remains after the fixed-width sections and the
                // 8dp spacings.
                if (blockType == BlockType.TRAINING) {
                    ExercisesGroupProgressSection(
                        progressList = progressList,
                        shape = shape,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    )
                } else {
                    ExercisesGroupProgressSection(
                        progressList = progressList,
                        shape = shape,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(oneBlockWidth),
                    )
                }
            }
        }
    }
}

@Composable
private fun ExercisesGroupProgressSection(
    progressList: List<WorkoutExerciseProgress>,
    shape: Shape,
    modifier: Modifier,
) {
    val todoColor = (LocalExtraColors.current as ExtraColorsMb).progressBackgroundHighlighted
    val passedColor = (LocalExtraColors.current as ExtraColorsMb).progressBackground
    val trainingColor = (LocalExtraColors.current as ExtraColorsMb).progressForeground

    val oneSegmentCount = progressList.count()
    Canvas(modifier = modifier) {
        val gap = SegmentGap.toPx()
        // Gaps sit only between segments, hence n minus one: 100px wide, 5 segments and a 4px gap
        // give (100 - 16) / 5 = 16.8px each. With an empty list the loop never runs and nothing is
        // drawn.
        val width = (size.width - (oneSegmentCount - 1) * gap) / oneSegmentCount
        var leftPosition = 0f

        for(position in 0 until oneSegmentCount) {
            val exerciseProgress = progressList[position]
            // The right inset is the distance from this segment's right edge to the canvas edge;
            // the second 16.8px segment starts at 20.8 and is inset 100 - 37.6 = 62.4 on the
            // right.
            val inset = leftPosition + width
            val inversInset = size.width - inset
            // Each segment is clipped to the shape, then filled up to its progress
            drawContext.transform.inset(leftPosition, 0f, inversInset, 0f)
            val contextSize = drawContext.size
            // After the inset, size is this segment's size, so the outline and the drawRect cover
            // only this segment.
            val backgroundOutline = shape.createOutline(size, layoutDirection, this)
            val backgroundPath = Path().apply { addOutline(backgroundOutline) }
            val canvas = drawContext.canvas
            canvas.save()
            canvas.clipPath(backgroundPath, ClipOp.Intersect)
            drawRect(
                color = if (exerciseProgress.isCurrent) todoColor else passedColor,
            )
            // A progress of 0.5 on a 16.8px segment gives an 8.4px foreground from the segment's
            // left edge, trimmed by the clip to the segment shape.
            val trainingWidth = size.width * exerciseProgress.progress
            val trainingOutline = shape.createOutline(
                size = Size(trainingWidth, size.height),
                layoutDirection = layoutDirection,
                this,
            )
            drawOutline(trainingOutline, trainingColor)
            canvas.restore()
            drawContext.size = contextSize
            // The negative inset undoes the shift and shrink, so the next segment's inset is
            // measured from the full canvas again.
            drawContext.transform.inset(-leftPosition, -0f, -inversInset, -0f)

            leftPosition += width + gap
        }
    }
}
