/*
 * Shows a modal Compose dialog. Its content is a centred column of an optional icon, an uppercased
 * title, a message, a divider and one tappable text row, with an optional corner icon layered on
 * top. Each text falls back to its string resource only when the matching string argument is null,
 * so an empty string still replaces the resource. A back press or an outside tap calls onDismiss,
 * which does nothing by default. None of the callbacks removes the dialog itself; it stays until
 * the caller stops composing it.
 */
package com.elnotor.ui.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.elnotor.ui.base.compose.theme.MbColors

/**
 * A dialog laid out as [MbDialog]: an optional icon, a title, a message and one button row
 * ([onClickBtn1]). [iconResSecondary], when given, is a tappable icon in the top end corner that
 * runs [onClickBtn2]. The given strings win over their resource ids.
 */
@Composable
fun BaseDialog(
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
    buttonText: String? = null,
) {
    // Dialog opens its own window, so the caller's modifier sizes the Surface inside that window,
    // not the window itself.
    Dialog(onDismissRequest = onDismiss) {
        // The dialog() semantics mark the surface as a dialog for accessibility, and
        // mergeDescendants = false keeps each text separately readable. RoundedCornerShape(10)
        // means ten percent of the shorter side, not 10 dp.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { dialog() },
            shape = RoundedCornerShape(10),
            color = MbColors.surfaceColor
        ) {
            // The column and the secondary icon share this Box so the icon can be aligned to the
            // top end over the column instead of taking a row.
            Box {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When iconRes is null the title becomes the top item, still 32 dp below the
                    // surface edge.
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 32.dp)
                        )
                    }
                    // uppercase() applies to a passed title as well as to the resource text, so
                    // the title is never shown in its given case.
                    Text(
                        text = (title ?: stringResource(titleRes)).uppercase(),
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth(),
                        color = MbColors.titleColor,
                        textAlign = TextAlign.Center
                    )
                    // The 32 dp bottom padding separates the message from the divider.
                    Text(
                        text = description ?: stringResource(messageRes),
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 32.dp)
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth(),
                        color = MbColors.messageColor,
                        textAlign = TextAlign.Center
                    )
                    Divider(modifier = Modifier.fillMaxWidth(), color = MbColors.dividerColor)
                    // clickable is applied before padding, so the touch target for onClickBtn1 is
                    // the whole 26 dp-padded row, not just the glyphs.
                    Text(
                        text = buttonText ?: stringResource(buttonRes),
                        modifier = Modifier
                            .clickable(onClick = onClickBtn1)
                            .padding(vertical = 26.dp)
                            .fillMaxWidth(),
                        color = MbColors.titleColor,
                        textAlign = TextAlign.Center
                    )
                }
                // Drawn after the Column, so it sits above it and receives taps in that corner.
                // onClickBtn2 is reachable only through this icon, so it never runs when
                // iconResSecondary is null. clickable precedes padding, so the 16 dp margin counts
                // as part of the hit area.
                if (iconResSecondary != null) {
                    Image(
                        painter = painterResource(iconResSecondary),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = onClickBtn2)
                            .padding(16.dp)
                    )
                }
            }
        }
    }
}
