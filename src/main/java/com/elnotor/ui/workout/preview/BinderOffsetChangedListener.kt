/*
 * Fades the preview header out and the toolbar title in as the app bar collapses, but only while
 * the fragment's players are set.
 */
package com.elnotor.ui.workout.preview

import com.google.android.material.appbar.AppBarLayout
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import kotlin.math.abs
import kotlin.math.pow

internal class BinderOffsetChangedListener(
    private val fragment: WorkoutPreviewFragment,
    private val binding: FragmentWorkoutPreviewV3Binding,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (fragment.players != null) {
            // diff runs from 0 when expanded to 1 when fully collapsed. At 0.5 the header alpha is
            // 0.5 but the title's is 0.5^8, about 0.004.
            val diff = abs(verticalOffset) / binding.appBar.totalScrollRange.toFloat()
            binding.header.alpha = (1 - diff)
            binding.tvToolbarTitle.alpha = (diff.pow(8))
        }
    }
}
