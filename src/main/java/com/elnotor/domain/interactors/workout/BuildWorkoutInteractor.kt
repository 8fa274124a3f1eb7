/*
 * Creates a workout in three chained steps: Params are mapped into a WorkoutBuilderRequest, the
 * repository builds a workout from it, and that result goes through circuit processing and then
 * block handling. The interactor holds no state, so each call is independent.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.WorkoutBuilderRequest
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate

class BuildWorkoutInteractor(
    private val repository: WorkoutsRepository,
    private val processCircuitsInWorkoutInteractor: ProcessCircuitsInWorkoutInteractor,
    private val handleWorkoutBlocksInteractor: HandleWorkoutBlocksInteractor
) {

    /**
     * Calls run from the inside out: the repository result feeds
     * processCircuitsInWorkoutInteractor, whose output feeds handleWorkoutBlocksInteractor. The
     * return value is whatever that last step returns. It is a suspend call, so it needs a
     * coroutine.
     */
    suspend operator fun invoke(params: Params) = handleWorkoutBlocksInteractor(
        processCircuitsInWorkoutInteractor(
            repository.createBuilderWorkout(
                WorkoutBuilderRequest(
                    workoutFitnessLevel = params.difficulty,
                    warmUp = params.isWarmUpChecked,
                    coolDown = params.isCoolDownChecked,
                    workoutTime = params.time,
                    workoutMethod = params.workoutMethod.key,
                    equipments = params.equipmentKeys,
                    targetAreas = params.targetAreas,
                    debugMode = params.isDebugMode,
                    workoutType = params.workoutType,
                    allEquipmentPrioritization = params.allEquipmentPrioritization,
                    bmiGroup = params.bmiGroup
                )
            )
        )
    )

    /**
     * workoutMethod is sent as its key only. The nullable allEquipmentPrioritization and bmiGroup
     * are forwarded unchanged.
     */
    data class Params(
        val time: Int,
        val equipmentKeys: List<String>,
        val targetAreas: List<String>,
        val difficulty: String,
        val isWarmUpChecked: Boolean,
        val isCoolDownChecked: Boolean,
        val isDebugMode: Boolean,
        val workoutMethod: WorkoutMethod,
        val workoutType: String,
        val workoutDate: LocalDate,
        val isMainWorkout: Boolean,
        val allEquipmentPrioritization: Boolean?,
        val bmiGroup: String?

    )
}
