/*
 * A fixed composable for the error screen: title shown, no back button, a bare RuntimeException,
 * and every event ignored.
 */
package com.elnotor.ui.extras

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal val ErrorLambda: @Composable () -> Unit = {
    ErrorContent(
        showTitle = true,
        showBack = false,
        throwable = RuntimeException(),
        onEvent = ErrorEventLambda,
        modifier = Modifier,
    )
}
