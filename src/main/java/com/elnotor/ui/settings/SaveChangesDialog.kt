/*
 * Shows a composable dialog that adds no behavior of its own and passes every argument unchanged
 * to BaseDialog, so its look and button handling come entirely from BaseDialog.
 */
package com.elnotor.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.BaseDialog

@Composable
fun UnsavedDataDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes buttonRes: Int,
    onClickBtn1: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int?,
    @DrawableRes iconResSecondary: Int? = null,
    onClickBtn2: () -> Unit,
    onDismiss: () -> Unit = {},
    title: String? = null,
    description: String? = null,
    buttonText: String? = null
) {
    BaseDialog(
        modifier = modifier,
        titleRes = titleRes,
        messageRes = messageRes,
        buttonRes = buttonRes,
        onClickBtn1 = onClickBtn1,
        iconRes = iconRes,
        iconResSecondary = iconResSecondary,
        onClickBtn2 = onClickBtn2,
        onDismiss = onDismiss,
        title = title,
        description = description,
        buttonText = buttonText,
    )
}
