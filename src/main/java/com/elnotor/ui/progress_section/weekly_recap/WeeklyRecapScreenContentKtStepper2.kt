/*
 * Restart action that recomposes Stepper with the arguments captured from its last call.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class WeeklyRecapScreenContentKtStepper2(
    private val value: Int,
    private val maxValue: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; changed or 1 forces the call before updateChangedFlags
        // adjusts the bits.
        WeeklyRecapScreenContentKt.Stepper(value, maxValue, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
