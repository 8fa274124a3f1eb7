/*
 * Calls smallText again with the captured text, color and modifier. Only the first flag word gets
 * bit 1 set and goes through RecomposeScopeImplKt.a, so 2 becomes 3 first, while changedFlags2
 * passes unchanged and the incoming changed is unused.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

internal class SmallTextContent(
    private val text: String,
    private val color: Long,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.smallText(
            text,
            color,
            modifier,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1),
            changedFlags2
        )
    }
}
