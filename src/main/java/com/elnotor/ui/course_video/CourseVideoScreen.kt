/*
 * Hosts a course video in an ExoPlayer and keeps it in step with UiState, reporting player and
 * screen activity back through onEvent. Each Playing state loads the URL, switches the view's
 * fullscreen mode, applies pause or resume and seeks to saved progress. Lifecycle pause and
 * resume, player state changes, playback errors and back presses all become UiEvents, most of them
 * carrying the current playback position. The local fullscreen flag only controls a loading
 * spinner over the player.
 */
package com.elnotor.ui.course_video

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.Player
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.rememberLifecycleHistoryObservingState
import com.elnotor.ui.base.compose.topbar.simpleBackButtonToolbar
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.extention.setFullscreen
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playbackErrorFlow
import tech.torravel.exoplayer_compose.playerStateFlow
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CourseVideoScreen(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val exoPlayerState = rememberExoPlayerState()
    // Set true on STATE_BUFFERING and false on STATE_READY; it never calls setFullscreen, which
    // only the Playing effect does.
    var fullscreen by remember { mutableStateOf(false) }
    val lifecycleHistoryObserver = rememberLifecycleHistoryObservingState()
    val view = LocalView.current

    // Every new Playing state reapplies the source, fullscreen mode, pause state and
    // seek.
    if (uiState is UiState.Playing) {
        LaunchedEffect(uiState) {
            exoPlayerState.setHttpSources(arrayOf(uiState.videoUrl), true)
            // Only in fullscreen is the history observer kept, so it receives ON_RESUME after the
            // source, pause state and seek are applied.
            val fullscreenListener = if (uiState.fullscreen) {
                val observer = lifecycleHistoryObserver.observer
                view.setFullscreen(true)
                observer
            } else {
                view.setFullscreen(false)
                null
            }
            if (uiState.paused) {
                exoPlayerState.pause()
            } else {
                exoPlayerState.resume()
            }
            // A progress of 0 skips the seek; for example, progress 90000 seeks window 0 to 90000,
            // in the units that currentDuration reports.
            if (uiState.progress > 0) {
                exoPlayerState.seekToWindow(0, uiState.progress)
            }
            fullscreenListener?.handle(Lifecycle.Event.ON_RESUME)
        }
    }

    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onEvent(UiEvent.ScreenResumed)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Without playback info the position reported on pause is 0.
                onEvent(UiEvent.ScreenPaused(exoPlayerState.getPlaybackInfo()?.currentDuration ?: 0L))
            }
            else -> {
                // nothing
            }
        }
    }

    // With a Unit key this collector starts once and is never restarted, so the uiState it reads
    // is the one from the composition that launched it.
    LaunchedEffect(Unit) {
        exoPlayerState.playerStateFlow().collect {
            when (it.playbackState) {
                // Idle states produce no event and leave the spinner as it was.
                Player.STATE_IDLE -> {
                }
                Player.STATE_ENDED -> {
                    onEvent(UiEvent.OnFinishPlaying)
                }
                Player.STATE_BUFFERING -> {
                    fullscreen = true
                }
                Player.STATE_READY -> {
                    fullscreen = false
                    // Reaching READY outside Playing asks for the screen to be resumed, as a
                    // lifecycle ON_RESUME would.
                    if (uiState !is UiState.Playing) onEvent(UiEvent.ScreenResumed)
                }
            }
        }
    }
    // Each playback error is reported only by its error code name.
    LaunchedEffect(Unit) {
        exoPlayerState.playbackErrorFlow.collect {
            onEvent(UiEvent.OnPlaybackException(it.errorCodeName))
        }
    }

    // System back reports the same event and position as the toolbar back button.
    BackHandler() {
        exoPlayerState.dispatchBackClick(uiState, onEvent)
    }

    Surface(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).background,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).onBackground
    ) {
        Box(modifier = Modifier.statusBarsPadding()) {
            ExoPlayer(
                state = exoPlayerState,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                onFullscreenClick = {
                    onEvent(UiEvent.SwitchFullscreenClick(exoPlayerState.getPlaybackInfo()?.currentDuration ?: 0))
                },
                useController = true
            )
            if (fullscreen) {
                CircularProgressIndicator(
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(32.dp)
                )
            }
            // While progress is being saved, a full-screen progress replaces the toolbar, so its
            // back button is not shown.
            if (uiState !is UiState.SavingProgress) {
                simpleBackButtonToolbar(
                    onBackClick = { exoPlayerState.dispatchBackClick(uiState, onEvent) },
                    { 1f },
                    modifier = Modifier.zIndex(1f).align(Alignment.TopCenter).navigationBarsPadding(),
                    contentColor = (LocalExtraColors.current as ExtraColorsMb).toolbarContent
                )
            } else {
                FullscreenProgress()
            }
        } // Box
    }
}

/**
 * Builds OnBackClick from the player position: the first value is whole minutes (currentDuration /
 * 60000, truncated, so 150000 gives 2), and the second is the raw position.
 */
private fun ExoPlayerState.dispatchBackClick(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit
) {
    onEvent(
        UiEvent.OnBackClick(
            (getPlaybackInfo()?.currentDuration ?: 0L).div(60000).toInt(),
            getPlaybackInfo()?.currentDuration ?: (uiState as? UiState.Playing)?.progress ?: 0L
        )
    )
}

@Composable
@Preview
@Suppress("UnusedPrivateMember")
private fun Preview() {
    // Previewed in the Init state with a no-op event handler, so no Playing effect runs.
    CourseVideoScreen(UiState.Init, {})
}
