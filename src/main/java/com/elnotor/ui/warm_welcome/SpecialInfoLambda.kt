/*
 * Replays a SpecialInfo call with the captured modifier. The changedFlags argument to invoke is
 * ignored, and the flags passed are updateChangedFlags applied to changed or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SpecialInfoLambda(
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        SpecialInfo(modifier, composer, updatedChanged)
    }
}
