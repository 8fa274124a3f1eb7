/*
 * Lays out three PlayerButtons in a row (previous, play/pause, next), spaced 24 dp apart and
 * vertically centered. Each button forwards its click to the matching callback. Play/pause uses
 * the larger padding and a fixed icon size, and its icon follows `playing`. Only the previous
 * button takes an enabled flag from the caller.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The previous and next buttons use the small padding; play/pause uses the large one.
 */
private val SmallButtonPadding = PaddingValues(12.dp)
private val LargeButtonPadding = PaddingValues(16.dp)

private val PlayButtonSize = DpSize(36.dp, 36.dp)

@Composable
fun PlayerPlaybackControlsPanel(
    playing: Boolean,
    onPlayPauseClick: () -> Unit,
    previousEnabled: Boolean,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the pause icon while playing and the play icon otherwise.
    val playPauseIcon = if (playing) R.drawable.ic_player_pause else R.drawable.ic_player_play
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlayerButton(
            onClick = onPreviousClick,
            iconPainter = painterResource(R.drawable.ic_arrow_previous),
            contentPadding = SmallButtonPadding,
            enabled = previousEnabled,
        )
        PlayerButton(
            onClick = onPlayPauseClick,
            iconPainter = painterResource(playPauseIcon),
            contentPadding = LargeButtonPadding,
            iconSize = PlayButtonSize
        )
        // No enabled flag is passed, so this button uses PlayerButton's default.
        PlayerButton(
            onClick = onNextClick,
            iconPainter = painterResource(R.drawable.ic_arrow_next),
            contentPadding = SmallButtonPadding
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MbTheme {
    }
}
