package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.lifecycle.Lifecycle
import com.elnotor.R
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.home_player.training.components.LaunchedVoiceoverDimmingControl
import com.elnotor.ui.home_player.training.components.ScreenHeader
import com.elnotor.ui.home_player.training.components.WorkoutRestProgressBar
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.ui.home_player.training.models.PlayerMainButtonState
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import com.elnotor.ui.home_player.training.utils.HomePlayerAudioFocusController
import com.elnotor.util.compose.DestinationChangedEffect
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Composable
fun HomePlayerTrainingScreenContent(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the latest onEvent so the lifecycle callback below always calls the current lambda.
    val onEventUpdated = rememberUpdatedState(onEvent)
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Drawn first, so the rest progress fills the background behind the header and player;
        // absent when restState is null.
        uiState.playerUiState.restState?.let {
            WorkoutRestProgressBar(
                uiState.playerUiState.restNextVideoPlaybackActive,
                it,
                Modifier.matchParentSize()
            )
        }

        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenHeader(
                state = uiState.progressBarUiState,
                workoutTimerBase = uiState.workoutTimerBase,
                onEvent = onEvent,
                modifier = Modifier.statusBarsPadding(),
            )

            // Only a change of isExerciseNext counts as new content; other state changes recompose
            // the same scene in place, and contentTransform makes the swap instant.
            AnimatedContent(
                targetState = uiState.playerUiState,
                modifier = Modifier.weight(1f),
                contentKey = { it.isExerciseNext },
                transitionSpec = { contentTransform },
                label = "PlayerSceneContent"
            ) { playerState ->
                PlayerScene(playerState, onEvent, Modifier)
            }
        }

        // Declared last in the Box, so the progress overlay covers everything above.
        if (uiState.isLoading) {
            FullscreenProgress()
        }
    }

    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onEventUpdated.value(UiEvent.OnResume)
            Lifecycle.Event.ON_PAUSE -> onEventUpdated.value(UiEvent.OnPause)
            else -> Unit
        }
    }
}

@Composable
fun PlayerScene(
    playerState: PlayerUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // The current exercise video takes half of the available height, e.g. 800.dp gives 400.dp;
        // PlayerSurface gets the rest.
        val playerHeight = maxHeight / 2

        Column {
            CurrentExercisePlayerSurface(
                state = playerState,
                onEvent = onEvent,
                modifier = Modifier.height(playerHeight)
            )
            PlayerSurface(playerState, onEvent, Modifier)
        }
    }
}

@Composable
internal fun CurrentExercisePlayerSurface(
    state: PlayerUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    val currentExercisePlayerWrapper = rememberExoPlayerState(
        audioFocusManager = remember { HomePlayerAudioFocusController() },
    )
    val playlistIndexState = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val onEventUpdated = rememberUpdatedState(onEvent)
    // Playback position kept across recreation, applied once the current exercise video is set again
    var playbackToRestore by rememberSaveable { mutableStateOf<PlaybackMoment?>(null) }
    // derivedStateOf means readers recompose only when the prepared flag flips, not on every
    // player state change.
    val isVideoPreparing = remember(currentExercisePlayerWrapper) {
        derivedStateOf { !currentExercisePlayerWrapper.isPlayerSessionPrepared }
    }

    // Runs once per entry into composition: installs the error listener and reports a start if the
    // state already says playing.
    LaunchedEffect(Unit) {
        currentExercisePlayerWrapper.setOnErrorListener { onEvent(UiEvent.OnVideoPlaybackError) }
        if (state.isPlaying) onEvent(UiEvent.OnPlaybackStart)
    }

    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = Color.Black,
        contentColor = Color.White,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            ScalableExoPlayer(
                state = currentExercisePlayerWrapper,
                onScaleChanged = { onEvent(UiEvent.OnDoubleTabGesture) },
                modifier = Modifier.fillMaxSize()
            )

            PlayerControlsOverlay(
                isPlaying = state.isPlaying,
                isVisible = state.isPlayerControlsOverlayVisible,
                isLoading = isVideoPreparing.value,
                isBackVisible = false,
                onBackClick = { onEvent(UiEvent.OnBackClick) },
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // Reruns whenever the current exercise changes; does nothing until the session is attached or
    // when the exercise has no video path.
    LaunchedEffect(state.currentExercise, currentExercisePlayerWrapper) {
        if (!currentExercisePlayerWrapper.isPlayerSessionAttached) return@LaunchedEffect
        val videoToPlay = state.currentExercise?.videoPath ?: return@LaunchedEffect

        currentExercisePlayerWrapper.applyMediaItem(videoToPlay)

        // The saved position is applied only after the media item is set, then cleared so it is
        // used once.
        if (playbackToRestore != null) {
            currentExercisePlayerWrapper.seekTo(playbackToRestore!!)
            playbackToRestore = null
        }
    }

    LaunchedEffect(currentExercisePlayerWrapper) {
        // A video that ends drops any pending restore position, so it cannot be applied to the
        // next item.
        currentExercisePlayerWrapper.playbackEndedEvents.collect {
            playbackToRestore = null
            onEvent(UiEvent.OnVideoPlaybackEnd)
        }
    }

    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Bumped from 0 to 1 on the first start only; because it keys the play/pause
                // effect below, that effect runs once more after the first start.
                if (playlistIndexState.intValue == 0) {
                    playlistIndexState.intValue = 1
                }
            }
            Lifecycle.Event.ON_STOP -> currentExercisePlayerWrapper.requestPause()
            Lifecycle.Event.ON_DESTROY -> {
                // Cancels this composable's scope before reporting the end of playback.
                scope.cancel()
                onEventUpdated.value(UiEvent.OnPlaybackEnd)
            }
            else -> Unit
        }
    }

    // Any navigation destination change also reports the end of playback.
    DestinationChangedEffect(null) { _, _, _ ->
        onEventUpdated.value(UiEvent.OnPlaybackEnd)
    }

    LaunchedEffect(state.isPlayerControlsOverlayVisible) {
        if (state.isPlayerControlsOverlayVisible) {
            currentExercisePlayerWrapper.showControls()
        } else {
            currentExercisePlayerWrapper.hideControls()
        }
    }

    LaunchedEffect(currentExercisePlayerWrapper.isPlaying, state.isPlaying) {
        // Compared with true because the player's isPlaying is tested for true rather than used as
        // a plain Boolean; the start is reported only when the player and the state both say
        // playing.
        if (currentExercisePlayerWrapper.isPlaying == true && state.isPlaying) {
            onEventUpdated.value(UiEvent.OnPlaybackStart)
        }
    }

    // Plays only when playback is active and not paused by the user; skipped until the session is
    // prepared.
    LaunchedEffect(state.playbackActive, state.playbackPausedByUser, playlistIndexState.intValue) {
        if (!currentExercisePlayerWrapper.isPlayerSessionPrepared) return@LaunchedEffect
        if (state.playbackActive && !state.playbackPausedByUser) {
            currentExercisePlayerWrapper.requestPlay()
        } else {
            currentExercisePlayerWrapper.requestPause()
        }
    }

    LaunchedVoiceoverDimmingControl(state.outerMusicDimmed, currentExercisePlayerWrapper)
}

@Composable
internal fun ScalableExoPlayer(
    state: ExoPlayerState,
    onScaleChanged: () -> Unit,
    modifier: Modifier,
) {
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    ExoPlayer(
        state = state,
        modifier = modifier
            .graphicsLayer {
                // Rendered scale is kept within 1x to 3x, whatever value the state holds.
                scaleX = scale.floatValue.coerceIn(1f, 3f)
                scaleY = scale.floatValue.coerceIn(1f, 3f)
            }
            .offset { offset.value.round() }
            .pointerInput(Unit) {
                // Zoom and pan are accumulated over the whole gesture and applied once all
                // pointers are lifted.
                awaitEachGesture {
                    var pointerZoom = 1f
                    var pointerOffset = Offset.Companion.Zero

                    do {
                        val event = awaitPointerEvent()
                        val zoomChange = event.calculateZoom()
                        val positionChange = event.calculatePan()

                        // At maximum zoom further pinch and pan are ignored; pointerZoom 3 keeps
                        // the result clamped at 3.
                        if (scale.floatValue.coerceIn(1f, 3f) == 3f) {
                            pointerZoom = 3f
                        } else {
                            pointerZoom *= zoomChange
                            pointerOffset += positionChange
                        }
                    } while (event.changes.any { it.pressed })

                    // Example: scale 2 with pinches of 1.2 then 1.5 gives pointerZoom 1.8 and 3.6,
                    // clamped to 3.
                    scale.floatValue = (scale.floatValue * pointerZoom).coerceIn(1f, 3f)
                    // The pan is added to the offset only after the gesture ends.
                    offset.value += pointerOffset
                }
            }
    )

    // Every scale other than 1 is reported, and a scale below 1.2 snaps back to 1.
    LaunchedEffect(Unit) {
        snapshotFlow { scale.floatValue }
            .onEach { if (it != 1f) onScaleChanged() }
            .onEach {
                if (it < 1.2f) {
                    scale.floatValue = 1f
                }
            }
            // Zoom falls back to the original size after a while
            .mapLatest { currentScale ->
                if (currentScale != 1f) {
                    delay(5.seconds)
                    scale.floatValue = 1f
                }
            }
            .launchIn(this)
    }
}

@Composable
internal fun NextExercisePlayerSurface(
    isPlayerReady: Boolean,
    headerButtonsState: PlayerHeaderButtonsState,
    nextExercise: WhatsNextInfo.Exercise,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    // This player is created with priority 1, unlike the current exercise player.
    val nextExercisePlayerWrapper: ExoPlayerState = rememberExoPlayerState(
        priority = 1,
        audioFocusManager = remember { HomePlayerAudioFocusController() },
    )
    val onEventUpdated = rememberUpdatedState(onEvent)

    // Runs once: installs the error listener and asks for the next exercise video to be loaded.
    LaunchedEffect(Unit) {
        nextExercisePlayerWrapper.setOnErrorListener { onEvent(UiEvent.OnVideoPlaybackError) }
        onEvent(UiEvent.OnNextExerciseVideoLoad(nextExercise))
    }

    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = Color.Black,
        contentColor = Color.White,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ExoPlayer(nextExercisePlayerWrapper, Modifier.Companion.fillMaxSize())
        }
    }

    LifecycleEffect { event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            onEventUpdated.value(UiEvent.OnNextExercisePlaybackEnd)
        }
    }

    // Runs once; when already prepared, pauses, waits 50 ms and pauses again.
    LaunchedEffect(Unit) {
        if (!nextExercisePlayerWrapper.isPlayerSessionPrepared) return@LaunchedEffect
        nextExercisePlayerWrapper.requestPause()
        delay(50.milliseconds)
        nextExercisePlayerWrapper.requestPause()
    }

    // A null path leaves whatever media item was applied before.
    LaunchedEffect(nextExercise.videoPath) {
        val nextUri = nextExercise.videoPath ?: return@LaunchedEffect
        nextExercisePlayerWrapper.applyMediaItem(nextUri)
    }

    // When the player is reported ready and the session is prepared, the next exercise video is
    // kept paused.
    LaunchedEffect(isPlayerReady) {
        if (!isPlayerReady) return@LaunchedEffect
        if (!nextExercisePlayerWrapper.isPlayerSessionPrepared) return@LaunchedEffect
        nextExercisePlayerWrapper.requestPause()
    }
}

@Composable
internal fun WhatsNextBanner(
    state: PlayerUiState,
    onDismiss: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier,
) {
    // Animates only when entering or leaving the countdown; other state changes update the banner
    // in place.
    AnimatedContent(
        modifier = modifier,
        contentKey = { it.mainButtonState == PlayerMainButtonState.COUNTDOWN },
        targetState = state,
        transitionSpec = {
            (fadeIn(longTweenSpec) + scaleIn(shortTweenSpec)) togetherWith
                (fadeOut(mediumTweenSpec) + scaleOut(shortTweenSpec)) using
                SizeTransform(clip = false)
        },
        label = "NextExerciseBannerContent",
    ) { playerState ->
        WhatsNextBannerContent(
            state = playerState,
            onDismiss = onDismiss,
            onNextClick = onNextClick
        )
    }
}

@Composable
internal fun PlayerControlsOverlay(
    isPlaying: Boolean,
    isVisible: Boolean,
    isLoading: Boolean,
    isBackVisible: Boolean,
    onBackClick: () -> Unit,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // While the video prepares, a spinner replaces the play/pause button.
            if (isLoading) {
                Loading()
            } else {
                val iconRes = if (isPlaying) R.drawable.home_player_ic_pause else R.drawable.home_player_ic_play
                // Tapping toggles playback without a ripple, since indication is null.
                Icon(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.6f))
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) { onEvent(UiEvent.OnVideoPlaybackToggle) }
                        .padding(24.dp),
                    tint = Color.White,
                    painter = painterResource(iconRes),
                    contentDescription = "Start/Stop",
                )
            }

            if (isBackVisible) {
                BackButton(modifier = Modifier.align(Alignment.TopStart), onClick = onBackClick)
            }
        }
    }
}

@Composable
internal fun PlayerSurface(
    playerState: PlayerUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    // Fades between the next exercise player and the what's next banner.
    Crossfade(
        targetState = playerState.isExerciseNext,
        modifier = modifier
            .background(MaterialTheme.colors.background, topCornerShape)
            .navigationBarsPadding()
            .padding(bottom = playerBottomPadding),
        label = "PlayerSurfaceContent"
    ) { isNext ->
        if (isNext) {
            NextExercisePlayerSurface(
                isPlayerReady = playerState.nextExercisePlayerReady,
                headerButtonsState = playerState.headerButtonsState,
                nextExercise = playerState.nextExercise!!,
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            WhatsNextBanner(
                state = playerState,
                onDismiss = { onEvent(UiEvent.OnDismissExerciseCountdown) },
                onNextClick = { onEvent(UiEvent.OnNextExerciseExecuteClick) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

private val topCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
private val dimColor = Color.Black.copy(alpha = 0.92f)
internal val longTweenSpec = tween<Float>(500)
internal val shortTweenSpec = tween<Float>(300)
internal val mediumTweenSpec = tween<Float>(300)
/**
 * No enter or exit animation, so the scene swap is immediate.
 */
internal val contentTransform = EnterTransition.None togetherWith ExitTransition.None

internal val playerHeaderHeight = 80.dp
private val playerBottomPadding = 108.dp
