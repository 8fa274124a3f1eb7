/*
 * Renders an onboarding step where the user picks one occasion from a scrollable list and then
 * presses a continue button. OccasionScreen puts a header above a weighted Box in which the list,
 * a gradient overlay and the button are layered in that order, so each later child draws on top of
 * the earlier ones. The screen keeps no state of its own: the selection, the button's enabled flag
 * and both click callbacks all pass through parameters. The list's content padding reuses the
 * gradient heights, so the first and last rows can rest clear of the faded bands.
 */
package com.elnotor.ui.onboarding.occasion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.generic.components.showSubtitle
import com.elnotor.ui.onboarding.generic.components.showTitle
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Heights in dp of the faded bands at the top and bottom of the list area. They are plain floats
 * so the same values can feed both the dp padding below and the pixel math in the overlay.
 */
private const val gradientTopHeight = 30f
private const val gradientBottomHeight = 104f

/**
 * Top and bottom padding match the gradient heights, so at rest the first row sits just below the
 * top band and the last row can scroll up above the bottom band, where the button sits.
 */
private val contentPadding =
    PaddingValues(start = 16.dp, top = gradientTopHeight.dp, end = 16.dp, bottom = gradientBottomHeight.dp)

@Composable
private fun GradientsOverlay(modifier: Modifier) {
    val colors = MaterialTheme.colors
    Spacer(
        modifier = modifier.drawWithCache {
            // drawWithCache works in pixels, so the dp heights are multiplied by density. For
            // example, at density 2 the bottom band is 208 px tall and starts at the height minus
            // 208.
            val topGradientHeight = gradientTopHeight * density
            val bottomGradientHeight = gradientBottomHeight * density
            val bottomGradientTop = size.height - bottomGradientHeight
            // The brushes are built in the cache block and reused across draws until the size
            // changes. The top band fades from the theme primary color to transparent, and the
            // bottom band does the reverse, ending fully primary at the bottom edge.
            val topGradient = Brush.verticalGradient(
                listOf(colors.primary, Color.Transparent),
                endY = topGradientHeight
            )
            val bottomGradient = Brush.verticalGradient(
                listOf(Color.Transparent, colors.primary),
                startY = bottomGradientTop,
                endY = size.height
            )
            onDrawBehind {
                drawRect(brush = topGradient, size = size.copy(height = topGradientHeight))
                drawRect(
                    brush = bottomGradient,
                    topLeft = Offset(x = 0f, y = bottomGradientTop),
                    size = size.copy(height = bottomGradientHeight)
                )
            }
        }
    )
}

@Composable
private fun Header(title: String, withSubtitle: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        showTitle(text = title, textAlign = TextAlign.Center)
        if (withSubtitle) {
            showSubtitle(stringResource(R.string.ob_occasion_subtitle), modifier = modifier.padding(top = 12.dp))
        }
    }
}

@Composable
private fun OccasionItemIcon(iconRes: Int, contentDescription: String, modifier: Modifier = Modifier) {
    // Color.Unspecified leaves the drawable's own colors untinted.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color.Unspecified
    )
}

@Composable
fun OccasionScreen(
    onItemClick: (occasion: Occasion) -> Unit,
    onContinueClick: () -> Unit,
    title: String,
    withSubtitle: Boolean,
    items: ImmutableList<Occasion>,
    selectedOccasion: Occasion?,
    continueEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        Header(title, withSubtitle)

        // weight(1f) gives this box all the height left after the header, so the list, overlay and
        // button share one area.
        Box(modifier = Modifier.weight(1f)) {
            OccasionsList(
                items,
                selectedOccasion,
                onItemClick,
                modifier = Modifier.fillMaxSize()
            )

            // The Spacer has no click handling, so taps pass through it to the rows beneath while
            // it still paints the fades over them.
            GradientsOverlay(modifier = Modifier.fillMaxSize())

            // The 32 dp bottom padding keeps the button inside the 104 dp bottom band.
            SubmitButton(
                text = stringResource(R.string.action_continue).uppercase(),
                onClick = onContinueClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                enabled = continueEnabled
            )
        }
    }
}

@Composable
private fun OccasionsList(
    occasions: List<Occasion>,
    selectedOccasion: Occasion?,
    onItemClick: (occasion: Occasion) -> Unit,
    modifier: Modifier
) {
    val typography = MaterialTheme.typography
    // The cast requires the surrounding theme to provide ExtraColorsMb; any other type throws
    // ClassCastException.
    val mbColors = LocalExtraColors.current as ExtraColorsMb
    // Both styles are remembered against their inputs, so they are copied again only when the
    // typography or the item color changes; titleStyle follows captionStyle.
    val captionStyle = remember(typography, mbColors.itemTextColor) {
        typography.body1.copy(color = mbColors.itemTextColor)
    }
    val titleStyle = remember(captionStyle) {
        captionStyle.copy(textAlign = TextAlign.Center)
    }
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keys must be unique across occasions, or LazyColumn throws. Stable keys let rows keep
        // their identity when the list changes.
        items(occasions, key = Occasion::key) { occasion ->
            val color = if (occasion == selectedOccasion) {
                MaterialTheme.colors.surface
            } else {
                (LocalExtraColors.current as ExtraColorsMb).itemBackgroundColor
            }
            // Rows without an icon get centered text, while rows with an icon use the caption
            // style beside it. Every row is a fixed 72 dp tall.
            OccasionItem(
                { onItemClick(occasion) },
                title = stringResource(occasion.textRes),
                iconRes = occasion.imageRes,
                if (occasion.imageRes == null) titleStyle else captionStyle,
                color = color,
                Modifier
                    .height(72.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun OccasionItem(
    onClick: () -> Unit,
    title: String,
    iconRes: Int?,
    style: TextStyle,
    color: Color,
    modifier: Modifier
) {
    val mbShapes = LocalExtraShapes.current as ExtraShapesMb
    // The background and clickable come before the padding, so the whole shaped row, padding
    // included, is colored and responds to taps.
    Row(
        modifier = modifier
            .background(color, mbShapes.itemShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kotlin's uppercase() is locale-independent, and the result is recomputed only when the
        // title changes.
        val uppercaseTitle = remember(title) {
            title.uppercase()
        }
        // The weighted text takes the remaining width, which pushes the icon to the row's end.
        BasicText(
            text = uppercaseTitle,
            modifier = Modifier.weight(1f, fill = true),
            style = style
        )
        if (iconRes != null) {
            // The plain title doubles as the icon's content description.
            OccasionItemIcon(iconRes, title)
        }
    }
}

/**
 * Shows the screen inside MbTheme with no-op callbacks, the subtitle on, and one occasion
 * preselected.
 */
@Composable
private fun ContentPreview() {
    MbTheme {
        OccasionScreen(
            onItemClick = { /* no op */ },
            onContinueClick = { /* no op */ },
            title = stringResource(R.string.ob_occasion_title_gain_muscle),
            withSubtitle = true,
            items = Occasion.OCCASION_11,
            selectedOccasion = Occasion.BEACH,
            continueEnabled = true,
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize()
        )
    }
}
