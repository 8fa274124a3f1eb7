/*
 * Reruns BackgroundGraphic with the streak state, visibility flag and modifier captured at
 * construction, so Compose can recompose that one call on its own.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.workout.StreakState
import kotlin.jvm.internal.Lambda

internal class BackgroundGraphicUpdateScope(
    private val state: StreakState,
    private val visible: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the changed mask marks the call as forced, so it recomposes rather than
        // skipping because its arguments look unchanged.
        BackgroundGraphic(state, visible, modifier, composer, updateChangedFlags(changed or 1))
    }
}
