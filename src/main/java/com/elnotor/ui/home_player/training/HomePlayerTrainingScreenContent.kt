/*
 * Builds the home training player screen in Compose: a header, then a scene with the current
 * exercise's video in the top half and, below it, either a muted preview of the next exercise or a
 * "what's next" banner. State comes down as UiState and PlayerUiState, and user actions and
 * lifecycle changes go back up as UiEvent values through onEvent. The composables keep only local
 * view state: one ExoPlayerState per video surface, zoom and pan, a counter that re-applies play
 * or pause, and a saveable playback position. The current exercise surface ties its player to
 * effects keyed on the exercise, the playback flags, volume, overlay visibility and lifecycle.
 */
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
import com.google.android.exoplayer2.Player
import elnotor.workout.home.gym.abs.loseweight.R
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.topbar.BackButton
import com.elnotor.ui.home_player.training.components.IntroVideoOverlay
import com.elnotor.ui.home_player.training.components.PlayerExerciseCountDown
import com.elnotor.ui.home_player.training.components.PlayerPlaybackControlsPanel
import com.elnotor.ui.home_player.training.components.PlayerSecondaryControlsPanel
import com.elnotor.ui.home_player.training.components.PlayerSurfaceHeader
import com.elnotor.ui.home_player.training.components.ScreenHeader
import com.elnotor.ui.home_player.training.components.WorkoutRestProgressBar
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiNavEvent
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import com.elnotor.ui.home_player.training.utils.HomePlayerAudioFocusController
import com.elnotor.util.compose.DestinationChangedEffect
import com.elnotor.util.extention.compose.Loading
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playbackExceptions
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
    // The lifecycle callback below is registered once, so it reads onEvent through this holder to
    // call the latest lambda rather than the one from the first composition.
    val onEventUpdated = rememberUpdatedState(onEvent)
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The rest progress bar is the first child of the Box, so it fills the whole screen behind
        // the column. It appears only while restState is non-null.
        uiState.playerUiState.restState?.let {
            WorkoutRestProgressBar(
                uiState.playerUiState.restNextVideoPlaybackActive,
                it,
                Modifier.matchParentSize()
            )
        }

        // The column also fills the Box: the header takes its natural height and the player scene
        // takes all the height left over.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenHeader(
                progressBarUiState = uiState.progressBarUiState,
                workoutTime = uiState.workoutTimerBase,
                onEvent = onEvent,
                modifier = Modifier.statusBarsPadding(),
            )

            // contentKey is isExerciseNext, so only a switch between the next-exercise preview and
            // the banner counts as new content; other changes to playerUiState recompose the scene
            // in place. contentTransform has no enter or exit, so even that switch is instant.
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

        // Drawn last, the progress indicator covers the whole screen while isLoading is true.
        if (uiState.isLoading) {
            FullscreenProgress()
        }
    }

    // This screen-level observer sends a start that also affects the rest on resume, and a pause
    // on pause. CurrentExercisePlayerSurface registers its own lifecycle observer as well, so both
    // react to the same events.
    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onEventUpdated.value(UiEvent.OnPlaybackStart(affectRest = true))
            Lifecycle.Event.ON_PAUSE -> onEventUpdated.value(UiEvent.OnPlaybackPause())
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
    // maxHeight is the height left under the header. For 700.dp the video gets 350.dp, and
    // PlayerSurface fills the rest of the column.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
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
    // Each composition of this surface owns its own player and audio focus controller. The effects
    // below are keyed on this instance, so they start again if it changes.
    val currentExercisePlayerWrapper = rememberExoPlayerState(
        audioFocusController = remember { HomePlayerAudioFocusController() },
    )
    // Starts at 0 and only counts up. Its value is a key of the play/pause effect, so each
    // increment re-applies the playback flags even when they have not changed.
    val playlistIndexState = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val onEventUpdated = rememberUpdatedState(onEvent)
    // Playback position kept across recreation, applied once the current exercise video is set again
    val playbackToRestore = rememberSaveable { mutableStateOf(SaveablePlayerPlaybackInfo()) }
    // Keyed on the player so a new derived state is built for a new instance; its value switches
    // the overlay between a spinner and the playback controls.
    val isVideoPreparing = remember(currentExercisePlayerWrapper) {
        derivedStateOf(VideoPreparingCheck(currentExercisePlayerWrapper))
    }

    // Runs once per player: reports every playback error against the exercise current when it occurs.
    val stateUpdated = rememberUpdatedState(state)
    LaunchedEffect(currentExercisePlayerWrapper) {
        // A new PlaybackErrorCollector is built for each error with the state and onEvent current
        // at that moment, so the effect itself never has to restart.
        currentExercisePlayerWrapper.playbackExceptions()
            .collect { PlaybackErrorCollector(stateUpdated.value, onEventUpdated.value).emit(it) }
    }

    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = Color.Black,
        contentColor = Color.White,
    ) {
        // A tap on the video shows or hides the controls.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = OverlayVisibilityToggle(state, onEvent),
                )
        ) {
            // The player is the bottom layer of the Box. The count-down, the intro overlay, the
            // controls and the header are drawn above it in that order.
            ScalableExoPlayer(
                state = currentExercisePlayerWrapper,
                onScaleChanged = VideoScaledNotifier(onEvent),
                modifier = Modifier.fillMaxSize()
            )

            // The repetitions or the time left, and the intro's countdown while the intro plays.
            state.exerciseExerciseQuantifier?.let {
                PlayerExerciseCountDown(it, Modifier.align(Alignment.BottomCenter))
            }
            state.exerciseIntroRemainingSeconds?.let {
                IntroVideoOverlay(count = it, modifier = Modifier.matchParentSize())
            }

            // isBackVisible is false, so the back button is never shown on this surface, even
            // though a back handler is passed.
            PlayerControlsOverlay(
                state = state,
                playerState = currentExercisePlayerWrapper,
                isLoading = isVideoPreparing.value,
                isBackVisible = false,
                onBackClick = { onEvent(UiNavEvent.OnBackPressed) },
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize()
            )

            // Drawn last, the header sits above the controls overlay and stays reachable while the
            // overlay is visible.
            PlayerSurfaceHeader(
                buttonsState = state.headerButtonsState,
                subtitle = state.currentExercise?.name,
                isCurrent = true,
                onExerciseDetailsClick = ExerciseDetailsClick(state, onEvent),
                onChangeExerciseClick = ChangeExerciseClick(state, onEvent),
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    // Reruns whenever the current exercise changes: its intro and exercise videos become the
    // playlist, at the saved position when the same playlist comes back.
    LaunchedEffect(state.currentExercise, currentExercisePlayerWrapper) {
        // The loader runs in this effect's scope, so a change of exercise cancels any load still
        // in progress before the new one starts.
        MediaUrlsLoader(state, currentExercisePlayerWrapper, playbackToRestore)(this)
    }

    LaunchedEffect(currentExercisePlayerWrapper) {
        // Runs for the player's lifetime and shares playbackToRestore with the loader above: the
        // loader reads the saved position back, and this observer is the other holder of the same
        // state.
        PlaybackInfoObserver(currentExercisePlayerWrapper, onEvent, playbackToRestore)(this)
    }

    LaunchedEffect(currentExercisePlayerWrapper) {
        // snapshotFlow emits only distinct values, so STATE_ENDED passes the filter again only
        // after the player has left that state and returned to it.
        snapshotFlow(PlayerStateProvider(currentExercisePlayerWrapper))
            .filter { it == Player.STATE_ENDED }
            .collect {
                // The saved position is cleared before the end is reported, so a later reload of
                // the same playlist starts from the beginning instead of the end.
                playbackToRestore.value = SaveablePlayerPlaybackInfo()
                PlaybackEndedCollector(onEventUpdated.value)(Player.STATE_ENDED)
            }
    }

    // Resume counts up playlistIndexState, which keys the play/pause effect below; pause and stop
    // pause the player.
    LifecycleEffect(playerLifecycleObserver(scope, playlistIndexState, onEventUpdated, currentExercisePlayerWrapper))

    // Leaving the training screen pauses playback, coming back to it starts it again.
    DestinationChangedEffect(null, navigationDestinationListener(onEventUpdated))

    // Keyed on overlay visibility, so each show or hide cancels a pending delayed hide and starts
    // a new one.
    LaunchedEffect(state.isPlayerControlsOverlayVisible) {
        hideControlsAfterDelay(currentExercisePlayerWrapper, state, onEventUpdated)
    }

    // Plays only when playback is active and not paused by the user.
    LaunchedEffect(state.playbackActive, state.playbackPausedByUser, playlistIndexState.intValue) {
        // Re-run on every change of the two flags and on each lifecycle increment of
        // playlistIndexState.
        applyPlaybackState(state, currentExercisePlayerWrapper)
    }

    LaunchedEffect(state.volumeEnabled) {
        // Re-run only when volumeEnabled flips. The player is not muted or unmuted by any other
        // path in this function.
        syncVolume(state, currentExercisePlayerWrapper)
    }
}

@Composable
internal fun ScalableExoPlayer(
    state: ExoPlayerState,
    onScaleChanged: () -> Unit,
    modifier: Modifier,
) {
    // Local zoom and pan for this surface only. They are not saved, so recreation starts unzoomed
    // and centred.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    ExoPlayer(
        state = state,
        modifier = modifier
            .graphicsLayer {
                // The scale is clamped again at draw time, so the picture is drawn between 1x and
                // 3x even while the state holds another value.
                scaleX = scale.floatValue.coerceIn(1f, 3f)
                scaleY = scale.floatValue.coerceIn(1f, 3f)
            }
            .offset { offset.value.round() }
            .pointerInput(Unit) {
                // Each gesture runs from the first pointer down until every pointer is up. Zoom
                // and pan are only accumulated during the gesture and applied once at its end, so
                // the picture does not follow the fingers while they move.
                awaitEachGesture {
                    var pointerZoom = 1f
                    var pointerOffset = Offset.Companion.Zero

                    do {
                        val event = awaitPointerEvent()
                        val zoomChange = event.calculateZoom()
                        val positionChange = event.calculatePan()

                        // At full zoom the gesture is pinned: pointerZoom becomes 3 and pan is
                        // ignored. Since scale does not change mid-gesture, 3 × 3 clamps back to 3
                        // and the offset stays the same.
                        if (scale.floatValue.coerceIn(1f, 3f) == 3f) {
                            pointerZoom = 3f
                        } else {
                            // Per-event factors multiply. For example, 1.1 then 1.2 gives 1.32, so
                            // a scale of 1 becomes 1.32 at release.
                            pointerZoom *= zoomChange
                            pointerOffset += positionChange
                        }
                    } while (event.changes.any { it.pressed })

                    // For example, scale 2 with pointerZoom 2 gives 4, which is clamped to 3, and
                    // 0.5 with scale 1 gives 0.5, which is clamped to 1.
                    scale.floatValue = (scale.floatValue * pointerZoom).coerceIn(1f, 3f)
                    // The offset adds up across gestures, and the scale resets below leave it
                    // untouched.
                    offset.value += pointerOffset
                }
            }
    )

    // Any scale other than 1 notifies the caller, and a scale under 1.2 snaps back to 1 (1.15
    // becomes 1). mapLatest cancels a pending 5-second wait whenever the scale changes again, so
    // the reset comes 5 seconds after the last zoom. Writing 1 emits again, but that emission does
    // nothing.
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

/**
 * A second, independent player that shows the next exercise's video during the rest. It is driven
 * only by the video path and by isPlayerReady.
 */
@Composable
internal fun NextExercisePlayerSurface(
    isPlayerReady: Boolean,
    headerButtonsState: PlayerHeaderButtonsState,
    nextExercise: WhatsNextInfo.Exercise,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    val nextExercisePlayerWrapper: ExoPlayerState = rememberExoPlayerState(
        audioFocusController = remember { HomePlayerAudioFocusController() },
    )

    // Runs once: reports the playback errors of the next exercise's video.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect is not restarted when nextExercise changes, so errors are
        // reported with the exercise passed at the first composition.
        collectPlaybackErrors(nextExercisePlayerWrapper, onEvent, nextExercise)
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
            // Details mode is always off for the preview's header, whatever the current surface's
            // buttons state asks for.
            PlayerSurfaceHeader(
                buttonsState = headerButtonsState.copy(forceDetailsMode = false),
                subtitle = nextExercise.name,
                isCurrent = false,
                onExerciseDetailsClick = ExerciseDetailsClickCallback(onEvent, nextExercise),
                onChangeExerciseClick = ChangeExerciseClickCallback(onEvent, nextExercise),
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    // A null path leaves whatever media item was applied before; the preview loops without sound.
    LaunchedEffect(nextExercise.videoPath) {
        // The preview is muted before its video is loaded, so it never plays with sound, even for
        // an instant.
        muteVolume(nextExercisePlayerWrapper)
        loadExerciseVideo(nextExercise, nextExercisePlayerWrapper)
    }

    // The next exercise's video plays while the rest lets it, and is kept paused otherwise.
    LaunchedEffect(isPlayerReady) {
        // Called with restNextVideoPlaybackActive from PlayerSurface, so the preview plays only
        // while the rest allows it.
        applyPlayState(nextExercisePlayerWrapper, isPlayerReady)
    }
}

@Composable
internal fun WhatsNextBanner(
    state: PlayerUiState,
    onDebugCompleteClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier,
) {
    // Animates only when what comes next changes; other state changes update the banner in place.
    AnimatedContent(
        modifier = modifier,
        contentKey = { it.whatsNextInfo },
        targetState = state,
        transitionSpec = {
            (fadeIn(longTweenSpec) + scaleIn(shortTweenSpec)) togetherWith
                (fadeOut(mediumTweenSpec) + scaleOut(shortTweenSpec)) using
                SizeTransform(clip = false)
        },
        label = "NextExerciseBannerContent",
    ) { playerState ->
        com.elnotor.ui.home_player.training.components.WhatsNextBanner(
            info = PlayerWhatsNextInfoSelector(playerState),
            isStart = playerState.isExerciseNext,
            showCompleteButton = playerState.debugQuickWorkoutEnabled,
            onClick = onNextClick,
            onDebugCompleteClick = onDebugCompleteClick,
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Composable
internal fun PlayerControlsOverlay(
    state: PlayerUiState,
    playerState: ExoPlayerState,
    isLoading: Boolean,
    isBackVisible: Boolean,
    onBackClick: () -> Unit,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    // The whole overlay, including the dim background, appears and disappears with
    // isPlayerControlsOverlayVisible.
    AnimatedVisibility(
        visible = state.isPlayerControlsOverlayVisible,
        modifier = modifier,
    ) {
        // The background darkens the video behind the controls almost completely, at 92% opacity.
        Box(modifier = Modifier.fillMaxSize().background(dimColor), contentAlignment = Alignment.Center) {
            // While the video is preparing, only the playback panel gives way to the spinner. The
            // secondary controls stay usable.
            if (isLoading) {
                Loading()
            } else {
                // Play/pause follows the player itself; previous is there once a non-rest
                // exercise was passed.
                PlayerPlaybackControlsPanel(
                    playing = playerState.isPlaying,
                    onPlayPauseClick = PlaybackToggle(playerState, onEvent),
                    previousEnabled = state.previousNonRestExerciseIndex != null,
                    onNextClick = OnNextExerciseClick(onEvent),
                    onPreviousClick = OnPreviousExerciseClick(onEvent),
                )
            }
            PlayerSecondaryControlsPanel(
                volumeEnabled = state.volumeEnabled,
                onVolumeEnabledToggleClick = OnVolumeEnabledToggle(onEvent),
                onScreenCastClick = OnScreenCastClick(onEvent),
                onOpenMusicAppClick = OnOpenMusicAppClick(onEvent),
                modifier = Modifier.align(Alignment.BottomCenter),
            )

            // In this file the only caller passes false, so the back button appears only for
            // callers that pass true.
            if (isBackVisible) {
                BackButton(modifier = Modifier.align(Alignment.TopStart), onBackClick = onBackClick)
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
    // Crossfades between the preview and the banner on isExerciseNext. The navigation bar padding
    // plus 108.dp at the bottom keeps the content clear of the system bar and the space below it.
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
                isPlayerReady = playerState.restNextVideoPlaybackActive,
                headerButtonsState = playerState.headerButtonsState,
                nextExercise = playerState.whatsNextInfo as WhatsNextInfo.Exercise,
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            WhatsNextBanner(
                state = playerState,
                onDebugCompleteClick = playerSceneDebugCompleteAction(onEvent),
                onNextClick = playerSceneWhatsNextAction(onEvent),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

private val topCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
private val dimColor = Color.Black.copy(alpha = 0.92f)
/**
 * The long spec is used for the banner's fade in. The short spec is used for both scales.
 */
internal val longTweenSpec = tween<Float>(500)
internal val shortTweenSpec = tween<Float>(300)
/**
 * Same 300 ms as shortTweenSpec, used for the banner's fade out.
 */
internal val mediumTweenSpec = tween<Float>(300)
/**
 * No enter and no exit animation. Used where a content switch should happen instantly.
 */
internal val contentTransform = EnterTransition.None togetherWith ExitTransition.None

internal val playerHeaderHeight = 80.dp
/**
 * Added below the navigation bar padding under the player surface.
 */
private val playerBottomPadding = 108.dp
