/*
 * Reruns BoltIndicator with the captured visibility flag, fill flag and modifier when Compose
 * restarts that scope. It forces recomposition by setting bit 0 of the changed mask.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class BoltIndicatorUpdateScope(
    private val visible: Boolean,
    private val filled: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        BoltIndicator(visible, filled, modifier, composer, updateChangedFlags(changed or 1))
    }
}
