/*
 * Decides whether a workout rating should lead to a fitness level prompt. The answer is yes when
 * exactly one local main workout completion exists; otherwise it is yes only when the rating
 * matches the stored recent one.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.getValue

class ShouldPromptFitnessLevelUpdateInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(option: WorkoutRateScreenData.RateOption): Boolean {
        // A limit of 2 is enough to tell exactly one completion from several, and zero completions
        // fall through to the stored check.
        if (workoutsRepository.getLocalMainWorkoutCompletions(limit = 2).size == 1) {
            return true
        }
        // A missing or unmatched stored key gives null, which never equals a real option, so the
        // method returns false.
        val lastPromptOption = prefsManager.recentWorkoutRateOption.getValue()?.let { key ->
            WorkoutRateScreenData.RateOption.values().firstOrNull { it.key == key }
        }
        return lastPromptOption == option
    }
}
