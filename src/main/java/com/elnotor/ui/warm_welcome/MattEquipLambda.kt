/*
 * Defers a MattEquip call with a captured modifier behind the (Composer, Int) function type;
 * invoke ignores both arguments.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class MattEquipLambda(private val modifier: Modifier): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        MattEquip(modifier = modifier)
    }
}
