/*
 * Builds the exercise details screen model and decides whether to show the zoom tip, then raises
 * the tip's show counter. The counter is read before the details load and written only after the
 * model is built, so a failed load leaves it unchanged.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.ui.workout.details.ExerciseDetailsModel
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetExerciseDetailsAndIncrementCountShowInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke(exerciseId: Int): ExerciseDetailsModel {
        val showCount = prefsManager.countShowExerciseDetailsZoomTip.get()
        val exerciseDetails = workoutsRepository.getExerciseDetails(exerciseId)
        // Null instructions or tips become empty lists, and the tip is shown only while the flag
        // is set and the count is 0 or 1, so at most two times.
        return ExerciseDetailsModel(
            exerciseDetails.instructions ?: listOf(),
            exerciseDetails.tips?.map { it.name } ?: listOf(),
            prefsManager.needShowExerciseDetailsZoomTip.get() && showCount < 2
        ).also {
            // Runs on every successful call, even when the tip was not shown.
            prefsManager.countShowExerciseDetailsZoomTip.set(showCount + 1)
        }
    }
}
