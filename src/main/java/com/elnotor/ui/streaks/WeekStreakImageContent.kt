/*
 * Shows the weekly streak image for a given drawable resource id at a fixed 56 dp size, labelled
 * with the week streak string.
 */
package com.elnotor.ui.streaks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The AnimatedContentScope receiver lets this lambda serve as animated content keyed by the
 * drawable id; the lambda does not use the scope itself.
 */
internal val weekStreakImageContent: @Composable AnimatedContentScope.(Int) -> Unit = { imageRes ->
    Image(
        painterResource(imageRes),
        stringResource(R.string.week_streak),
        Modifier.size(56.dp)
    )
}
