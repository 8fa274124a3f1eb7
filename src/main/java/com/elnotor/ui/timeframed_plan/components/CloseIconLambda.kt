/*
 * Provides a reusable small close icon, labelled for accessibility.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * As a shared lambda, it can be passed wherever icon content is expected.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_small),
        contentDescription = "Close checklist",
    )
}
