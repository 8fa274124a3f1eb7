/*
 * Draws the location item for the captured content with a null modifier and 0 flags, unless the
 * flags masked with 11 equal 2 and the composer is skipping.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer

internal class PlanParametersLocationLambda(private val content: UiState.ContentNew) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        PlanParameterItemLocation(content, null, composer, 0)
    }
}
