/*
 * Replays one PlanParameterItem call with its icon resource, title, value text and modifier, all
 * fixed at construction. The flags come from the stored changed with bit 0 forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlanParameterItemLambda(
    private val iconRes: Int,
    private val title: String,
    private val value: String,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        PlanParameterItem(iconRes, title, value, modifier, composer, updatedChanged)
    }
}
