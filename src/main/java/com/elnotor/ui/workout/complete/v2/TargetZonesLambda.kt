/*
 * Replays a TargetZones call with the captured enabled flag, event callback, zone list and
 * modifier on the composer given at invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.ImageTitleModel

// Restarts TargetZones on recomposition.
internal class TargetZonesLambda(
    private val enabled: Boolean,
    private val onEvent: Function1<SummaryEvent, Unit>,
    private val zones: List<ImageTitleModel>,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Argument order matches the constructor up to modifier; changed or 1 turns 10 into 11
        // before updateChangedFlags, and force is ignored.
        TargetZones(
            enabled,
            onEvent,
            zones,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
