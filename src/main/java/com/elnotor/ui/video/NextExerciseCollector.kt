/*
 * Renders each next-exercise value into the fragment's next-video card: the title, an optional
 * preview image, and either the upcoming-exercise details or the finish label. The card is then
 * made visible and enabled.
 */
package com.elnotor.ui.video

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elnotor.ui.video.model.NextExercise
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_core_android.extention.show

class NextExerciseCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<NextExercise> {

    override suspend fun emit(value: NextExercise) {
        // Throws if the collecting coroutine was cancelled, so no view is touched after
        // cancellation.
        currentCoroutineContext().ensureActive()
        with(fragment.binding) {
            with(cvNextVideo) {
                show()
                // A null exercise leaves the title text null and skips the image load, so the
                // preview keeps whatever it showed before.
                val exerciseName = value.exercise?.name
                tvNextExerciseTitle.text = exerciseName
                tvNextExerciseTitle.isSelected = true

                value.exercise?.imgUrl?.let { imgUrl ->
                    Glide.with(ivPreview)
                        .load(imgUrl)
                        .placeholder(ColorDrawable(ContextCompat.getColor(fragment.requireContext(), R.color.gray_400)))
                        .transform(CenterCrop())
                        .transform(RoundedCorners(12.dp.toInt()))
                        .into(ivPreview)
                }

                // Show/Gone views if exercises ends on this workout
                groupNextExerciseInfo.isVisible = !value.isFinish
                // For any value, exactly one of the info group and tvFinish ends up visible.
                tvFinish.isVisible = value.isFinish

                if (!isVisible) {
                    isVisible = true
                }
                // The card is enabled on every emission, whatever its state was before.
                isEnabled = true
            }
        }
    }
}
