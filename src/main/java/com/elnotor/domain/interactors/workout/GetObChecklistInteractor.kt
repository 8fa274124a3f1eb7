/*
 * Works out the onboarding checklist state from a shown-once flag, a remote feature flag, the
 * completed-workout count, the user's weekly goal and whether equipment settings were opened.
 * After the checklist first becomes visible, it stores a flag so that every later call returns
 * ObChecklist.DEFAULT.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.workout.ObChecklist

class GetObChecklistInteractor(
    private val wasOpenedEquipsSettingsInteractor: WasOpenedEquipsSettingsInteractor,
    private val wasShownCompletedObChecklistInteractor: WasShownCompletedObChecklistInteractor,
    private val setWasShownCompletedObChecklistInteractor: SetWasShownCompletedObChecklistInteractor,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    private val userInteractor: GetUserInteractor
) {

    suspend operator fun invoke(): ObChecklist {
        // This check comes first so that once the flag is stored, no other data is read.
        if(wasShownCompletedObChecklistInteractor.invoke()) return ObChecklist.DEFAULT

        if(!featureFlagsRemoteConfig.isFeatureEnabled(FeatureFlag.OB_CHECKLIST)) return ObChecklist.DEFAULT

        // The checks below only tell apart zero, one or two, and three or more completed workouts.
        val workoutsCompletedCount = getWorkoutsCompletedCountInteractor.invoke(
            workoutsLimit = 3
        ).toInt()

        val weeklyGoalSet = userInteractor.invokeSync()?.weeklyWorkoutsGoal != null
        // A null result counts as not selected.
        val selectedExistingEquipment = wasOpenedEquipsSettingsInteractor.invoke() == true
        val completedFirstWorkout = workoutsCompletedCount > 0
        // Three completed workouts make the checklist visible on their own
        val completedThreeWorkouts = workoutsCompletedCount > 2

        // Because && binds tighter than ||, either all three tasks are done or three workouts are
        // done. For example, a goal, equipment and one workout give "completed_tasks", while three
        // workouts with nothing else give "completed_workouts".
        val isChecklistVisible = weeklyGoalSet && selectedExistingEquipment && completedFirstWorkout
                || completedThreeWorkouts

        return ObChecklist(
            weeklyGoalSet = weeklyGoalSet,
            selectedExistingEquipment = selectedExistingEquipment,
            completedFirstWorkout = completedFirstWorkout,
            completeThreeWorkouts = completedThreeWorkouts,
            isChecklistVisible = isChecklistVisible,
            firebaseLogOnVisibleEventName =
                if(completedThreeWorkouts) "completed_workouts"
                else if(isChecklistVisible) "completed_tasks"
                else null
        ).also {
            // The flag is stored only after the result is built, so this call still returns the
            // full checklist.
            if(isChecklistVisible) setWasShownCompletedObChecklistInteractor()
        }
    }

}
