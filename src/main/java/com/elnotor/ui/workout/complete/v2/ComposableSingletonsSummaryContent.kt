/*
 * Holds two composable lambdas in top-level vals that draw white Material icons from drawable
 * resources, so they can be passed wherever composable slot content is expected.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Close icon, fixed at 16dp, with a content description for screen readers.
 */
val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_white),
        contentDescription = "Close screen",
        modifier = Modifier.size(16.dp),
        tint = Color.White
    )
}

/**
 * With no size modifier, this icon takes Icon's default Material size.
 */
val shareIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share_new),
        contentDescription = "Sharing",
        tint = Color.White
    )
}
