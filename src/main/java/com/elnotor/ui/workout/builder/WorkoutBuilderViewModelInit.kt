/*
 * Chooses the initial workout method. In edit mode it starts the update from the changed arguments
 * and returns at once. Otherwise it uses the last selected method, or derives one from the user's
 * training locations.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun WorkoutBuilderViewModel.initWorkoutMethod() {
    if (isEditMode) {
        launch {
            updateSettingsFromChangedArgs()
        }
        return
    }
    val lastSelectedWorkoutMethod = lastSelectedWorkoutMethodInteractor.getLastSelected()
    if (lastSelectedWorkoutMethod != null) {
        setWorkoutMethod(lastSelectedWorkoutMethod)
    } else {
        // Sets the method again for each non-null user the flow emits.
        user.filterNotNull().collect { user ->
            currentCoroutineContext().ensureActive()
            // Missing locations count as home. For example, null gives STRENGTH_CIRCUIT, and HOME
            // plus GYM gives STRENGTH.
            val locations = user.trainingLocations ?: listOf(TrainingLocation.HOME)
            setWorkoutMethod(if (locations.contains(TrainingLocation.GYM)) WorkoutMethod.STRENGTH else WorkoutMethod.STRENGTH_CIRCUIT)
        }
    }
}
