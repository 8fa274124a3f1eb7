/*
 * Draws the app's themed Material button in three variants: a slot-based one that does all the
 * styling, and a text-label and an icon wrapper that delegate to it. Every default color, the
 * disabled colors and the text style are read from LocalExtraColors and LocalExtraTypography and
 * cast to the Mb theme types, so callers must be inside a theme that supplies those types or the
 * casts fail. The previews wrap the button in MbTheme for this reason. Only the slot-based variant
 * exposes highlighted, so the text and icon wrappers never show the highlight dot.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.compose.ColorUtils

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Core variant that sets shape, border, padding, colors and the highlight overlay; the two
 * wrappers below pass their arguments through to it unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlayerButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
    contentColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonContent,
    border: BorderStroke = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).buttonBorder),
    highlighted: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // Providing false switches off Material's 48dp minimum touch-target padding. The button can
    // then be as small as the caller's size modifier, such as the 50dp previews, with no invisible
    // extra touch area.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // elevation = null drops the shadow. Disabled colors always come from the theme, so the
        // backgroundColor and contentColor arguments only affect the enabled state.
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                .drawWithContent {
                    // The button is drawn first, so the dot below paints on top of its surface and
                    // border.
                    drawContent()
                    // Gradient dot in the top-right corner marks a highlighted button
                    if (highlighted) {
                        // The center is 2dp in from the top and right edges and the radius is 6dp,
                        // so the dot spills up to 4dp past those edges; on a 50dp-wide button the
                        // center lands at x = 48dp, y = 2dp.
                        val radius = 6.dp.toPx()
                        val center = Offset(x = size.width - 2.dp.toPx(), y = 2.dp.toPx())
                        // The sweep gradient is centered on the dot's own center, so the color
                        // stops rotate around the dot rather than across the whole button.
                        drawCircle(
                            brush = Brush.sweepGradient(*ColorUtils.gradientColorStops, center = center),
                            radius = radius,
                            center = center,
                        )
                    }
                },
            enabled = enabled,
            elevation = null,
            shape = shape,
            border = border,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).buttonDisabledBackground,
                disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).buttonDisabledContent,
            ),
            contentPadding = contentPadding,
            content = {
                ProvideTextStyle(value = (LocalExtraTypography.current as ExtraTypographyMb).buttonText) {
                    // Runs inside the Button's row, so any Text in the slot inherits the theme's
                    // buttonText style unless it sets its own.
                    content()
                }
            },
        )
    }
}

/**
 * Text wrapper: the label is limited to one line, so long text is cut off rather than growing the
 * button's height.
 */
@Composable
fun PlayerButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
    contentColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonContent,
    border: BorderStroke = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).buttonBorder),
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = PaddingValues(8.dp),
) {
    PlayerButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = border,
        shape = shape,
        contentPadding = contentPadding,
        content = {
            Text(
                text = text,
                maxLines = 1,
            )
        },
    )
}

/**
 * Icon wrapper: the icon is sized by iconSize, 24dp square by default. A null contentDescription
 * leaves it without an accessibility label.
 */
@Composable
fun PlayerButton(
    onClick: () -> Unit,
    iconPainter: Painter,
    modifier: Modifier = Modifier,
    iconSize: DpSize = DpSize(24.dp, 24.dp),
    contentDescription: String? = null,
    enabled: Boolean = true,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
    contentColor: Color = (LocalExtraColors.current as ExtraColorsMb).buttonContent,
    border: BorderStroke = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).buttonBorder),
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = PaddingValues(8.dp),
) {
    PlayerButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = border,
        shape = shape,
        contentPadding = contentPadding,
        content = {
            Icon(
                painter = iconPainter,
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize),
            )
        },
    )
}

/**
 * Previews use an empty content slot and a fixed 50dp size so that only the background, border and
 * highlight dot show.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDefault() {
    MbTheme {
        PlayerButton(
            modifier = Modifier.size(50.dp),
            onClick = {},
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHighlighted() {
    MbTheme {
        // Same as the default preview but with highlighted set, which shows the gradient dot in
        // the top-right corner.
        PlayerButton(
            modifier = Modifier.size(50.dp),
            onClick = {},
            highlighted = true
        ) { }
    }
}
