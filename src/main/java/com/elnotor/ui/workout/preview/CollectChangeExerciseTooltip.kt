/*
 * Collects change-exercise tooltip data and shows the tooltip through MainActivity. Each emission
 * is handled in order. First, when needToShow is set, the app bar offset listener is replaced.
 * Next, when a rect is present, the tooltip is shown and the button highlight is turned on. Last,
 * a new display is marked as viewed in the tips view model.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.tooltip.TooltipData
import com.elnotor.ui.main.MainActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectChangeExerciseTooltip(
    flow: Flow<TooltipData>,
    limited: Boolean,
    fragment: WorkoutPreviewFragment
) {
    // When limited is set, only the first emission is handled and collection then ends.
    val f = if (limited) flow.take(1) else flow
    var offsetListener: ChangeTooltipOffsetListener? = null
    f.collect { data ->
        currentCoroutineContext().ensureActive()
        if (data.needToShow) {
            val viewBinding = fragment.binding
            // The previous listener is removed before a new one is added, so at most one listener
            // from this collection is attached to the app bar.
            offsetListener?.let { viewBinding.appBar.removeOnOffsetChangedListener(it) }
            val listener = ChangeTooltipOffsetListener(fragment)
            offsetListener = listener
            viewBinding.appBar.addOnOffsetChangedListener(listener)
        }
        // The tooltip is also shown when needToShow is false but the shown flag's current value is
        // true. Without a rect, nothing is shown or highlighted.
        if (data.needToShow || fragment.tipsViewModel.changeExerciseTooltipShownFlow.value) {
            if (data.rect != null) {
                val activity = fragment.activity
                val cast = activity as? MainActivity
                if (cast != null) {
                    cast.showTooltip(data, ProcessChangeExerciseTooltip(fragment, data))
                }
                fragment.viewModel.updateHighlightChangeExerciseButtonForTip(true)
                // Only a display triggered by needToShow records the tooltip type as viewed.
                if (data.needToShow) {
                    val tipsViewModel = fragment.tipsViewModel
                    tipsViewModel.setViewedTooltip(data.type, true)
                }
            }
        }
        Unit
    }
}
