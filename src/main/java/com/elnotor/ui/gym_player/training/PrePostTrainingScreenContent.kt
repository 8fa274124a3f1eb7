/*
 * Serves as a composable content lambda that renders the fragment's pre/post training screen with
 * the supplied composer.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Function2

internal class PrePostTrainingScreenContent(
    private val fragment: GymPlayerExerciseFragment,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The changed value captured at construction is used instead of p2, with its lowest bit
        // set before updateChangedFlags.
        fragment.prePostTrainingScreen(p1, updateChangedFlags(changed or 1))
    }
}
