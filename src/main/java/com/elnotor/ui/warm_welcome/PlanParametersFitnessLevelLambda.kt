/*
 * Draws the fitness-level item for the captured content, passing null as modifier and 0 as flags.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer

internal class PlanParametersFitnessLevelLambda(private val content: UiState.ContentNew) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Flags 2 mask to 2 and may skip; flags 3 mask to 3 and always draw.
        if ((changedFlags and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        PlanParameterItemFitnessLevel(content, null, composer, 0)
    }
}
