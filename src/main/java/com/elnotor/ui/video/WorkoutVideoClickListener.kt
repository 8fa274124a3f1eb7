/*
 * Click handlers for the workout player screen, each holding the player fragment and acting
 * through its playerWrapper, viewModel and navigation controller. Handlers that open another
 * screen stop the player first, so no video keeps playing behind it. The others pause, resume,
 * rewind or move within the playlist in place. Work that suspends, such as reporting a problem or
 * switching the volume, is started through viewModel.launch.
 */
package com.elnotor.ui.video

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.domain.model.video.PlaylistItem.Companion.setPlaying
import com.elnotor.util.extention.navigateTo
import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutVideoClickListener(
    private val fragment: WorkoutVideoPlayerFragment,
    private val action: Int = ACTION_EXERCISE_DETAILS,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The player's controls share this listener: the action picks pause, play or the
        // exercise change; the default opens the exercise details.
        when (action) {
            ACTION_PAUSE -> return fragment.pausePlayback()
            ACTION_PLAY -> return fragment.resumePlayback()
            ACTION_CHANGE_EXERCISE -> return ChangeExerciseClickListener(fragment).onClick(view)
        }
        // Reached only for ACTION_EXERCISE_DETAILS or any unmatched action. The player is stopped
        // even when the current exercise or workout is missing, and in that case nothing is
        // opened.
        with(fragment) {
            playerWrapper.stop()
            viewModel.getCurrentExercise()?.let { exercise ->
                viewModel.currentWorkout.value?.let { playerArgs ->
                    findNavController().navigateTo(
                        R.id.action_workout_video_to_exercise_details,
                        ExerciseDetailsFragment.newInstance(
                            exercise = exercise,
                            workoutId = playerArgs.workoutArgs.workoutId,
                            workoutName = playerArgs.workoutArgs.workoutName,
                            workoutType = playerArgs.workoutArgs.workoutType,
                            sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE,
                            null,
                            null,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * These are the values accepted for action. Only the three non-default ones are matched in
     * onClick.
     */
    private companion object {
        const val ACTION_PAUSE = 2
        const val ACTION_PLAY = 7
        const val ACTION_CHANGE_EXERCISE = 8
        const val ACTION_EXERCISE_DETAILS = 0
    }
}

class PauseVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.pausePlayback()
    }
}

class PlayVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.resumePlayback()
    }
}

class MusicAppsVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            playerWrapper.stop()
            findNavController().navigateTo(
                R.id.action_workout_video_to_music_apps
            )
        }
    }
}

class TvIntegrationVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            playerWrapper.stop()
            // time_passed is the stopwatch count in seconds, truncated to Int.
            viewModel.analyticsTracker.trackEvent(
                "player__tv_integration__click",
                mapOf("time_passed" to viewModel.stopwatchValue.toInt()),
            )
            findNavController().navigateTo(
                R.id.action_workout_video_to_screencast_instructions
            )
        }
    }
}

class SkipVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            viewModel.isAutoplayEnabled = true
            // Before switching, the current item is reset: its watch count goes to 0 and its
            // playing flag is cleared.
            val actualPlaylistItem = viewModel.currentPlaylistItem
            actualPlaylistItem?.watchCount = 0
            actualPlaylistItem?.setPlaying(false)
            // The index is the current item's playlistIndex minus one, so for playlistIndex 3 the
            // item at index 2 plays. With no current item index 0 is used, and at playlistIndex 0
            // getOrNull(-1) gives null, so nothing plays.
            val index = viewModel.currentPlaylistItem?.playlistIndex?.minus(1) ?: 0
            val nextPlaylistItem = viewModel.videoPlaylist.value.getOrNull(index)
            // viewModel.play ignores the request while an earlier play job is still running.
            if (nextPlaylistItem != null) viewModel.play(nextPlaylistItem)
        }
    }
}

class RewindClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            rewind()
        }
    }
}

class ReportVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            // The report is sent only when both the workout args and a current exercise exist;
            // otherwise the click does nothing.
            viewModel.currentWorkout.value?.workoutArgs?.let { workoutArgs ->
                viewModel.getCurrentExercise()?.let { exercise ->
                    viewModel.launch { viewModel.onReportClicked(workoutArgs, exercise) }
                }
            }
        }
    }
}

class VolumeVideoClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            viewModel.launch { viewModel.switchVolumeEnabled(null) }
        }
    }
}

class ChangeExerciseClickListener(private val fragment: WorkoutVideoPlayerFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            viewModel.currentWorkout.value?.let { playerArgs ->
                viewModel.currentPlaylistItem?.let {
                    // The player stops as soon as the workout and the current item are known,
                    // before alternatives are checked. A block with no alternatives for this
                    // exercise therefore leaves the player stopped with no navigation.
                    playerWrapper.stop()
                    // The item's block must be in the playlist, because first throws if no blockId
                    // matches.
                    val block = viewModel.playlist.value.first { block -> block.blockId == it.workoutBlockId }
                    val exercise = it.exercise
                    val exerciseToChange = ExerciseToChange(exercise, it.workoutBlockId)
                    // Alternatives are keyed by the exercise's target area. A null map or a
                    // missing key skips navigation, while an empty list still opens the change
                    // screen.
                    val alternatives = block.alternatives?.get(exercise.targetArea)
                    if (alternatives != null) {
                        findNavController().navigateTo(
                            R.id.action_workout_video_to_change_exercise_b,
                            ChangeExerciseFragment.createArgs(
                                exerciseToChange,
                                alternatives,
                                playerArgs.workoutArgs.workoutId,
                                playerArgs.workoutArgs.workoutName,
                                playerArgs.workoutArgs.workoutType,
                                source = SourceOfOpen.PLAYER_EXERCISE,
                                false
                            )
                        )
                    }
                }
            }
        }
    }
}
