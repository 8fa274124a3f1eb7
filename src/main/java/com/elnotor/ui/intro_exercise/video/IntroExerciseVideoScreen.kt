/*
 * Builds the intro exercise video screen: a square video over black, an intro countdown overlay
 * that covers the video, an exercise countdown with a sound toggle along the bottom edge, and a
 * footer with playback controls. One ExoPlayerState is created at the top and passed down. The
 * player, both countdowns, the overlay and the play/pause button all read that same state, and the
 * countdowns are derived from its playback position. User actions are reported through onEvent.
 * Sound follows uiState.soundEnabled rather than the button itself, so a toggle takes effect only
 * after the caller updates uiState.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.intro_exercise.UiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.theme.extra.extraShapes

@Composable
fun IntroExerciseVideoScreen(
    uiState: VideoScreenUiState,
    onEvent: (UiEvent.VideoScreen) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Created here so a single player state outlives recompositions and is handed to the content
    // below instead of being created in each child.
    val playerState = rememberExoPlayerState()
    AppTheme {
        // The value returned by IntroExerciseScreenContent is invoked at once inside AppTheme, so
        // its children read AppTheme's colors and shapes, which ControlIconButton casts to the
        // app's own types.
        IntroExerciseScreenContent(
            modifier = modifier,
            onEvent = onEvent,
            state = uiState,
            playerState = playerState,
        )()
    }
}

@Composable
internal fun Player(
    state: VideoScreenUiState,
    onEvent: (UiEvent.VideoScreen) -> Unit,
    playerState: ExoPlayerState,
    modifier: Modifier = Modifier,
) {
    // The effect at the end of this function is keyed only on playerState, so it reads the newest
    // onEvent through this state instead of restarting whenever the lambda changes.
    val onEventState = rememberUpdatedState(onEvent)

    // Both countdowns count from the start of playback and are not offset by each other: with a 3
    // s intro, a 30 s exercise and a position of 5,000 ms, the overlay is gone and the bottom
    // shows 00:25.
    val exerciseCountdownState = rememberExerciseCountdownText(playerState, state.exerciseDurationSec)
    val introCountdownState = rememberIntroCountdownSeconds(playerState, state.introDurationSec)

    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxWidth(),
    ) {
        ExoPlayer(
            state = playerState,
            modifier = Modifier
                .align(Alignment.Center)
                .aspectRatio(1f)
                .fillMaxWidth(),
        )

        // Declared after the player so it draws on top of it, with matchParentSize covering the
        // whole black box including the bars beside the square video.
        IntroOverlay(
            state = playerState,
            index = introCountdownState.value,
            modifier = Modifier.matchParentSize(),
        )

        Box(
            modifier = Modifier
                .drawBehind {
                    // Darkens the lower edge behind the countdown and the sound button, fading
                    // from transparent at the top of this box to black at the bottom.
                    drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                }
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Countdown(text = exerciseCountdownState.value)

            // The click only reports an event; the icon and the volume effect below change once
            // the caller flips state.soundEnabled.
            SoundToggle(
                onClick = {
                    onEvent(UiEvent.VideoScreen.OnSoundToggleClick)
                },
                soundEnabled = state.soundEnabled,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }

    // Keyed on the video, so the media is set again only when the video changes, not on every
    // recomposition.
    LaunchedEffect(playerState, state.workoutVideo) {
        PlayerSources(state, playerState)()
    }

    LaunchedEffect(playerState, state.soundEnabled) {
        // Sound is muted by setting volume to 0 rather than pausing, so playback and the
        // countdowns keep running; the effect re-runs only when the flag changes.
        playerState.setVolume(if (state.soundEnabled) 1f else 0f)
    }

    LaunchedEffect(playerState) {
        playerVideoEnded(playerState, onEventState)
    }
}

// Remaining exercise time, formatted as mm:ss.
@Composable
private fun rememberExerciseCountdownText(
    playerState: ExoPlayerState,
    exerciseDurationSec: Int,
): State<String> {
    // Keyed on the duration only, so a new duration builds a new derived state. Integer division
    // truncates: duration 45, position 12,500 ms gives elapsed 12 and "00:33"; past 45 s it stays
    // at "00:00".
    return remember(exerciseDurationSec) {
        derivedStateOf {
            val elapsedSec = (playerState.currentPosition / 1000).toInt()
            formatTime(seconds = (exerciseDurationSec - elapsedSec).coerceAtLeast(0))
        }
    }
}

// Seconds left in the intro, or null once it is over.
@Composable
private fun rememberIntroCountdownSeconds(
    playerState: ExoPlayerState,
    introDurationSec: Int,
): State<Int?> {
    return remember(introDurationSec) {
        derivedStateOf {
            // With introDurationSec 3: position 0 gives 3, 1,200 ms gives 2, 2,999 ms gives 1, and
            // from 3,000 ms the result is 0 and becomes null, which hides the overlay's number.
            val remainingSec = introDurationSec - (playerState.currentPosition / 1000).toInt()
            if (remainingSec > 0) remainingSec else null
        }
    }
}

@Composable
internal fun Footer(
    playerState: ExoPlayerState,
    title: String,
    onEvent: (UiEvent.VideoScreen) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .padding(all = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title.uppercase(),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.55.sp,
            fontWeight = FontWeight.W500,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Always disabled with a no-op click, yet it keeps its weight, so the play/pause
            // button still takes half the row.
            ControlIconButton(
                onClick = {},
                iconResId = R.drawable.ic_back_long,
                modifier = Modifier.weight(1f),
                enabled = false,
            )

            ControlIconButton(
                onClick = {
                    scope.launch {
                        if (playerState.isPlaying) playerState.pause() else playerState.play()
                    }
                    onEvent(UiEvent.VideoScreen.OnPlayToggleClick)
                },
                modifier = Modifier.weight(1f),
                iconResId = if (playerState.isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
            )
        }

        PrimaryButton(
            text = stringResource(R.string.intro_exercise_player_action_finish).uppercase(),
            onClick = {
                onEvent(UiEvent.VideoScreen.OnFinishExerciseClick)
            },
            modifier = Modifier.padding(top = 16.dp),
            icon = null,
            letterSpacing = 0.sp,
            maxLines = 1,
        )
    }
}

@Composable
private fun Countdown(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = 60.sp,
        lineHeight = 72.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SoundToggle(
    onClick: () -> Unit,
    soundEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    ControlIconButton(
        modifier = modifier.size(44.dp),
        onClick = onClick,
        iconResId = if (soundEnabled) R.drawable.ic_volume else R.drawable.ic_volume_mute,
        contentDescription = null,
        contentPadding = PaddingValues(0.dp),
    )
}

@Composable
private fun ControlIconButton(
    onClick: () -> Unit,
    iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Both casts require the theme to supply ExtraColorsMb and ExtraShapesMb, otherwise they throw
    // ClassCastException. Primary is flattened over the background so the disabled color is that
    // single blended color at 25% alpha.
    val backgroundColor = (MaterialTheme.colors.extraColors as ExtraColorsMb).primary
        .compositeOver((MaterialTheme.colors.extraColors as ExtraColorsMb).background)
    Button(
        modifier = modifier.height(44.dp),
        onClick = onClick,
        enabled = enabled,
        shape = (MaterialTheme.shapes.extraShapes as ExtraShapesMb).circle,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = LocalContentColor.current,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.25f),
            disabledContentColor = LocalContentColor.current.copy(alpha = 0.25f),
        )
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
        )
    }
}

@Composable
internal fun IntroOverlay(
    state: ExoPlayerState,
    index: Int?,
    modifier: Modifier = Modifier,
) {
    // Both start fully opaque, so the black cover hides the video until playback starts and the
    // first number appears at full strength.
    val backgroundAlpha = remember { Animatable(initialValue = 1f) }
    val contentAlpha = remember { Animatable(initialValue = 1f) }

    Box(
        modifier = modifier.drawWithContent {
            // The alpha is read in the draw phase, so each animation frame only redraws this box
            // instead of recomposing it.
            drawRect(color = Color.Black, alpha = backgroundAlpha.value)
            drawContent()
        },
        contentAlignment = Alignment.Center,
    ) {
        if (index != null) {
            Text(
                modifier = Modifier.graphicsLayer {
                    // Read inside the layer block, so fading the number changes only the layer's
                    // alpha, without recomposition.
                    alpha = contentAlpha.value
                },
                text = "$index",
                fontSize = 180.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    LaunchedEffect(Unit) {
        // Suspends until playback is first reported as playing, then fades the black cover away
        // once; later pauses do not bring it back.
        snapshotFlow { state.isPlaying }.first { it }
        backgroundAlpha.animateTo(targetValue = 0f)
    }

    // Restarts for each new number: it jumps back to opaque and fades out, so with a 3 s intro the
    // overlay shows 3, 2 and 1, each fading in turn.
    LaunchedEffect(index) {
        if (index != null) {
            contentAlpha.snapTo(targetValue = 1f)
            contentAlpha.animateTo(targetValue = 0f)
        } else {
            // Once the intro is over, the cover is faded too, even if the playback effect above
            // has not fired; if an earlier animateTo is still running, this call cancels it.
            backgroundAlpha.animateTo(targetValue = 0f)
        }
    }
}

/**
 * Splits whole seconds into minutes and seconds with no hours field: 75 gives "01:15" and 3,600
 * gives "60:00". The callers in this file pass values clamped to zero or more.
 */
internal fun formatTime(seconds: Int): String {
    val minutes: Int = seconds / 60
    val secs: Int = seconds % 60
    return String.format("%02d:%02d", minutes, secs)
}
