/*
 * Shows the completion screen for the intro exercise in Compose, and reports user actions only
 * through onEvent as CompletionScreen events. IntroExerciseCompletionScreen wraps everything in
 * MbTheme. It fills a Surface with a column drawn over a diagonal gradient: toolbar, check icon,
 * title, subtitle and an explore button. It then lays a full-size confetti view over that column.
 * DoneIcon draws the check mark on a white disc, and Preview renders the screen with a no-op
 * handler.
 */
package com.elnotor.ui.intro_exercise.completed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.MbButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.ui.intro_exercise.common.IntroExerciseToolbar
import com.elnotor.util.ConfettiUtil

import elnotor.workout.home.gym.abs.loseweight.R

import nl.dionsegijn.konfetti.compose.KonfettiView

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun IntroExerciseCompletionScreen(
    onEvent: (UiEvent.CompletionScreen) -> Unit,
    modifier: Modifier = Modifier,
) {
    MbTheme {
        // Read inside MbTheme so the gradient uses that theme's primary color, and captured here
        // for use in the draw lambda.
        val color = MaterialTheme.colors.primary
        Surface(
            modifier = modifier,
            color = (LocalExtraColors.current as ExtraColorsMb).backgroundPrimary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .drawWithCache {
                        // The brush is built in the cache block, so it is rebuilt only when the
                        // size or the captured color changes, not on every draw.
                        val gradientColors = arrayOf(
                            0f to color.copy(alpha = 0.4f),
                            1f to Color.Transparent
                        )
                        // The gradient runs from the top-left corner at 40% alpha of primary to
                        // fully transparent at the bottom-right corner.
                        val gradient = Brush.linearGradient(
                            colorStops = *gradientColors,
                            start = Offset.Zero,
                            end = Offset(size.width, size.height)
                        )
                        onDrawBehind {
                            drawRect(gradient)
                        }
                    }
                    .systemBarsPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IntroExerciseToolbar(
                    onCloseClick = { onEvent(UiEvent.CompletionScreen.OnCloseClick) }
                )

                // The weights split the leftover height 35 to 65 around the content, so it sits
                // above center; with 1000px spare, 350px goes above the icon and 650px below the
                // subtitle.
                Spacer(modifier = Modifier.weight(0.35f))

                DoneIcon(
                    modifier = Modifier.padding(bottom = 32.dp)
                )

                Text(
                    text = stringResource(R.string.intro_exercise_completion_title).uppercase(),
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    fontSize = 30.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                    lineHeight = 35.sp
                )

                Text(
                    text = stringResource(R.string.intro_exercise_completion_subtitle),
                    modifier = Modifier
                        .padding(start = 32.dp, top = 12.dp, end = 32.dp)
                        .fillMaxWidth(),
                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )

                Spacer(modifier = Modifier.weight(0.65f))

                MbButton(
                    text = stringResource(R.string.intro_exercise_player_action_explore_plan).uppercase(),
                    onClick = { onEvent(UiEvent.CompletionScreen.OnExplorePlanClick) },
                    modifier = Modifier
                        .padding(16.dp),
                    letterSpacing = 0.sp
                )
            }

            val context = LocalContext.current
            // remember keeps one party list across recompositions, so the confetti does not
            // restart on each recomposition; the context is captured on first composition only.
            val confettiSystem = remember { listOf(ConfettiUtil(context).createParty()) }
            // Placed after the Column in the Surface content, so the confetti draws on top of the
            // whole screen.
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = confettiSystem,
            )
        }
    }
}

@Composable
fun DoneIcon(
    modifier: Modifier = Modifier
) {
    val color = MaterialTheme.colors.primary
    Icon(
        modifier = modifier
            .drawBehind {
                // Circle behind the icon, slightly smaller than the icon itself
                drawCircle(
                    color = Color.White,
                    radius = center.y - 2.dp.toPx()
                )
            }
            .size(72.dp),
        painter = painterResource(R.drawable.ic_feedback_intro_check),
        contentDescription = "Done",
        tint = color
    )
}

/**
 * Renders the screen with an empty event handler on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    IntroExerciseCompletionScreen(
        onEvent = {}
    )
}
