/*
 * Replays a ScrollableTargetZoneBox call with its captured items and modifier on the composer
 * passed in.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.ImageTitleModel

// Restarts ScrollableTargetZoneBox on recomposition.
internal class ScrollableTargetZoneBoxLambda2(
    private val changed: Int,
    private val modifier: Modifier,
    private val items: List<ImageTitleModel>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; or 1 sets the lowest bit before updateChangedFlags, so
        // changed 4 becomes 5 and 5 stays 5.
        ScrollableTargetZoneBox(items, modifier, composer, updateChangedFlags(changed or 1))
    }
}
