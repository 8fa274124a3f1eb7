/*
 * Shows an error dialog with a title and message chosen by the throwable's type, and retry and
 * cancel actions that forward to the caller's callbacks.
 */
package com.elnotor.ui.base.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.dialogs.baseDialog
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ErrorDialog(
    throwable: Throwable,
    onRetryClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onDialogShowed: () -> Unit
) {
    // Keyed on the throwable, so onDialogShowed runs once when the dialog enters composition and
    // again only for a different throwable, not on recomposition.
    LaunchedEffect(throwable) {
        onDialogShowed()
    }

    val title = throwable.resolveErrorTitle()
    val description = throwable.resolveErrorDescription()

    baseDialog(
        title = title,
        message = description,
        primaryActionLabel = stringResource(id = R.string.action_retry),
        onPrimaryAction = { onRetryClicked() },
        secondaryActionLabel = stringResource(id = R.string.action_cancel),
        onSecondaryAction = { onCancelClicked() }
    )

}
