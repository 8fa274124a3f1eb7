/*
 * Draws a selectable onboarding row whose background and subtitle colors animate between the
 * selected and unselected theme colors. A tap does not change any state here; it passes the
 * inverted selection to onSelect, and the caller decides what to store. The internal
 * OnBoardingOption lays out an optional checkbox, a weighted title and subtitle column, and either
 * caller-supplied trailing content or a fixed end spacer. OnBoardingOptionBig and
 * OnBoardingOptionCentered are public wrappers that fix the alignment and selection type. Every
 * theme lookup casts the extra-theme locals to the Mb types, so these composables throw a cast
 * exception under a theme that provides other types.
 */
package com.elnotor.ui.base.compose.onboarding.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.CheckBox
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Minimum row height, also used as the maximum height of the trailing image in
 * OnBoardingOptionBig, so a tall image cannot stretch the row past it.
 */
private val OptionHeight = 72.dp

@Composable
internal fun OnBoardingOption(
    title: String,
    selected: Boolean,
    subtitle: String?,
    selectionType: SelectionType,
    alignCentered: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier,
    trailingContent: @Composable (() -> Unit)? = null,
    style: TextStyle = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle,
    subtitleHighlighted: Boolean = true,
) {
    // Each time selected flips, the color animates toward the new target, so the row fades instead
    // of jumping.
    val backgroundColor by animateColorAsState(
        if (selected) MaterialTheme.colors.primary else (LocalExtraColors.current as ExtraColorsMb).unselectedBackground
    )
    // Only the subtitle uses this color; the title always uses titleColor, whatever the selection.
    val contentColor by animateColorAsState(
        if (selected) {
            (LocalExtraColors.current as ExtraColorsMb).selectedContent
        } else {
            (LocalExtraColors.current as ExtraColorsMb).unselectedContent
        }
    )

    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val shape = (LocalExtraShapes.current as ExtraShapesMb).optionShape
    // The row reports onSelect(!selected), so a selected row asks to become unselected;
    // radio-style callers can ignore the false case.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = OptionHeight)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickableNoRipple { onSelect(!selected) }
            .semantics {
                // Exposes the selection to accessibility services even when no checkbox is drawn.
                this.selected = selected
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))

        // Only CHECKBOX draws a control; any other type except NONE draws nothing here but still
        // gets the 12 dp gap below.
        if (selectionType == SelectionType.CHECKBOX) {
            CheckBox(checked = selected)
        }
        if (selectionType != SelectionType.NONE) {
            Spacer(modifier = Modifier.width(12.dp))
        }

        // weight(1f) lets the text take all the width left between the leading parts and the
        // trailing part.
        Column(Modifier.weight(1f)) {
            // The title may use two lines only when there is no subtitle, so a row with a subtitle
            // keeps the title to one line.
            AutoSizeText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = extraColors.titleColor,
                textAlign = if (alignCentered) TextAlign.Center else TextAlign.Start,
                maxLines = if (subtitle == null) 2 else 1,
                style = style,
                minTextSize = 12.sp,
            )

            if (subtitle != null) {
                // The highlighted subtitle goes through AutoSizeText; the plain one uses Text with
                // a fixed 10 sp, which overrides the style's size, and ellipsizes when it
                // overflows.
                if (subtitleHighlighted) {
                    AutoSizeText(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = contentColor,
                        textAlign = if (alignCentered) TextAlign.Center else TextAlign.Start,
                        maxLines = 1,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).subtitleStyle,
                        minTextSize = 10.sp,
                    )
                } else {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = contentColor,
                        fontSize = 10.sp,
                        textAlign = if (alignCentered) TextAlign.Center else TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).subtitleStyle,
                    )
                }
            }
        }

        if (trailingContent != null) {
            trailingContent()
        } else {
            // The end gap is 16 dp with NONE, matching the 16 dp leading spacer, and 24 dp
            // otherwise. The value is recomputed only when selectionType changes.
            val width = remember(selectionType) {
                if (selectionType == SelectionType.NONE) 16.dp else 24.dp
            }
            Spacer(modifier = Modifier.width(width))
        }
    }
}

@Composable
fun OnBoardingOptionBig(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    selectionType: SelectionType,
    painter: Painter?,
    isEnabled: Boolean,
    onSelect: (Boolean) -> Unit,
) {
    // The image wrapper is built only when a painter exists; null makes OnBoardingOption fall back
    // to the end spacer.
    val trailingContent: (@Composable () -> Unit)? = if (painter != null) {
        @Composable {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, end = 16.dp)
                    .heightIn(max = OptionHeight),
            )
        }
    } else {
        null
    }

    // When isEnabled is false, taps are dropped and onSelect is never called, but the row still
    // looks and acts clickable.
    OnBoardingOption(
        title = title,
        selected = selected,
        subtitle = subtitle,
        modifier = modifier,
        selectionType = selectionType,
        trailingContent = trailingContent,
        alignCentered = false,
        subtitleHighlighted = true,
        onSelect = { if (isEnabled) onSelect(it) },
    )
}

@Composable
fun OnBoardingOptionCentered(
    title: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle,
    subtitle: String? = null,
) {
    // NONE means no checkbox and no 12 dp gap, so the centered text sits between 16 dp gaps on
    // both sides.
    OnBoardingOption(
        title = title,
        selected = selected,
        subtitle = subtitle,
        modifier = modifier,
        selectionType = SelectionType.NONE,
        alignCentered = true,
        style = style,
        onSelect = onSelect,
    )
}

/**
 * Renders a selected centered option wrapped in AppTheme for the IDE preview.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        OnBoardingOptionCentered(
            title = "Option",
            selected = true,
            onSelect = {},
        )
    }
}
