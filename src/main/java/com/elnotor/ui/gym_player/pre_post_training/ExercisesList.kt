/*
 * Draws one 120dp exercise row: a rounded thumbnail loaded asynchronously from the GIF URL, a
 * checkmark overlay if the exercise is completed, then its name and duration in seconds. A
 * selected row that is not locked gets the highlight background and no bottom divider. Every other
 * row except the last gets the divider.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ExerciseItem(
    exerciseState: PrePostTrainingExerciseState,
    isSelected: Boolean,
    isLocked: Boolean,
    isLast: Boolean,
    modifier: Modifier,
) {
    // The cast throws ClassCastException if the theme supplies extra colors of any other type, so
    // this item only works under a theme providing ExtraColorsMb.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val exercise = exerciseState.exercise
    val dividerColor = extraColors.divider

    // Locking overrides selection: when isLocked is true, as when the training is completed, even
    // the selected row keeps the plain surface colour.
    val backgroundColor = if (isSelected && !isLocked) {
        extraColors.selectedItemBackground
    } else {
        MaterialTheme.colors.surface
    }

    // The fixed 120dp height leaves the 104dp thumbnail an 8dp margin above and below, since (120
    // - 104) / 2 = 8.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(backgroundColor)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before clip and background, so the 16dp horizontal gap stays outside the
        // rounded 104dp square, and only the square gets the placeholder colour and corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .size(104.dp)
                .background(extraColors.imagePlaceholderBackground)
            ,
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = rememberAsyncImagePainter(exercise.gifUrl),
                contentDescription = exercise.name,
            )

            if (exerciseState.isCompleted) {
                // Covers the whole thumbnail at 90% opacity and repeats the 8dp corner shape, so
                // the overlay matches the clipped image.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.9f)
                        .background(extraColors.completedOverlay, shape = RoundedCornerShape(8.dp))
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check_thin),
                        contentDescription = "Exercise is completed",
                        modifier = Modifier
                            .size(48.dp)
                        ,
                        tint = extraColors.completedIcon
                    )
                }
            }
        }

        // Fills the width left after the thumbnail and the full row height, so the divider drawn
        // at its bottom runs along the row's lower edge but not beneath the image.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // Bottom divider, hidden for the last item and for the highlighted one
                    if (!isLast && (isLocked || !isSelected)) {
                        // The 2dp stroke is centred on y = size.height, so half of its thickness
                        // falls below the Column's bounds.
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                }
            ,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = exercise.name,
                color = extraColors.textPrimary,
                fontSize = 17.sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                modifier = Modifier
            )

            // The millisecond duration divided by 1000 is the format argument; for example, 45000
            // ms gives 45.
            Text(
                text = stringResource(
                    R.string.workout_time_seconds,
                    exercise.timeInMillis / 1000
                ),
                color = extraColors.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                modifier = Modifier
            )
        }
    }
}
