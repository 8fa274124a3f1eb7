/*
 * Holds the arguments of one KeepMovingSection call and repeats that call when invoked. It ignores
 * the incoming changedFlags and uses the stored changed value instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class KeepMovingSectionLambda(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        KeepMovingSection(enabled, modifier, composer, updatedChanged)
    }
}
