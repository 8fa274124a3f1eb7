/*
 * Persists the last workout method chosen in the builder, storing the method's key instead of the
 * enum value, in a single preference write.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.prefsmanagers.PrefsManager

class SetLastSelectedWorkoutMethodInteractor(
    private val prefsManager: PrefsManager,
) {

    /**
     * Stores the method's key, which GetLastSelectedWorkoutMethodInteractor maps back.
     */
    suspend operator fun invoke(method: WorkoutMethod) {
        prefsManager.workoutBuilderSelectedMethod.set(method.key)
    }
}
