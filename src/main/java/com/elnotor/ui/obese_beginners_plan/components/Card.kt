/*
 * Draws caller content over a cropped stripes image anchored at the top, clipped to the card's
 * bounds.
 */
package com.elnotor.ui.obese_beginners_plan.components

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
fun StripedCard(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The image must come first and the content must emit exactly one layout child, because the
    // measure policy reads only the children at indices 0 and 1 and ignores any others.
    Layout(
        content = {
            Image(
                painterResource(R.drawable.img_card_background_stripes_pattern),
                contentDescription = null,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            content.invoke()
        },
        modifier = modifier
            .clipToBounds(),
        measurePolicy = StripedCardMeasurePolicy
    )
}
