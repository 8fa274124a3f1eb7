/*
 * Calls title again with the captured text, modifier and TextAlign. It sets bit 1 of changedFlags,
 * so 0 becomes 1, before RecomposeScopeImplKt.a, and the changed argument it receives is ignored.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal class TitleContent(
    private val text: String,
    private val modifier: Modifier,
    private val textAlign: TextAlign,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.title(
            text,
            modifier,
            textAlign,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1)
        )
    }
}
