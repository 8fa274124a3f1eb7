/*
 * Two composable dialogs built from string resource IDs, with no state of their own. MbDialog
 * draws a custom Dialog: a centered uppercase title, a message, then up to three full-width
 * tappable text rows separated by dividers, where the second and third rows appear only when their
 * resource IDs are non-null. MbDialog2 hands the same kind of content to Material AlertDialog,
 * with a confirm button, an optional cancel button and test tags on each part. Its styling comes
 * from the extra theme composition locals cast to the Mb theme types. Callers close either dialog
 * by no longer composing it once a callback fires.
 */
package com.elnotor.ui.base

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * btn2TextResId is nullable but has no default, so every caller must pass it, even as null, and
 * must pass btn2OnClick even when that row is hidden. The tag parameters become accessibility
 * content descriptions, not test tags.
 */
@Composable
fun MbDialog(
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes btn1TextResId: Int,
    onClickBtn1: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes btn2TextResId: Int?,
    @StringRes btn3TextResId: Int? = null,
    btn2OnClick: () -> Unit,
    btn3OnClick: () -> Unit = { },

    btn1Tag: String? = null,
    btn2Tag: String? = null,
    btn3Tag: String? = null
) {
    val context = LocalContext.current
    // The empty onDismissRequest means back presses and taps outside do nothing, so only the row
    // callbacks can lead the caller to remove the dialog.
    Dialog(onDismissRequest = {}) {
        // RoundedCornerShape(10) takes an Int percent, so each corner is rounded by 10 percent of
        // the surface's shorter side.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {  dialog()  },
            shape = RoundedCornerShape(10),
            color = MbColors.surfaceColor
        ) {
            // The column takes 80 percent of the surface width, for example 320dp of a 400dp
            // surface. Its children's fillMaxWidth then fills only that inner width.
            Column(
                modifier = Modifier.fillMaxWidth(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes before fillMaxWidth, so the text is inset 32dp on each side within
                // the column and wraps inside that space.
                Text(
                    text = stringResource(id = titleResId).uppercase(),
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    color = MbColors.titleColor,
                    textAlign = TextAlign.Center
                )
                // The 32dp bottom padding is the only gap between the message and the first
                // divider.
                Text(
                    text = stringResource(id = messageResId),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 32.dp)
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    color = MbColors.messageColor,
                    textAlign = TextAlign.Center
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MbColors.dividerColor
                )
                // clickable comes before padding, so the whole 26dp-padded band responds to taps,
                // not just the glyphs.
                Text(
                    text = stringResource(id = btn1TextResId),
                    modifier = Modifier
                        .clickable(onClick = onClickBtn1)
                        .padding(vertical = 26.dp)
                        .semantics(mergeDescendants = false) {
                            // The description is set only when a tag is given; otherwise screen
                            // readers announce the row's visible text.
                            if (btn1Tag != null) contentDescription = btn1Tag
                        }
                        .fillMaxWidth(),
                    color = MbColors.titleColor,
                    textAlign = TextAlign.Center
                )
                // This divider is always drawn, so a dialog with only the first row ends with a
                // line under it.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MbColors.dividerColor
                )
                // The second row and its own trailing divider are composed together, so both
                // vanish when the ID is null.
                if (btn2TextResId != null) {
                    Text(
                        text = stringResource(id = btn2TextResId),
                        modifier = Modifier
                            .clickable(onClick = btn2OnClick)
                            .padding(vertical = 26.dp)
                            .semantics(mergeDescendants = false) {
                                if (btn2Tag != null) contentDescription = btn2Tag
                            }
                            .fillMaxWidth(),
                        color = MbColors.titleColor,
                        textAlign = TextAlign.Center
                    )
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MbColors.dividerColor
                    )
                }
                // The third row has no divider after it, so a three-row dialog ends on the text
                // rather than on a line.
                if (btn3TextResId != null) {
                    Text(
                        text = stringResource(id = btn3TextResId),
                        modifier = Modifier
                            .clickable(onClick = btn3OnClick)
                            .padding(vertical = 26.dp)
                            .semantics(mergeDescendants = false) {
                                if (btn3Tag != null) contentDescription = btn3Tag
                            }
                            .fillMaxWidth(),
                        color = MbColors.titleColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Dismissing by back press or an outside tap calls onCancelClick, the same callback as the cancel
 * button. The theme casts throw ClassCastException when the provided extra colors or typography
 * are not the Mb types.
 */
@Composable
fun MbDialog2(
    //region Parameters
    @StringRes titleResId: Int,
    @StringRes contentResId: Int,
    @StringRes confirmTextResId: Int,
    onConfirmButtonClick: () -> Unit,
    @StringRes cancelTextResId: Int?,
    onCancelClick: () -> Unit,
    //endregion
) {
    // Kotlin's uppercase() is locale-invariant, so button and title casing does not follow the
    // device language rules.
    AlertDialog(
        onDismissRequest = { onCancelClick() },
        //region Buttons
        confirmButton = {
            Text(
                text = stringResource(confirmTextResId).uppercase(),
                modifier = Modifier
                    .testTag("modal_action_confirm")
                    .padding(16.dp)
                    .clickable { onConfirmButtonClick() },
                style = (LocalExtraTypography.current as ExtraTypographyMb).buttonStyle
            )
        },
        modifier = Modifier.semantics(mergeDescendants = false) { dialog() },
        dismissButton = {
            cancelTextResId?.let {
                // When cancelTextResId is null, let yields nothing and the dismiss slot stays
                // empty, leaving only the confirm button.
                Text(
                    text = stringResource(cancelTextResId).uppercase(),
                    modifier = Modifier
                        .testTag("modal_action_cancel")
                        .padding(16.dp)
                        .clickable { onCancelClick() },
                    style = (LocalExtraTypography.current as ExtraTypographyMb).buttonStyle
                )
            }
        },
        //endregion
        //region Texts
        title = {
            Text(
                text = stringResource(titleResId).uppercase(),
                modifier = Modifier.testTag("modal_title"),
                color = (LocalExtraColors.current as ExtraColorsMb).modalTitleColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
        },
        text = {
            Text(
                text = stringResource(contentResId),
                modifier = Modifier.testTag("modal_content"),
                color = (LocalExtraColors.current as ExtraColorsMb).modalContentColor,
                style = MaterialTheme.typography.body1
            )
        }
        //endregion
    )
}
