package com.elnotor.ui.extras

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * The loading form with the title and no back button; SecondaryEventLambda drops every event.
 */
internal val SecondaryLambda: @Composable () -> Unit = {
    Loading(showBack = false, showTitle = true, onEvent = SecondaryEventLambda, modifier = Modifier)
}
