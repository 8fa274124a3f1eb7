/*
 * Fetches an exercise's details from the repository and turns them into a UI model with two string
 * lists. A missing steps or tips list becomes an empty list, so the model never holds null.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.data.network.model.ExerciseDetailsApiModel
import com.elnotor.data.network.model.TipApiModel
import com.elnotor.data.repository.WorkoutsRepository
import com.elnotor.ui.workout.details.ExerciseDetailsModel

class ExerciseDetailsInteractor(
    private val repository: WorkoutsRepository
) {

    suspend operator fun invoke(exerciseId: Int): ExerciseDetailsModel {
        val model: ExerciseDetailsApiModel = repository.getExerciseDetails(exerciseId)

        val techniqueTips = model.steps ?: emptyList()
        // Each tip is reduced to its text alone.
        val benefitTips = model.tips?.map { tip: TipApiModel -> tip.text } ?: emptyList()

        return ExerciseDetailsModel(
            techniqueTips = techniqueTips,
            benefitTips = benefitTips
        )
    }
}
