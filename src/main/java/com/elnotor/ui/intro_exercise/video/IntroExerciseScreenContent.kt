/*
 * Composable function object that lays out the video screen. A surface in theme colors holds a box
 * where the toolbar floats over a column containing the player and a footer. The player and the
 * footer share one ExoPlayerState, so playback toggled from the footer shows in the player.
 * Toolbar close clicks and the events from the player and the footer all go to the same onEvent
 * callback.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.ui.intro_exercise.common.IntroExerciseToolbar
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

// Содержимое экрана IntroExerciseVideoScreen: тулбар поверх плеера и футер
internal class IntroExerciseScreenContent(
    private val modifier: Modifier,
    private val onEvent: (UiEvent.VideoScreen) -> Unit,
    private val state: VideoScreenUiState,
    private val playerState: ExoPlayerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast requires the theme's extra colors to be an ExtraColorsMb; any other type throws
        // ClassCastException during composition.
        val extraColors = MaterialTheme.extraColors as ExtraColorsMb
        Surface(
            modifier = modifier,
            color = extraColors.background,
            contentColor = extraColors.onBackground
        ) {
            Box (
                contentAlignment = Alignment.TopStart
            ) {
                // zIndex(1f) draws the toolbar above the column declared after it, and the
                // status-bar insets padding keeps it below the system status bar.
                IntroExerciseToolbar(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.TopCenter)
                        .windowInsetsPadding(WindowInsets.statusBars),
                    onCloseClick = {
                        onEvent.invoke(UiEvent.VideoScreen.OnCloseClick)
                    },
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the player all the height left after the footer is
                    // measured, so the footer stays at the bottom.
                    Player(
                        state = state,
                        onEvent = onEvent,
                        playerState = playerState,
                        modifier = Modifier.weight(1f),
                    )
                    Footer(
                        playerState = playerState,
                        title = state.exerciseName,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
}
