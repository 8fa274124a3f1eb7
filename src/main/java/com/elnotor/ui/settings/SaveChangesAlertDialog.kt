/*
 * Builds a Material AlertDialog whose buttons are uppercased, clickable texts made by the local
 * DialogButton helper. The title is uppercased in h5 semibold and the message uses body2. Colours,
 * the button style and the shape come from the theme's extra objects. The dialog has no visibility
 * state of its own, so closing it is up to the caller, by leaving it out of the composition in its
 * callbacks.
 */
package com.elnotor.ui.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Asks whether to keep unsaved changes: a positive button, and optional negative and neutral ones
 * (a null label leaves the button out). Back or an outside tap counts as the neutral choice.
 * Must run inside a theme that provides the Mb extra colors, typography and shapes.
 */
@Composable
fun SaveChangesDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveBtnLabel: Int,
    onPositiveBtnClick: () -> Unit,
    modifier: Modifier? = null,
    @StringRes negativeBtnLabel: Int? = null,
    @StringRes neutralBtnLabel: Int? = null,
    onNegativeBtnClick: () -> Unit = {},
    onNeutralBtnClick: () -> Unit = {},
    positiveBtnTestTag: String? = null,
    negativeBtnTestTag: String? = null,
    neutralBtnTestTag: String? = null,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Read once here and captured by DialogButton, so every button shares the same style.
    val buttonStyle = (LocalExtraTypography.current as ExtraTypographyMb).dialogButton

    // Padding comes before clickable, so only the text itself takes the tap, not its 16 dp margin.
    @Composable
    fun DialogButton(@StringRes label: Int, testTag: String?, onClick: () -> Unit) {
        Text(
            modifier = Modifier
                .run { if (testTag != null) testTag(testTag) else this }
                .padding(16.dp)
                .clickable(onClick = onClick),
            style = buttonStyle,
            text = stringResource(label).uppercase(),
        )
    }

    // A null modifier falls back to the empty Modifier. Dismissal goes to onNeutralBtnClick even
    // when neutralBtnLabel is null and no neutral button is shown. The default empty lambda then
    // makes back and outside taps do nothing.
    AlertDialog(
        modifier = modifier ?: Modifier,
        onDismissRequest = onNeutralBtnClick,
        confirmButton = {
            DialogButton(positiveBtnLabel, positiveBtnTestTag, onPositiveBtnClick)
        },
        dismissButton = {
            Row {
                // Neutral comes before negative in the Row. With both labels set, neutral sits
                // first; with neither, the Row is empty and only the positive button shows.
                neutralBtnLabel?.let { DialogButton(it, neutralBtnTestTag, onNeutralBtnClick) }
                negativeBtnLabel?.let { DialogButton(it, negativeBtnTestTag, onNegativeBtnClick) }
            }
        },
        title = {
            Text(
                text = stringResource(title).uppercase(),
                style = MaterialTheme.typography.h5,
                color = extraColors.dialogTitle,
                fontWeight = FontWeight.SemiBold,
            )
        },
        text = {
            Text(
                text = stringResource(message),
                style = MaterialTheme.typography.body2,
                color = extraColors.dialogDescription,
            )
        },
        shape = (LocalExtraShapes.current as ExtraShapesMb).dialog,
        backgroundColor = extraColors.dialogBackground,
    )
}
