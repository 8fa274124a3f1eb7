/*
 * Captures two integers and a modifier and, when invoked, renders PlanItem with firstVal as value1
 * and secondVal as value2.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PlanItemLambda(
    private val firstVal: Int,
    private val secondVal: Int,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        PlanItem(
            value1 = firstVal,
            value2 = secondVal,
            modifier = modifier
        )
    }
}
