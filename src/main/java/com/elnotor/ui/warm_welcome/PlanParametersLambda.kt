/*
 * Holds the content state, modifier and flags of one PlanParameters call and repeats it on invoke,
 * with changed given its lowest bit and passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlanParametersLambda(
    private val content: UiState.ContentNew,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        PlanParameters(content, modifier, composer, updatedChanged)
    }
}
