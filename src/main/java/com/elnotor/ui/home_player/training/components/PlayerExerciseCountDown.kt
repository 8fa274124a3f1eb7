/*
 * Shows an exercise's remaining amount as one centered line of text over a black background that
 * fades toward the top. Repetitions become the count in the theme's countDown style, followed by a
 * space and the reps label in a smaller, normal-weight span. Timed exercises become the text from
 * formatDuration for their seconds. The string is built once per quantifier value and reused
 * across recompositions.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.gym_player.components.formatDuration
import com.elnotor.util.extention.compose.FadeOutDirection
import com.elnotor.util.extention.compose.fadeOutBackground
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun PlayerExerciseCountDown(value: ExerciseQuantifier, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on `value` only, so the annotated string is rebuilt when the quantifier changes, not
    // on every recomposition.
    val countdownText = remember(value) {
        when (value) {
            is ExerciseQuantifier.Repetitions -> buildAnnotatedString {
                // For a count of 12, this appends "12" in the Text's style, then the label in 20
                // sp normal weight.
                append(String.format("%d", value.count))
                withStyle(
                    SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(" ")
                    append(context.getString(R.string.title_reps))
                }
            }
            is ExerciseQuantifier.Time -> AnnotatedString(formatDuration(value.seconds.toLong()))
        }
    }
    Box(
        modifier = modifier
            .fadeOutBackground(
                Color.Black,
                FadeOutDirection.Top,
                2
            )
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = countdownText,
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).countDown
        )
    }
}
