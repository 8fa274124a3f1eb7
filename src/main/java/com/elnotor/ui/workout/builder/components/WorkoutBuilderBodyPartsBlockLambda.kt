/*
 * Composable function object that renders WorkoutBuilderBodyPartsBlock with the captured selected
 * and highlighted sets, the full part list, the click callback, the enabled flag and the modifier.
 * Its click callback takes a non-null part, unlike the nullable one in BodyPartsRowContent.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart

internal class WorkoutBuilderBodyPartsBlockLambda(private val selectedParts: Set<WorkoutBodyPart>, private val parts: List<WorkoutBodyPart>, private val highlightedParts: Set<WorkoutBodyPart>, private val onPartClick: (WorkoutBodyPart) -> Unit, private val enabled: Boolean, private val modifier: Modifier) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { WorkoutBuilderBodyPartsBlock(selectedParts, parts, highlightedParts, onPartClick, enabled, modifier) }
}
