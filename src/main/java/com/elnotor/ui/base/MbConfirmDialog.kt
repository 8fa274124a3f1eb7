package com.elnotor.ui.base

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** A confirm/cancel alert: [MbDialog2] under the names the builder screens call it with. */
@Composable
fun MbConfirmDialog(
    @StringRes titleResId: Int,
    @StringRes textResId: Int,
    @StringRes positiveButtonTextResId: Int,
    onPositiveButtonClick: () -> Unit,
    @StringRes negativeButtonTextResId: Int?,
    onNegativeButtonClick: () -> Unit,
) = MbDialog2(
    titleResId = titleResId,
    contentResId = textResId,
    confirmTextResId = positiveButtonTextResId,
    onConfirmButtonClick = onPositiveButtonClick,
    cancelTextResId = negativeButtonTextResId,
    onCancelClick = onNegativeButtonClick,
)
