/*
 * Re-invokes ShimmerItem with the captured index and modifier.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ShimmerItemLambda(
    private val count: Int,
    private val index: Int,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The field named count, with bit 0 set, goes through updateChangedFlags and is passed as
        // the first argument, ahead of index. The changed argument is ignored.
        ShimmerItem(updateChangedFlags(count or 1), index, composer, modifier)
    }
}
