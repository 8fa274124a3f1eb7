/*
 * Renders a tappable card with a number, an icon and a one-line label, plus a fixed-height
 * skeleton with a similar layout for loading states. Both composables read extra colors, shapes
 * and typography from composition locals and cast them to the Mb theme types. They must therefore
 * run inside a theme that provides those types, or the casts throw; the previews wrap each one in
 * AppTheme for this. The card hands number rendering to AnimatedCounter, while the skeleton draws
 * empty Spacer blocks.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.AnimatedCounter
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun MonthStatistic(
    count: Int,
    name: String,
    iconRes: Int,
    iconTint: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Modifier order matters: background and the click handler come before padding, so the fill
    // and the touch target cover the full card, 12dp padding included. Only the content is inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).b0,
                shape = (LocalExtraShapes.current as ExtraShapesMb).small
            )
            .clickableNoRipple { onClick() }
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the counter all row width left after the 32dp icon and the 4dp gap,
            // which pushes the icon to the right edge. The trailing lambda shows each value it
            // receives as plain text.
            AnimatedCounter(count = count, modifier = Modifier.weight(1f)) {
                Text(text = it.toString())
            }
            // The icon is decorative for accessibility, since the label below names it. Size, then
            // border, then padding gives a 32dp circle outline with the glyph inset 6dp, so the
            // glyph is drawn at 32 − 2×6 = 20dp. The align call overrides the row's Top alignment
            // for this child only.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .border(1.dp, (LocalExtraColors.current as ExtraColorsMb).F, CircleShape)
                    .padding(6.dp)
                    .align(Alignment.CenterVertically),
                tint = iconTint,
            )
        }
        // The label is kept to one unwrapped line, so a long name is cut with an ellipsis instead
        // of growing the card.
        Text(
            text = name,
            color = (LocalExtraColors.current as ExtraColorsMb).A,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).caption4,
        )
    }
}

@Composable
fun MonthStatisticPlaceholder(modifier: Modifier) {
    // The skeleton has a fixed 72dp height and, unlike the real card, a 1dp outline and no click
    // handler.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).b0,
                shape = (LocalExtraShapes.current as ExtraShapesMb).small
            )
            .border(
                1.dp,
                (LocalExtraColors.current as ExtraColorsMb).o,
                (LocalExtraShapes.current as ExtraShapesMb).small
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Absolute.Left packs the two blocks from the left with no spacing: a 64×14dp bar where
        // the counter would be, then a 32dp circle where the icon would be.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 64.dp, height = 14.dp)
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).a0,
                        shape = (LocalExtraShapes.current as ExtraShapesMb).small
                    ),
            )
            // The border comes after the background, so the 2dp ring is drawn over the filled
            // circle.
            Spacer(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(32.dp)
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).a0,
                        shape = CircleShape
                    )
                    .border(2.dp, (LocalExtraColors.current as ExtraColorsMb).F, CircleShape)
            )
        }
        // The 91×8dp bar stands in for the label; its corner shape comes from MaterialTheme rather
        // than the extra shapes.
        Spacer(
            modifier = Modifier
                .size(width = 91.dp, height = 8.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsMb).a0,
                    shape = MaterialTheme.shapes.small
                ),
        )
    }
}

@Preview
@Composable
private fun MonthStatisticPreview() {
    AppTheme {
        // Sample values with a platform drawable so the preview needs no app resources.
        MonthStatistic(
            count = 12,
            name = "Workouts",
            iconRes = android.R.drawable.star_big_on,
            iconTint = Color.Black,
            onClick = {},
            modifier = Modifier,
        )
    }
}

@Preview
@Composable
private fun MonthStatisticPlaceholderPreview() {
    AppTheme {
        MonthStatisticPlaceholder(modifier = Modifier)
    }
}
