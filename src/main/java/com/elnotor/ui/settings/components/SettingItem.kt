/*
 * Provides two Compose building blocks for settings lists. SettingItem draws one clickable row
 * with an icon, a title and a trailing chevron. SettingItemsGroup draws a caption above a clipped,
 * bordered, translucent column that holds such rows. The caller nests SettingItem calls inside
 * itemsContent, so the rows share the group's shape and background. Both composables cast
 * MaterialTheme's extra values to the Mb typography, color and shape types, so they need a theme
 * that supplies those types, or the cast fails at runtime.
 */
package com.elnotor.ui.settings.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extra

/**
 * Unlike SettingItemsGroup, modifier has no default here, so every caller must pass one.
 */
@Composable
fun SettingItem(
    onClick: () -> Unit,
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier
) {
    // clickable comes before padding, so the whole padded row takes taps, not just its inner
    // content.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is also this image's content description.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = title,
            modifier = Modifier.size(32.dp)
        )
        // weight(1f) gives the title the width left after padding, icon, chevron and gaps, which
        // pushes the chevron to the end. For example, a 360dp row leaves 360-32-32-24-32 = 240dp
        // for the text.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = (MaterialTheme.typography.extra as ExtraTypographyMb).itemTitle
        )
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
fun SettingItemsGroup(
    title: String,
    modifier: Modifier = Modifier,
    itemsContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // maxLines = 2 with Ellipsis cuts long captions off after the second line.
        Text(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp),
            text = title,
            color = (MaterialTheme.colors.extra as ExtraColorsMb).groupTitleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = (MaterialTheme.typography.extra as ExtraTypographyMb).groupTitle
        )
        // The clip and the border use the same groupShape, so the 1dp outline follows the shape's
        // edges. The background comes after clip, so the 6% white fill is cut to that shape too.
        Column(
            modifier = Modifier
                .clip((MaterialTheme.shapes.extra as ExtraShapesMb).groupShape)
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.07f),
                    shape = (MaterialTheme.shapes.extra as ExtraShapesMb).groupShape,
                )
                .background(Color.White.copy(alpha = 0.06f))
        ) {
            // itemsContent runs in ColumnScope, so the caller's rows stack vertically inside the
            // styled container.
            itemsContent()
        }
    }
}
