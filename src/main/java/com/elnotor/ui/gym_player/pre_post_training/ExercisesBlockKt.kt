/*
 * Renders the list of exercise rows for the screen shown before or after a training session, one
 * row per entry in the UI state's exercise list. ExercisesBlock walks that list and works out, for
 * each row, whether it is the current exercise and whether it is the last one. It passes those
 * flags to ExerciseItem. ExerciseItem turns them into a highlighted background, a bottom divider
 * and extra bottom padding. It also shows the exercise image, an overlay once the exercise is
 * completed, the exercise name and its duration in seconds.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

@Composable
fun ExercisesBlock(
    uiState: PrePostTrainingUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Each row is keyed by its exercise id, so if the list changes or is reordered, state
        // remembered inside a row (such as its image painter) stays with its exercise rather than
        // with its position.
        uiState.exercises.forEachIndexed { index, exercise ->
            key(exercise.exercise.id) {
                // showBorder is true only for the row whose id matches the current exercise's id.
                // isLast compares the index with lastIndex, so when there is one exercise, that
                // row is both the current candidate and the last.
                ExerciseItem(
                    state = exercise,
                    showBorder = exercise.exercise.id == uiState.currentExercise.id,
                    isWorkoutActive = uiState.isWorkoutActive,
                    isLast = index == uiState.exercises.lastIndex,
                )
            }
        }
    }
}

/**
 * The highlight and the divider never appear together. A row gets the selected background only
 * when showBorder is true and no workout is active, and in exactly that case the divider is not
 * drawn.
 */
@Composable
fun ExerciseItem(
    state: PrePostTrainingExerciseState,
    showBorder: Boolean,
    isWorkoutActive: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier,
) {
    // The last item is padded by the bottom system inset plus 88 dp
    val bottomPadding = if (isLast) {
        with(LocalDensity.current) {
            // The bottom inset is read in pixels and converted to dp with the current density,
            // then its float value is added to 88. For example, a 48 px inset at density 2 gives
            // 24 + 88 = 112 dp of padding.
            WindowInsets.systemBars.getBottom(this).toDp().value + 88
        }
    } else {
        0f
    }
    // The divider color is read here, during composition, because the drawBehind lambda runs in a
    // draw scope, where the composable MaterialTheme cannot be read.
    val extraColors = MaterialTheme.extraColors as ExtraColorsMb
    val defColor = extraColors.divider
    val backgroundColor =
        if (showBorder && !isWorkoutActive) {
            (MaterialTheme.extraColors as ExtraColorsMb).selectedBackground
        } else {
            MaterialTheme.colors.k()
        }
    // The padding comes before height and background, so the extra bottom space lies outside the
    // 120 dp painted row and takes no background color.
    Row(
        modifier = modifier
            .padding(bottom = bottomPadding.dp)
            .fillMaxWidth()
            .height(120.dp)
            .background(color = backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside the 120 dp row, the centered 104 dp box leaves 8 dp above and below it. With 16
        // dp on each side, it takes 136 dp of width.
        val gifBoxSize = 104.dp
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .size(gifBoxSize)
                .background(color = (MaterialTheme.extraColors as ExtraColorsMb).imageBackground),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = rememberAsyncImagePainter(state.exercise.gifUrl),
                contentDescription = state.exercise.name,
                modifier = Modifier,
            )

            // The overlay fills the image box at 0.9 alpha, so the image still shows faintly
            // behind the check icon.
            if (state.isCompleted) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .alpha(0.9f)
                        .background(
                            color = (MaterialTheme.extraColors as ExtraColorsMb).overlay,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check_thin),
                        contentDescription = "Exercise is completed",
                        modifier = Modifier.size(48.dp),
                        tint = (MaterialTheme.extraColors as ExtraColorsMb).iconTint
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // Divider under every item except the last one and the highlighted one
                    if (!isLast && (isWorkoutActive || !showBorder)) {
                        // The line runs along the bottom edge of the text column, so the divider
                        // starts after the image box rather than at the row's left edge.
                        drawLine(
                            defColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                }, verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = state.exercise.name,
                modifier = Modifier,
                color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
                textAlign = TextAlign.Start,
                fontSize = 17.sp,
                lineHeight = 24.sp,
            )
            // The milliseconds are divided by 1000 before formatting. If the field is an integer
            // type, the remainder is dropped, so 90500 ms shows as 90.
            Text(
                text = stringResource(
                    R.string.workout_time_seconds,
                    state.exercise.timeInMillis / 1_000
                ),
                modifier = Modifier,
                color = (MaterialTheme.extraColors as ExtraColorsMb).textSecondary,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
    }
}
