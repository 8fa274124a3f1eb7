/*
 * Wraps caller content in a Box with the caller's modifier first, then a 12.dp rounded clip and a
 * fixed dark gray fill.
 */
package com.elnotor.ui.plan.day_plan.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun BaseDayPlanCard(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Clipping comes before the background, so the plain RectangleShape fill is cut to the rounded
    // corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = Color(0xFF36373A),
                shape = RectangleShape
            )
    ) {
        content()
    }
}
