/*
 * Shows a full-screen force-update screen: the brand logo near the bottom, a dimming overlay over
 * it, and a centred card with a title, a message and one button whose click goes straight to the
 * caller's onClick. The Box draws its children in declaration order, so the logo comes first, the
 * overlay second and the card on top. Theme colours come from LocalExtraColors cast to
 * ExtraColorsMb, so that value must be of this type or the cast throws.
 */
package com.elnotor.ui.force_update

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ForceUpdateFullscreenDialogContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Wrapping the content in MbTheme makes its theme values available to everything below,
    // including the extra colours that DialogContent reads.
    MbTheme {
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            // Because padding comes before systemBarsPadding, the logo sits 24dp above the
            // navigation-bar inset rather than 24dp above the screen edge.
            Image(
                painter = painterResource(id = R.drawable.ic_splash_by_brand_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .systemBarsPadding()
                    .align(Alignment.BottomCenter)
            )

            // Overlay drawn above the logo, behind the dialog
            Spacer(
                modifier = Modifier
                    .background((LocalExtraColors.current as ExtraColorsMb).dimOverlay, RectangleShape)
                    .matchParentSize()
            )

            // Declared last, so it is drawn above the overlay and stays undimmed.
            DialogContent(
                onClick = onClick,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun DialogContent(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // A hard cast: if the provided extra colours are not ExtraColorsMb, this throws
    // ClassCastException.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    val shape = RoundedCornerShape(16.dp)
    // Padding is applied before background, so the 16dp acts as an outer margin and the rounded
    // card never touches the screen sides.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(extraColors.dialogBackground, shape),
    ) {
        // Kotlin's uppercase() is locale-invariant, so the title is uppercased the same way
        // whatever the device locale is.
        Text(
            text = stringResource(id = R.string.force_update_dialog_title).uppercase(),
            style = MaterialTheme.typography.h2,
            color = extraColors.textFirst,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 24.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth()
        )

        // No top padding is needed, because the title already leaves 8dp below itself.
        Text(
            text = stringResource(id = R.string.force_update_dialog_message),
            style = MaterialTheme.typography.body1,
            color = extraColors.textSecond,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
                .fillMaxWidth()
        )

        // align(End) puts the button at the card's right edge, inset 8dp rather than the 24dp used
        // by the texts.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.End),
            contentPadding = PaddingValues(
                vertical = 18.dp,
                horizontal = 16.dp
            )
        ) {
            Text(
                text = stringResource(R.string.force_update_dialog_button_text).uppercase(),
                style = MaterialTheme.typography.button.copy(
                    fontSize = 16.sp
                )
            )
        }
    }
}

/**
 * Renders the screen with a click handler that does nothing.
 */
@Preview
@Composable
private fun Preview() {
    MbTheme {
        ForceUpdateFullscreenDialogContent(
            onClick = {}
        )
    }
}
