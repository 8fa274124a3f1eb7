/*
 * Calls planParam again with the captured title resource id, value, label and modifier. The flags
 * it passes come from changedFlags with bit 1 set, run through RecomposeScopeImplKt.a, and the
 * incoming changed argument is never read.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

internal class PlanParamContent(
    private val titleResId: Int,
    private val value: String,
    private val label: String,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.planParam(
            titleResId,
            value,
            label,
            modifier,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1)
        )
    }
}
