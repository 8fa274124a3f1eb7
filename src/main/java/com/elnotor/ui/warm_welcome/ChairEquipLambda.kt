/*
 * Holds a modifier and, when invoked, calls ChairEquip with it; the composer and flags arguments
 * go unused.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ChairEquipLambda(private val modifier: Modifier): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        ChairEquip(modifier)
    }
}
