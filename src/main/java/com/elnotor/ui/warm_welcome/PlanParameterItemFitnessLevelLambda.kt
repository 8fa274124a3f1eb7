/*
 * Captures the content state, modifier and flags of a PlanParameterItemFitnessLevel call and
 * replays it on each invoke. The changedFlags passed to invoke are not used, only the stored
 * changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlanParameterItemFitnessLevelLambda(
    private val content: UiState.ContentNew,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        PlanParameterItemFitnessLevel(content, modifier, composer, updatedChanged)
    }
}
