package com.elnotor.ui.workout.preview

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class WorkoutPreviewResultListener(private val fragment: WorkoutPreviewFragment) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.run {
            launch(isShowLoader = true) {
                // Only a built workout without its own id is reloaded after the equipment changed
                if (args.value.workoutDetailsArgs.workoutId == null && args.value.buildWorkoutArgs.isEquipmentDependent) {
                    // Blocks are emptied first so the list shows nothing stale while the workout
                    // reloads with media.
                    mutableBlocks.emit(emptyList())
                    loadWorkout(isNeedLoadMedia = true)
                }
            }
        }
    }
}
