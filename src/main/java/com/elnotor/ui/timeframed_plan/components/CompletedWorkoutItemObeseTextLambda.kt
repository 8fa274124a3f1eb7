/*
 * Replays the CompletedWorkoutItemObese overload that takes title, subtitle, number and label,
 * passing those values, the modifier and the flag masks captured at construction to the Composer
 * it is invoked with.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CompletedWorkoutItemObeseTextLambda(
    private val title: String,
    private val subtitle: String,
    private val number: Int,
    private val label: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The Int argument is ignored; the stored changed mask gets its lowest bit set before
        // updateChangedFlags, e.g. 0 becomes 1.
        CompletedWorkoutItemObese(
            title = title,
            subtitle = subtitle,
            number = number,
            label = label,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 0b0001),
            defaultFlags
        )
    }
}
