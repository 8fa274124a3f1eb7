/*
 * Renders WeeklyRecapIsReadyDialog with empty handlers for both the dialog click and close.
 */
package com.elnotor.ui.main.components

import androidx.compose.runtime.Composable

@Composable
private fun WeeklyRecapIsReadyDialogPreview() {
    WeeklyRecapIsReadyDialog(
        onDialogClicked = {},
        onCloseClicked = {},
    )
}
