/*
 * Emits, on each update of the change-exercise click flag, whether to show the change tutorial.
 * The decision uses workouts completed since a stored start date.
 */
package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class ShowChangeTutorialOnNewPlayerInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager
) {
    operator fun invoke(): Flow<Boolean> = prefsManager.isClickedOnChangeExercise.updates.map { isClicked ->
        val time = LocalDateTime.now()
        // The first check stores the start of the counting period
        val startDate = prefsManager.changeTutorialStartDate.get()
            ?: time.also { prefsManager.changeTutorialStartDate.set(it) }
        // Ends at the next midnight so that all of today's completions count; for example, 15:30
        // on the 4th gives 00:00 on the 5th.
        val endDate = time.toLocalDate().plusDays(1).atStartOfDay()
        // Sizes 2, 7 and 12 show the tutorial. Sizes 0 and 1 give negative remainders (-2 and -1),
        // so they give false.
        val workoutCount = workoutsRepository.getWorkoutCompletionsBetween(
            startDate = startDate,
            endDate = endDate
        )
        // Shown after the 2nd completed workout and then after every 5th one
        !isClicked && (workoutCount.size == 2 || (workoutCount.size - 2) % 5 == 0)
    }

    companion object
}
