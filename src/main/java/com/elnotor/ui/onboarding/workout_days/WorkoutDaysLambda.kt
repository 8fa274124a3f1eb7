/*
 * Supplies row content that shows the ob_workout_days_let_mb_choose string, uppercased and
 * centered.
 */
package com.elnotor.ui.onboarding.workout_days

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * weight(1f) gives the text the width left over by the row's other children.
 */
val workoutDaysLambda: @Composable RowScope.() -> Unit = {
    ItemText(
        stringResource(R.string.ob_workout_days_let_mb_choose).uppercase(),
        Modifier.weight(1f),
        TextAlign.Center
    )
}
