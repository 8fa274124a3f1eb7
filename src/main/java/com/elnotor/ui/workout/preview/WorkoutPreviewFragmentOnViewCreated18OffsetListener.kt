/*
 * Responds to every app bar offset change by asking the host activity to show the workout preview
 * change-exercise tooltip, and ignores the offset values.
 */
package com.elnotor.ui.workout.preview

import com.google.android.material.appbar.AppBarLayout
import com.elnotor.domain.model.tooltip.ChangeExerciseTooltipType
import com.elnotor.ui.main.MainActivity

internal
class WorkoutPreviewFragmentOnViewCreated18OffsetListener(
    private val fragment: WorkoutPreviewFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The safe cast gives null when the fragment is detached or hosted by another activity, so
        // no tooltip is requested.
        val mainActivity = fragment.activity as? MainActivity
        mainActivity?.showTooltipForView(ChangeExerciseTooltipType.WORKOUT_PREVIEW)
    }
}
