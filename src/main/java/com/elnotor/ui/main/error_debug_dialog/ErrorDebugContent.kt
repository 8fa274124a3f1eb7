/*
 * Shows an error title, message and OK button as a rounded card centred over the full screen,
 * coloured from the app's extra theme colours. The card scrolls vertically when the message is
 * taller than the screen, and tapping OK only calls the supplied onClose, leaving dismissal to the
 * caller. The composable applies MbTheme itself, so callers need not wrap it.
 */
package com.elnotor.ui.main.error_debug_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ErrorDebugContent(
    title: String,
    msg: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MbTheme {
        // The cast works only when the current theme provides ExtraColorsMb; any other
        // LocalExtraColors value throws a ClassCastException at composition.
        val colors = LocalExtraColors.current as ExtraColorsMb
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Align.Center overrides the Box's TopStart alignment for this child. Modifier order
            // matters: the 16dp padding sits outside the scroll, so the card keeps side margins,
            // and because background follows verticalScroll the card colour is drawn on the
            // scrolled content, covering the whole message rather than just the visible part.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = colors.cardBackground,
                        shape = RoundedCornerShape(16.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding is applied before fillMaxWidth, so the text spans the card width minus
                // 48dp; the 8dp bottom gap pairs with the message's zero top padding.
                Text(
                    text = title.uppercase(),
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 8.dp
                        )
                        .fillMaxWidth(),
                    color = colors.textColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1
                )
                // No font size is set, so the size comes from the subtitle2 style.
                Text(
                    text = msg,
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 0.dp,
                            end = 24.dp,
                            bottom = 24.dp
                        )
                        .fillMaxWidth(),
                    color = colors.textColor,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle2
                )
                // Align.End puts the button in the card's bottom-right corner, inset 8dp.
                TextButton(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.End),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 18.dp,
                        end = 16.dp,
                        bottom = 18.dp
                    ),
                    onClick = onClose,
                ) {
                    Text(
                        text = "OK",
                        color = colors.textColor,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 2.sp,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        }
    }
}

/**
 * Renders the card with sample strings; ErrorDebugContent applies MbTheme again inside this one.
 */
@Composable
private fun Preview() {
    MbTheme {
        ErrorDebugContent(
            title = "error title",
            msg = "error description ",
            onClose = {}
        )
    }
}
