/*
 * Holds two equipment flags and a modifier and, on invoke, renders EquipBlock with firstFlag as
 * isUsedDumbbells and secondFlag as isUsedKettlebell.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class EquipBlockLambda(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flag mapping is purely positional, so swapping the constructor arguments swaps which
        // item is marked.
        EquipBlock(
            isUsedDumbbells = firstFlag,
            isUsedKettlebell = secondFlag,
            modifier = modifier
        )
    }
}
