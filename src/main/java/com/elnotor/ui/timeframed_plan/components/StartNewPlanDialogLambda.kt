package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable

/**
 * Both callbacks are empty, so settings and completed clicks do nothing here.
 */
internal val startNewPlanDialogLambda: @Composable () -> Unit = {
    DialogContent(onSettingsClick = {}, onCompletedClick = {})
}
