/*
 * Defines the info and close icons for the streak screen's toolbar.
 */
package com.elnotor.ui.streaks

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import elnotor.workout.home.gym.abs.loseweight.R

internal val infoIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_info_outline),
        stringResource(R.string.streaks_what_a_streak)
    )
}

/**
 * Unlike the info icon, this icon's content description is a fixed literal rather than a string
 * resource, so it is not localized.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        "Close screen"
    )
}
