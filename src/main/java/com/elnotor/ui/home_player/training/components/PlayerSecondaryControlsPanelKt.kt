/*
 * Draws a row of secondary player controls: a screencast button at the left edge, then a volume
 * toggle and, when available, a music-app button grouped at the right edge. Every press is handed
 * to a caller lambda, and the volume state comes in as a parameter, so the panel keeps no state of
 * its own and only reflects what the caller passes.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.MusicApps
import com.elnotor.ui.base.compose.theme.AppTheme
import elnotor.workout.home.gym.abs.loseweight.R
import com.elnotor.util.extention.isPackageInstalled

@Composable
fun PlayerSecondaryControlsPanel(
    volumeEnabled: Boolean,
    onVolumeEnabledToggleClick: () -> Unit,
    onScreenCastClick: () -> Unit,
    onOpenMusicAppClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The icon mirrors the current state rather than the action. For example, true shows ic_volume
    // and false shows ic_volume_mute, and flipping the flag is left to onVolumeEnabledToggleClick.
    val volumeButtonIconResId = if (volumeEnabled) {
        R.drawable.ic_volume
    } else {
        R.drawable.ic_volume_mute
    }
    // The music button is shown only when at least one supported music app is installed
    val hasAnyMusicApp = MusicApps.entries.any { context.isPackageInstalled(it.packageName) }
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayerButton(
            onClick = onScreenCastClick,
            iconPainter = painterResource(R.drawable.ic_screencast)
        )
        // A weight of 1 makes this spacer take all leftover width, which pushes the buttons after
        // it to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        PlayerButton(
            onClick = onVolumeEnabledToggleClick,
            iconPainter = painterResource(volumeButtonIconResId)
        )
        // When no app is found, the spacer and the music button are both left out, so the volume
        // button ends flush at the right edge.
        if (hasAnyMusicApp) {
            Spacer(modifier = Modifier.width(24.dp))
            PlayerButton(
                onClick = onOpenMusicAppClick,
                iconPainter = painterResource(R.drawable.ic_music)
            )
        }
    }
}

/**
 * Renders the panel with volume on and no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        PlayerSecondaryControlsPanel(
            volumeEnabled = true,
            onVolumeEnabledToggleClick = {},
            onScreenCastClick = {},
            onOpenMusicAppClick = {}
        )
    }
}
