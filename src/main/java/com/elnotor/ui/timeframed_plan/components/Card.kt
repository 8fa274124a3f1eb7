/*
 * Draws a cropped striped image behind arbitrary content and clips both to the card's bounds. A
 * custom layout measures the content first, sizes itself to the content, and stacks the image
 * underneath at the origin.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
internal fun StripedCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = {
            Image(
                painter = painterResource(id = R.drawable.img_card_background_stripes_pattern),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )

            content()
        },
        modifier = modifier.clipToBounds(),
    ) { measurables, constraints ->
        // The content is measured first so the background can be at least as wide as it.
        val contentPlaceable = measurables[1].measure(constraints)
        // If the content is 300 px wide, the image is measured at least 300 px wide, and Crop
        // fills that width.
        val backgroundPlaceable = measurables[0].measure(
            constraints.copy(minWidth = contentPlaceable.width)
        )

        // Height follows only the content, so clipToBounds cuts off any taller part of the image.
        layout(
            width = contentPlaceable.width,
            height = contentPlaceable.height,
        ) {
            // Placement order sets drawing order, so the background is placed first and stays
            // beneath the content.
            backgroundPlaceable.placeRelative(0, 0)
            contentPlaceable.placeRelative(0, 0)
        }
    }
}
