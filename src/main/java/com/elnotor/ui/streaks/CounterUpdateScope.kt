/*
 * Reruns Counter with the captured count, modifier and style on restart. The defaults mask passes
 * through untouched, while bit 0 of the changed mask is set to force recomposition.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

internal class CounterUpdateScope(
    private val count: Int,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        Counter(count, modifier, style, composer, updateChangedFlags(changed or 1), defaults)
    }
}
