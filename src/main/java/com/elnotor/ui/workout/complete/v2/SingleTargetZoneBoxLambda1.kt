/*
 * Replays a SingleTargetZoneBox call with the captured model and modifier on whatever composer
 * invokes it.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.ImageTitleModel

// Restarts SingleTargetZoneBox on recomposition.
internal class SingleTargetZoneBoxLambda1(
    private val model: ImageTitleModel,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Order here is model, modifier, composer, flags; changed or 1 turns 2 into 3 before
        // updateChangedFlags, and force is unused.
        SingleTargetZoneBox(model, modifier, composer, updateChangedFlags(changed or 1))
    }
}
