/*
 * Finds children by index alone: 0 is the stripes background and 1 is the content, matching the
 * order StripedCard emits them in.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object StripedCardMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The content decides the card size; the stripes background is stretched to at least its width.
        val contentPlaceable = measurables[1].measure(constraints)
        // copy keeps maxWidth, so with content 200 px wide and a 400 px limit the image may be 200
        // to 400 px wide; StripedCard clips any overflow.
        val backgroundPlaceable = measurables[0].measure(
            constraints.copy(minWidth = contentPlaceable.width)
        )

        return layout(
            width = contentPlaceable.width,
            height = contentPlaceable.height
        ){
            // Placed first so it draws beneath the content.
            backgroundPlaceable.placeRelative(0, 0)
            contentPlaceable.place(0, 0)
        }
    }
}
