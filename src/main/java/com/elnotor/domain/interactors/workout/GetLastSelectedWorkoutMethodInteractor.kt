/*
 * Reads the workout method last chosen in the workout builder from stored preferences.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class GetLastSelectedWorkoutMethodInteractor @Inject constructor(
    private val prefsManager: PrefsManager
) {

    /**
     * Gives the same result as invoke.
     */
    suspend fun getLastSelected(): WorkoutMethod? = invoke()

    suspend operator fun invoke(): WorkoutMethod? {
        // Matches the stored key against each WorkoutMethod key. Returns null when nothing is
        // stored or the key matches no entry.
        return prefsManager.workoutBuilderSelectedMethod.get()
            ?.let { WorkoutMethod.values().find { item -> item.key == it } }
    }

}
