/*
 * Applies each VideoData emission to the player screen. It sets the controller visibility, the
 * change-exercise icon, and the info and get-ready labels, and it switches between the timer view
 * and the repetition views inside a delayed transition on the root. A SetupSourceAction built from
 * the same data runs either at once or alongside the rest-progress fade, depending on whether that
 * view's visibility has to change.
 */
package com.elnotor.ui.video

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.fadeIn
import tech.torravel.fitapps_core_android.extention.fadeOut

class WorkoutVideoPlayerVideoDataLauncher(
    val flow: Flow<WorkoutVideoViewModel.VideoData>,
    val takeFirstOnly: Boolean,
    val fragment: WorkoutVideoPlayerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is handled when takeFirstOnly is set
        val source = if (takeFirstOnly) flow.take(1) else flow
        source.collect { videoData ->
            currentCoroutineContext().ensureActive()
            // The controller is hidden while the video runs and shown while it has not started.
            if (videoData.isStarted) {
                fragment.binding.playerView.hideController()
            } else {
                fragment.binding.playerView.showController()
            }
            val setupSourceAction = SetupSourceAction(fragment, videoData)
            val binding = fragment.binding
            // Going back to the previous video is allowed only after playback has started.
            binding.btnPrevVideo.isEnabled = videoData.isStarted
            val imageView = binding.ivChangeExercise
            imageView.visibility = if (videoData.isChangeExerciseVisible) View.VISIBLE else View.GONE
            // A visible but disabled icon stays on screen and is tinted gray instead of white.
            val colorRes = if (videoData.isChangeExerciseEnabled) R.color.white else R.color.gray_500
            val context = fragment.requireContext()
            imageView.imageTintList = ResourcesCompat.getColorStateList(context.resources, colorRes, context.theme)
            imageView.setOnClickListener(WorkoutVideoClickListener(fragment, 8))
            val transition = fragment.workoutTimeAndRepetitionsTransition
            transition.setDuration(500L)
            // Starts a 500 ms transition on the root so that all visibility changes below animate
            // together.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
            val type = videoData.exerciseType
            binding.imgInfo.visibility = if (type != Exercise.Type.REST) View.VISIBLE else View.GONE
            // The get-ready label appears only for a rest exercise and only when showGetReady is
            // set.
            binding.tvGetReady.visibility =
                if (type == Exercise.Type.REST && videoData.showGetReady) View.VISIBLE else View.GONE
            when (type) {
                Exercise.Type.REPETITIONS, Exercise.Type.WEIGHT -> {
                    // The old reps text is cleared only when switching from the timer layout, so a
                    // repeated reps emission keeps its count.
                    if (binding.tvTimeLeft.visibility == View.VISIBLE) {
                        binding.tvRepsAmount.text = null
                    }
                    binding.tvTimeLeft.visibility = View.GONE
                    binding.tvRepsAmount.visibility = View.VISIBLE
                    binding.tvRepsLabel.visibility = View.VISIBLE
                }
                else -> {
                    // The timer text is cleared only when coming from the reps layout, that is,
                    // when both reps views were visible.
                    if (binding.tvRepsAmount.visibility == View.VISIBLE) {
                        if (binding.tvRepsLabel.visibility == View.VISIBLE) {
                            binding.tvTimeLeft.text = null
                        }
                    }
                    binding.tvTimeLeft.visibility = View.VISIBLE
                    binding.tvRepsAmount.visibility = View.GONE
                    binding.tvRepsLabel.visibility = View.GONE
                }
            }
            val repetitions = videoData.repetitions
            // A null, zero or negative count leaves the existing text, which may be the null set
            // just above.
            if (repetitions != null && repetitions > 0) {
                binding.tvRepsAmount.text = repetitions.toString()
            }
            val restProgress = binding.viewRestProgress
            val showRestProgress = videoData.showRestProgress
            // Visible but unwanted: the view fades out, with the source action passed to onStart
            // and ScaleResetAction to onEnd.
            if (restProgress.visibility == View.VISIBLE && !showRestProgress) {
                restProgress.fadeOut(
                    onStart = ActionRunner(setupSourceAction),
                    onEnd = ScaleResetAction(binding)
                )
            } else if (restProgress.visibility == View.VISIBLE || !showRestProgress) {
                setupSourceAction.invoke()
            } else {
                // Hidden but wanted: the view fades in, and the action is passed to fadeIn's
                // onEnd.
                restProgress.fadeIn(onEnd = DeferredActionRunner(setupSourceAction))
            }
        }
    }
}
