/*
 * Fills the shared exercise-video map with a modified video for each exercise not already in it,
 * and logs failures per exercise.
 */
package com.elnotor.ui.home_player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

private suspend fun NewHomePlayerTrainingViewModel.prepareExercisesVideoData(scope: CoroutineScope) {
    // collectLatest cancels work on an older list as soon as a newer one arrives.
    blockExercises.collectLatest { exercises ->
        exercises.forEach { exercise ->
            try {
                // Only exercises without a cached video are sent to the interactor
                exerciseVideos.update { videos ->
                    val exerciseId = exercise.id
                    if (exerciseId in videos) {
                        videos
                    } else {
                        // Because update is a compare-and-set loop, this call can run again if the
                        // map changes concurrently.
                        val video = modifyVideoInteractor.modify(exercise, 7000L, false)
                            ?: throw IllegalArgumentException("Required value was null.")
                        videos + (exerciseId to video)
                    }
                }
            } catch (e: Throwable) {
                // A failure for one exercise does not stop the remaining ones.
                e.printStackTrace()
            }
        }
    }
}
