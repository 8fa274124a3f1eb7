package com.elnotor.domain.interactors.user

import com.elnotor.domain.interactors.workout.GetDateOfLastCompletedWorkoutInteractor
import com.elnotor.domain.interactors.workout.GetUserWorkloadInteractor
import com.elnotor.domain.model.recovery.BodyPartRecoveryState
import com.elnotor.domain.model.recovery.RecoveryDetails
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * How far each body part has recovered, in percent (100 less its workload), least recovered first,
 * with the date of the last workout.
 */
class GetUserRecoveryInteractor @Inject constructor(
    private val getUserWorkloadInteractor: GetUserWorkloadInteractor,
    private val getDateOfLastCompletedWorkoutInteractor: GetDateOfLastCompletedWorkoutInteractor,
) {
    suspend operator fun invoke(): RecoveryDetails {
        val workload = getUserWorkloadInteractor()
        val items = workload.data.map { (bodyPart, load) ->
            BodyPartRecoveryState(bodyPart, (100f - load).roundToInt().coerceIn(0, 100))
        }.sortedBy { it.recoveryLevel }
        return RecoveryDetails(items, getDateOfLastCompletedWorkoutInteractor())
    }
}
