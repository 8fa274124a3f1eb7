/*
 * Shows a Material AlertDialog styled from the app theme. The colours come from
 * ExtraColorsMb.current, while the button style and the shape come from extra locals cast to the
 * Mb types. The dialog never hides itself: each action only runs its callback, so the caller must
 * stop composing it.
 */
package com.elnotor.ui.base.compose.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * The app's two-action alert, laid out as [BaseDialog]: an uppercased title, the message, and text
 * actions. [primaryActionColor] tints the primary action; dismissing the dialog runs the secondary
 * one.
 */
@Composable
fun baseDialog(
    title: String,
    message: String,
    primaryActionLabel: String,
    onPrimaryAction: () -> Unit,
    secondaryActionLabel: String? = null,
    onSecondaryAction: () -> Unit = {},
    primaryActionColor: Color? = null,
) {
    val colors = ExtraColorsMb.current
    // The cast needs a theme that provides ExtraTypographyMb; any other provider throws a
    // ClassCastException. The same holds for the shape cast further down.
    val buttonStyle = (LocalExtraTypography.current as ExtraTypographyMb).dialogButton
    // The click is applied after the 16dp padding, so only the label itself responds to taps. A
    // non-null primaryActionColor replaces just the colour of the shared button style. uppercase()
    // ignores the device locale.
    AlertDialog(
        onDismissRequest = onSecondaryAction,
        confirmButton = {
            Text(
                modifier = Modifier
                    .testTag("modal_action_confirm")
                    .padding(16.dp)
                    .clickable(onClick = onPrimaryAction),
                style = primaryActionColor?.let { buttonStyle.copy(color = it) } ?: buttonStyle,
                text = primaryActionLabel.uppercase(),
            )
        },
        dismissButton = secondaryActionLabel?.let { label ->
            {
                // A dismiss button is shown only when secondaryActionLabel is non-null. Without
                // it, dismissing the dialog from outside it still runs onSecondaryAction.
                Text(
                    modifier = Modifier
                        .testTag("modal_action_cancel")
                        .padding(16.dp)
                        .clickable(onClick = onSecondaryAction),
                    style = buttonStyle,
                    text = label.uppercase(),
                )
            }
        },
        title = {
            Text(
                modifier = Modifier.testTag("modal_title"),
                text = title.uppercase(),
                style = MaterialTheme.typography.h6,
                color = colors.dialogTitle,
                fontWeight = FontWeight.SemiBold,
            )
        },
        text = {
            Text(
                modifier = Modifier.testTag("modal_content"),
                text = message,
                style = MaterialTheme.typography.body2,
                color = colors.dialogDescription,
            )
        },
        shape = (LocalExtraShapes.current as ExtraShapesMb).dialog,
        backgroundColor = colors.dialogBackground,
    )
}
