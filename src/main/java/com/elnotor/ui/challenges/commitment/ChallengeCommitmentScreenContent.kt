/*
 * Builds a Compose screen where the user commits to a challenge by pressing and holding a round
 * button until it fills. ChallengeCommitmentScreenContent stacks a close button, title, hold
 * button and hint, and reports each user action upward as a ChallengeCommitmentEvent through
 * onEvent. CommitmentButton turns press and release signals from detectPressedState into a fill
 * animation, sends OnCommitActionStart when a hold begins and OnCommitActionComplete when the fill
 * is full, then stops reacting. SuccessOverlay appears only when the caller's uiState asks for it,
 * revealing itself from the centre with confetti on top.
 */
package com.elnotor.ui.challenges.commitment

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.Theme
import com.elnotor.util.ConfettiUtil
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import nl.dionsegijn.konfetti.compose.KonfettiView
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

@Composable
fun ChallengeCommitmentScreenContent(
    uiState: ChallengeCommitmentUiState,
    onEvent: (ChallengeCommitmentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Theme {
        Column(
            modifier = modifier.then(Modifier.fillMaxSize()),
        ) {
            CloseButton(
                onClose = { onEvent(ChallengeCommitmentEvent.OnCloseScreen) },
                modifier = Modifier
                    .align(Alignment.Start)
                    .statusBarsPadding(),
            )

            // TitleBlock and Hint both take weight(1f), so they split the height left after the
            // close button and the fixed 200dp button equally, which keeps the button vertically
            // centred between them.
            TitleBlock(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
            )

            CommitmentButton(
                onHoldStart = { onEvent(ChallengeCommitmentEvent.OnCommitActionStart) },
                onComplete = { onEvent(ChallengeCommitmentEvent.OnCommitActionComplete) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            Hint(
                text = stringResource(R.string.challenge_commitment_screen_hint),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp,
                    )
                    .navigationBarsPadding(),
            )
        }

        // The button's completion only sends an event, so the overlay appears only once the caller
        // sets shouldShowSuccessOverlay in uiState.
        if (uiState.shouldShowSuccessOverlay) {
            SuccessOverlay(
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer 8dp padding lies outside the clickable area and the inner 8dp enlarges the touch
    // target around the icon; a null contentDescription gives it no accessibility label.
    Icon(
        painter = painterResource(R.drawable.ic_close_white),
        contentDescription = null,
        modifier = modifier
            .padding(8.dp)
            .clickable(onClick = onClose)
            .padding(8.dp),
        tint = Color.White
    )
}

@Composable
private fun Hint(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The cast assumes the provided extra colours are ExtraColorsMb; any other type throws
        // ClassCastException here and in the other composables that cast the same way.
        Text(
            text = text.uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}

@Composable
private fun TitleBlock(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        Text(
            text = stringResource(R.string.challenge_commitment_screen_title).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).titleText,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 35.sp,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.challenge_commitment_screen_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun CommitmentButton(
    onHoldStart: () -> Unit,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These hold the latest lambdas, so the long-running LaunchedEffect calls the current
    // callbacks without being restarted when the parent recomposes with new ones.
    val currentOnHoldStart by rememberUpdatedState(onHoldStart)
    val currentOnComplete by rememberUpdatedState(onComplete)
    // Each change of pressed restarts the LaunchedEffect keyed on it, which cancels whatever delay
    // or animation was running.
    var pressed by remember { mutableStateOf(false) }

    val progressColor = MaterialTheme.colors.primary
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val bgColor = extraColors.buttonBackground.compositeOver(MaterialTheme.colors.background)
    val rippleColor = extraColors.rippleStroke
    val painter = painterResource(R.drawable.ic_trophy_big)
    // Holds the fill fraction from 0 to 1 and survives effect restarts, so a new press continues
    // from wherever an earlier drain stopped.
    val progressFactor = remember { Animatable(0f) }
    val haptics = LocalHapticFeedback.current
    val viewConfiguration = LocalViewConfiguration.current
    // Once true, the if below drops the LaunchedEffect from composition, so later presses neither
    // animate nor send events, and the fill stays at 1.
    var done by remember { mutableStateOf(false) }

    if (!done) {
        // Holding fills the button up, releasing early drains it back.
        LaunchedEffect(pressed) {
            if (pressed) {
                // The long-press wait and first haptic happen only from an empty button; a
                // re-press while it is still draining resumes filling at once. Releasing during
                // the wait cancels the effect before OnCommitActionStart is sent.
                if (progressFactor.value == 0f) {
                    delay(viewConfiguration.longPressTimeoutMillis)
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                currentOnHoldStart()
            }

            // The duration scales with the remaining distance at 1000 ms for the full range, so
            // the fill speed stays constant: a press at 0.4 fills in 600 ms and a release at 0.4
            // drains in 400 ms.
            val target = if (pressed) 1f else 0f
            progressFactor.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = (abs(target - progressFactor.value) * 1000).roundToInt(),
                    easing = LinearEasing
                )
            )

            // Reached only when animateTo runs to 1 without being cancelled, since a release
            // changes the key and cancels the effect; completion therefore needs one uninterrupted
            // hold to the top.
            if (pressed) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                currentOnComplete()
                done = true
            }
        }
    }

    val infiniteTransition = rememberInfiniteTransition()
    // Four rings share one infinite transition, each looping 0 to 1 over 1000 ms and started 250
    // ms apart, so they stay evenly spaced in phase; key(index) gives each its own remembered
    // slot.
    val ripples = List(4) { index ->
        key(index) {
            infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000),
                    initialStartOffset = StartOffset(index * 250),
                )
            )
        }
    }

    // The remembered block writes pressed directly, and with key Unit the gesture detector is
    // started once and kept for the life of the Canvas.
    val pressGesture = remember<suspend PointerInputScope.() -> Unit> {
        { detectPressedState { pressed = it } }
    }

    Canvas(
        modifier = modifier
            .pointerInput(Unit, pressGesture)
            .size(200.dp)
    ) {
        // Each ring grows from 130dp to 200dp across and fades out; at value 0.5 it is 165dp wide,
        // 17.5dp from each edge, at alpha 0.5.
        if (pressed) {
            ripples.forEach { animatedOffset ->
                val rippleSize = 130.dp.toPx() + 70.dp.toPx() * animatedOffset.value
                val padding = (200.dp.toPx() - rippleSize) / 2f
                drawOval(
                    color = rippleColor,
                    topLeft = Offset(padding, padding),
                    size = Size(rippleSize, rippleSize),
                    alpha = 1f - animatedOffset.value,
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }

        // Insetting 32dp on each side of the 200dp canvas leaves a 136dp circle, drawn after the
        // rings, so each ring stays hidden until its value passes about 0.086.
        val buttonInset = 32.dp.toPx()
        inset(buttonInset) {
            drawCircle(color = bgColor)

            // Clipping from the top at height × (1 − progress) fills the circle from the bottom
            // up; at 0.25 on 136dp the clip starts at 102dp, showing the lowest quarter.
            clipRect(top = size.height * (1f - progressFactor.value)) {
                drawCircle(color = progressColor)
            }

            // A 72dp icon offset 32dp inside the 136dp area leaves 32dp on each side, so it is
            // centred.
            val iconOffset = 32.dp.toPx()
            translate(left = iconOffset, top = iconOffset) {
                with(painter) {
                    draw(size = Size(72.dp.toPx(), 72.dp.toPx()))
                }
            }
        }
    }
}


@Composable
fun SuccessOverlay(onEvent: (ChallengeCommitmentEvent) -> Unit, modifier: Modifier = Modifier) {
    // Starting at false with target true makes the transition animate from hidden to shown on
    // first composition; remember keeps it from restarting on recomposition.
    val transitionState = remember { MutableTransitionState(false).apply { targetState = true } }
    val transition = updateTransition(transitionState, label = "transition")
    val revealFraction by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 1000) },
        label = "revealFraction"
    ) { visible ->
        if (visible) 1f else 0f
    }
    val context = LocalContext.current
    // The confetti parties are built once per overlay, so recompositions do not restart the burst.
    val parties = remember {
        ConfettiUtil(context).createParties().toList()
    }
    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .drawWithContent {
                    // Rect(center, radius) gives a square with half-side revealFraction ×
                    // diagonal; on a 400 × 800 area the diagonal is about 894, so the square
                    // covers everything once the fraction reaches about 0.45.
                    val diagonal = sqrt(size.width.pow(2) + size.height.pow(2))
                    clipPath(path = Path().apply {
                        addRect(
                            Rect(
                                center = center,
                                radius = revealFraction * diagonal
                            )
                        )
                    }) {
                        this@drawWithContent.drawContent()
                    }
                }
                .background((LocalExtraColors.current as ExtraColorsMb).successBackground)
                // Empty pointer input handler on the overlay.
                .pointerInput(Unit) {}
                .fillMaxSize()
        ) {
            CloseButton(
                onClose = { onEvent(ChallengeCommitmentEvent.OnCloseScreen) },
                modifier = Modifier
                    .align(Alignment.Start)
                    .statusBarsPadding(),
            )

            TitleBlock(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
            )

            Icon(
                painter = painterResource(R.drawable.ic_checked_small),
                contentDescription = stringResource(R.string.challenge_commitment_done),
                modifier = Modifier
                    .padding(64.dp)
                    .size(72.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.White
            )

            Hint(
                text = stringResource(R.string.challenge_commitment_done),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding()
            )
        }

        // Placed after the Column in the Box, the confetti draws over the overlay content.
        KonfettiView(
            modifier = Modifier.then(Modifier.fillMaxSize()),
            parties = parties,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // A false flag previews only the hold-to-commit state without the overlay.
    val uiState = remember { ChallengeCommitmentUiState(false) }
    ChallengeCommitmentScreenContent(
        uiState = uiState,
        onEvent = {},
    )
}

/**
 * Reports true when a press begins and false when it ends, once for each press that
 * detectTapGestures sees.
 */
private suspend fun PointerInputScope.detectPressedState(onPressedChange: (Boolean) -> Unit) {
    detectTapGestures(
        onPress = {
            try {
                onPressedChange(true)
                awaitRelease()
            } catch (e: GestureCancellationException) {
                // A cancelled press ends the same way as a release.
            } finally {
                // The finally block runs on a normal release, on a cancelled gesture and when the
                // pointer coroutine itself is cancelled, so pressed never stays true.
                onPressedChange(false)
            }
        },
    )
}
