/*
 * Shows a Material alert dialog with an uppercased title, a description, an uppercased confirm
 * text and an optional uppercased dismiss text, styled from the app's extra theme locals. The
 * colors, typography and shape locals are cast to their Mb types, so the dialog must be composed
 * under a theme that provides those types. Every element carries a fixed test tag that UI tests
 * can find.
 */
package com.elnotor.ui.base.compose.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Back presses and taps outside the dialog call onDismissClick, the same callback as the cancel
 * text, so they still dismiss when dismissText is null and no cancel text is shown.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseDialog(
    title: String,
    description: String,
    confirmButtonText: String,
    onConfirmButtonClick: () -> Unit,
    dismissText: String?,
    onDismissClick: () -> Unit,
    colorCancel: Color? = null,
) {
    // Read once here and reused by the title, the description and the background.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    // In both action texts, padding comes before clickable, so only the text's area inside the
    // 16dp padding reacts to taps.
    AlertDialog(
        // Exposes the test tags below as resource ids for UI tests
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        onDismissRequest = onDismissClick,
        confirmButton = {
            val text = confirmButtonText.uppercase()
            Text(
                modifier = Modifier
                    .testTag("modal_action_confirm")
                    .padding(16.dp)
                    .clickable(onClick = onConfirmButtonClick),
                style = (LocalExtraTypography.current as ExtraTypographyMb).dialogButton,
                text = text
            )
        },
        dismissButton = {
            if (dismissText != null) {
                // With colorCancel set, only the color of the shared dialogButton style changes,
                // and its other attributes stay as they are; with null, the style is used
                // unchanged.
                Text(
                    modifier = Modifier
                        .testTag("modal_action_cancel")
                        .padding(16.dp)
                        .clickable(onClick = onDismissClick),
                    style = colorCancel?.let {
                        (LocalExtraTypography.current as ExtraTypographyMb).dialogButton.copy(color = it)
                    } ?: (LocalExtraTypography.current as ExtraTypographyMb).dialogButton,
                    text = dismissText.uppercase()
                )
            }
        },
        title = {
            Text(
                modifier = Modifier.testTag("modal_title"),
                text = title.uppercase(),
                style = MaterialTheme.typography.h5,
                color = extraColors.dialogTitle,
                fontWeight = FontWeight.SemiBold
            )
        },
        text = {
            Text(
                modifier = Modifier.testTag("modal_content"),
                text = description,
                style = MaterialTheme.typography.body2,
                color = extraColors.dialogDescription
            )
        },
        shape = (LocalExtraShapes.current as ExtraShapesMb).dialog,
        backgroundColor = extraColors.dialogBackground,
    )
}
