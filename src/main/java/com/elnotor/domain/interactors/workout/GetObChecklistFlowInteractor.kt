/*
 * Produces a stream of checklist states built from the user's profile, plan readiness and
 * completed-workout count. If the OB_CHECKLIST flag is off, or a completed checklist was already
 * shown, it emits ObChecklist.DEFAULT once and ends. Otherwise it combines three sources and
 * rebuilds the checklist on every change. Once a completed state appears, it records that fact and
 * ends the flow.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.model.workout.ObChecklist
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

class GetObChecklistFlowInteractor(
    private val setWasShownCompletedObChecklistInteractor: SetWasShownCompletedObChecklistInteractor,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    private val userFlowInteractor: GetUserFlowInteractor,
    private val wasShownCompletedObChecklistInteractor: WasShownCompletedObChecklistInteractor,
    private val prefsManager: PrefsManager
) {
    /**
     * The flag and shown checks run each time the flow is collected, not when it is created.
     */
    operator fun invoke(): Flow<ObChecklist> = flow {
        if (!featureFlagsRemoteConfig.isEnabled(FeatureFlag.OB_CHECKLIST)) {
            emit(ObChecklist.DEFAULT)
            return@flow
        }

        if (wasShownCompletedObChecklistInteractor()) {
            emit(ObChecklist.DEFAULT)
            return@flow
        }

        val flowChecklist = combine(
            flow = userFlowInteractor().map {
                // The profile counts as ready only when a user exists and has a non-null fitness
                // level.
                it?.fitnessLevel != null
            }.distinctUntilChanged(),
            flow2 = prefsManager.planReady().updates,
            flow3 = prefsManager.completedWorkoutsSyncTime.updates.map {
                // The sync time value is ignored; each update just triggers a fresh count query,
                // and repeated counts are dropped.
                getWorkoutsCompletedCountInteractor(3)
            }.distinctUntilChanged(),
            transform = { isProfileReady, isPlanReady, workoutsCompleted ->
                val isFirstWorkoutCompleted = workoutsCompleted > 0
                val isCompleted =
                    isProfileReady && isPlanReady && isFirstWorkoutCompleted || workoutsCompleted > 2
                val taskProgressName = when {
                    // For example, 3 workouts complete the checklist as "completed_workouts"
                    // whatever the profile and plan state. One workout plus a ready profile and
                    // plan gives "completed_tasks".
                    !isCompleted -> null
                    workoutsCompleted > 2 -> "completed_workouts"
                    else -> "completed_tasks"
                }

                if (isCompleted) {
                    // Marking it here makes later collections hit the shown check and emit DEFAULT
                    // instead.
                    setWasShownCompletedObChecklistInteractor()
                }

                return@combine ObChecklist(
                    isProfileReady,
                    isPlanReady,
                    isFirstWorkoutCompleted,
                    !(workoutsCompleted > 2),
                    isCompleted,
                    taskProgressName
                )
            }
        )
        // Emits up to and including the first completed checklist, then stops.
        emitAll(
            flow = flowChecklist.transformWhile {
                emit(it)
                // Returning false after the emit makes the completed state the final value and
                // cancels the combined sources.
                !it.isCompleted
            }
        )
    }
}
