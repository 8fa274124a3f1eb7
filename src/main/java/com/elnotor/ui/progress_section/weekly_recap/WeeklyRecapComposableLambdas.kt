/*
 * Top-level composable lambdas that each render one weekly recap piece with fixed arguments: a
 * white 16dp close icon, the recap screen content, the tips overlay, and a stepper. Each one is a
 * val of type @Composable () -> Unit, so it can be passed wherever such a slot is expected, and
 * its callbacks do nothing.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Fixed English text read by accessibility services, and the tint overrides the drawable's own
 * colours.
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
 * Renders with a back action that does nothing.
 */
val weeklyRecapScreenContentLambda: @Composable () -> Unit = @Composable {
    WeeklyRecapScreenContent(
        navigateBack = {}
    )
}

/**
 * Passes a tap listener that does nothing.
 */
val tipsOverlayLambda: @Composable () -> Unit = @Composable {
    TipsOverlay(
        onTap = {}
    )
}

val stepperLambda: @Composable () -> Unit = @Composable {
    Stepper(6, 1)
}
