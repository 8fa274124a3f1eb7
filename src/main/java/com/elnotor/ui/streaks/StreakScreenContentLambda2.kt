package com.elnotor.ui.streaks

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Gives the close icon a content description for accessibility services.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        "Close screen"
    )
}
