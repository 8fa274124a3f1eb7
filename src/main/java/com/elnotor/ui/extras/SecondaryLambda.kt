package com.elnotor.ui.extras

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Shows points without an indicator, and SecondaryEventLambda drops every event.
 */
internal val SecondaryLambda: @Composable () -> Unit = {
    Loading(indicator = false, points = true, onEvent = SecondaryEventLambda, modifier = Modifier)
}
