/*
 * Replays a TargetZoneItem call with its captured model and modifier on the composer given at
 * invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.ImageTitleModel

// Restarts TargetZoneItem on recomposition.
internal class TargetZoneItemLambda(
    private val model: ImageTitleModel,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags become changed or 1, so 0 becomes 1; the force argument is unused.
        TargetZoneItem(
            model,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
