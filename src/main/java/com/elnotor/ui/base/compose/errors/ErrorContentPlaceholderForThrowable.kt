package com.elnotor.ui.base.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The error placeholder for a [throwable]: its title and description, and a retry button.
 * [onErrorShowed] runs once per throwable, when it first shows.
 */
@Composable
fun ErrorContentPlaceholderForThrowable(
    throwable: Throwable,
    onRetryClick: () -> Unit,
    onErrorShowed: (Throwable) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    ErrorContentPlaceholder(
        throwable = throwable,
        onRetry = onRetryClick,
        onErrorShowed = onErrorShowed,
        modifier = modifier,
    )
}
