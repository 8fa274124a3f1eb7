/*
 * Draws a highlighted bottom-tab button (an icon with a badge dot over a one-line label) and
 * places it, with a weekly recap dialog, at the bottom end of the screen. TabHighlightViewElement
 * reads the available width from BoxWithConstraints and the navigation-bar inset. It turns them
 * into paddings so the highlight sits over the last of tabCount equal-width tabs and the dialog
 * sits just above it. Colors and typography come from composition locals cast to the Mb theme
 * types, so the cast fails unless the surrounding theme provides those types.
 */
package com.elnotor.ui.main.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Shared by the button's own size and the padding math in TabHighlightViewElement, so changing it
 * moves both.
 */
val TabHighlightSize = 72.dp

@Composable
fun TabHighlightView(onHighlightingClicked: () -> Unit, modifier: Modifier) {
    // Modifier order matters: size fixes the 72dp square, clickable and paint cover all of it, and
    // only the content inside is inset by 8dp.
    Column(
        modifier = modifier
            .size(TabHighlightSize)
            .clickable { onHighlightingClicked() }
            .paint(painterResource(id = R.drawable.bg_bottom_tab_highlighting))
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            Icon(
                painter = painterResource(id = R.drawable.ic_statisctics),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (LocalExtraColors.current as ExtraColorsMb).highlightContent
            )
            // Read here, in composition, because composition locals cannot be read inside the
            // drawBehind lambda.
            val primaryColor = (LocalExtraColors.current as ExtraColorsMb).highlightBadge
            // Badge dot drawn at the top end corner of the icon
            Spacer(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .drawBehind {
                        // The Spacer has no size, so size.width is 0 and the dot's center is
                        // (-radius/2, radius/2) from the icon's top-end corner. For example, at
                        // density 2 the radius is 8px and the center is (-4px, 4px).
                        val radius = 4.dp.toPx()
                        val offsetY = radius / 2f + size.width

                        drawCircle(
                            color = primaryColor,
                            radius = radius,
                            center = Offset(x = -radius / 2, y = offsetY)
                        )
                    }
            )
        }
        AutoSizeText(
            text = stringResource(id = R.string.nav_profile),
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).highlightContent,
            style = (LocalExtraTypography.current as ExtraTypographyMb).highlightLabel,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
fun TabHighlightViewElement(
    tabCount: Int,
    onCloseClicked: () -> Unit,
    onDialogClicked: () -> Unit,
    onProfileHighlightingClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // The 6dp reduction can go below zero, for example a 0dp inset gives -6dp. A 24dp inset
        // gives 18dp.
        val bottomPadding = WindowInsets.navigationBars
            .asPaddingValues()
            .calculateBottomPadding()
            .minus(6.dp)

        // Centers the highlight horizontally over the last tab
        val horizontalPadding = if (tabCount > 0) {
            (this.maxWidth / tabCount - TabHighlightSize) / 2
        } else {
            // With no tabs there is no tab width to center on, and this branch also avoids
            // dividing by zero.
            0.dp
        }

        // Example: 360dp width and 4 tabs give (90 - 72) / 2 = 9dp end padding. With 6 tabs the
        // result is (60 - 72) / 2 = -6dp, which is clamped to 0 because Modifier.padding rejects
        // negative values.
        val padding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = horizontalPadding.coerceAtLeast(0.dp),
            bottom = bottomPadding.coerceAtLeast(0.dp)
        )
        // Lifts the dialog 4dp above the highlight. For example, an 18dp bottom padding gives 18 +
        // 72 + 4 = 94dp.
        val textBottomPadding = bottomPadding.coerceAtLeast(0.dp)
            .plus(TabHighlightSize)
            .plus(4.dp)

        // Both children align to BottomEnd. The dialog is composed first, so the highlight draws
        // over it where they overlap.
        WeeklyRecapIsReadyDialog(
            onCloseClicked = onCloseClicked,
            onDialogClicked = onDialogClicked,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = textBottomPadding
            )
        )
        TabHighlightView(
            onHighlightingClicked = onProfileHighlightingClicked,
            modifier = Modifier.padding(padding)
        )
    }
}

@Preview
@Composable
private fun TabHighlightViewPreview() {
    // Previews only the button, without the positioning element, inside MbTheme.
    MbTheme {
        TabHighlightView(
            onHighlightingClicked = {},
            modifier = Modifier
        )
    }
}
