/*
 * Repeats a SectionHeadline call with the stored text resource and modifier. Arguments go as text
 * resource, flags, composer, then modifier, matching the constructor's textRes, changed, modifier
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SectionHeadlineLambda(
    private val textRes: Int,
    private val changed: Int,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        SectionHeadline(textRes, updatedChanged, composer, modifier)
    }
}
