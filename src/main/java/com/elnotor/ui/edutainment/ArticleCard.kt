/*
 * Renders a tappable edutainment article card as a fixed-height row, with the uppercased category
 * tag and title on the left and a square cover image on the right. Card shape and colours come
 * from the theme's extra shape and colour locals, so the card expects to be composed under a theme
 * that provides the Mb variants, as the preview does with MbTheme. When the article is completed,
 * the image is dimmed and a check badge is drawn over it.
 */
package com.elnotor.ui.edutainment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme

import java.time.LocalDateTime

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The caller's modifier is applied first, so its size and padding constraints frame the card.
 * Setting enabled to false leaves the card visible but ignores taps.
 */
@Composable
fun ArticleCard(
    article: EdutainmentArticle,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // Clipping comes before clickable, so the press ripple stays inside the card shape and does
    // not spill past the rounded corners. The casts fail if the theme supplies a different extras
    // type.
    Row(
        modifier = modifier
            .clip((LocalExtraShapes.current as ExtraShapesMb).cardShape)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = RectangleShape,
            )
            .height(116.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The column takes all width not used by the square image. Within the 116dp height, 12dp
        // padding on each side leaves 92dp for content.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxHeight()
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag is 20sp line height plus 2dp vertical padding on each side, or 24dp at
            // default font scale. Removing the font padding keeps it at that height.
            Text(
                text = article.category.uppercase(),
                modifier = Modifier
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 2.dp,
                            bottomStart = 2.dp,
                            bottomEnd = 10.dp,
                        )
                    )
                    .padding(horizontal = 14.dp, vertical = 2.dp),
                style = LocalTextStyle.current.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    lineHeight = 20.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // Weight gives the title whatever is left after the tag and the 8dp gap: 92 - 24 - 8 =
            // 60dp, which fits three 20sp lines at default scale.
            AutoSizeText(
                text = article.title,
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                minFontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            )
        }

        // Matching the height constraint first makes the box as wide as the row is tall, giving a
        // 116dp square.
        Box(
            modifier = Modifier
                .aspectRatio(
                    ratio = 1f,
                    matchHeightConstraintsFirst = true,
                )
                .fillMaxHeight()
        ) {
            // A shimmer fills the square until the image loads. Cropping fills the square without
            // distortion, and completed articles are drawn at half opacity.
            SubcomposeAsyncImage(
                model = article.imageUrl,
                contentDescription = article.title,
                modifier = Modifier.matchParentSize(),
                loading = { Shimmer(modifier = Modifier.matchParentSize(), shape = RectangleShape) },
                success = { SubcomposeAsyncImageContent(alpha = if (article.isCompleted) 0.5f else 1.0f) },
                contentScale = ContentScale.Crop,
            )

            if (article.isCompleted) {
                // An unspecified tint keeps the drawable's own colours instead of recolouring the
                // badge with the content colour.
                Icon(
                    painter = painterResource(R.drawable.ic_blue_circle_white_check),
                    contentDescription = "Done",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(9.5.dp)
                        .size(21.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Wraps the card in MbTheme so the extras casts succeed in the preview.
 */
@Composable
@Preview
private fun Preview() {
    MbTheme {
        ArticleCard(
            article = EdutainmentArticle.MOCK.copy(
                isFullyRead = false,
                addedDate = LocalDateTime.now(),
                lastShownDateTime = LocalDateTime.now(),
            ),
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
