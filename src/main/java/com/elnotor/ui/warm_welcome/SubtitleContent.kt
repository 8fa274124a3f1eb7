/*
 * Calls subtitle again with the captured text, modifier, color and TextAlign. It passes
 * changedFlags with the lowest bit forced on, so 8 becomes 9, through RecomposeScopeImplKt.a, and
 * the changed parameter is never consulted.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal class SubtitleContent(
    private val text: String,
    private val modifier: Modifier,
    private val color: Long,
    private val textAlign: TextAlign,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.subtitle(
            text,
            modifier,
            color,
            textAlign,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1)
        )
    }
}
