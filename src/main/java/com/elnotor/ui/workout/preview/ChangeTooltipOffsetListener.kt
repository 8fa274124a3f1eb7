/*
 * On every app bar offset change, asks the hosting MainActivity to show the preview
 * change-exercise tooltip. If the fragment's activity is null or another type, the safe cast
 * yields null and nothing is shown.
 */
package com.elnotor.ui.workout.preview

import com.google.android.material.appbar.AppBarLayout
import com.elnotor.domain.model.tooltip.ChangeExerciseTooltipType
import com.elnotor.ui.main.MainActivity

class ChangeTooltipOffsetListener(
    private val fragment: WorkoutPreviewFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (fragment.activity as? MainActivity)?.showTooltipForView(ChangeExerciseTooltipType.PREVIEW)
    }
}
