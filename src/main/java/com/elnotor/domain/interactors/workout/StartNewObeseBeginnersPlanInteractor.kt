/*
 * Clears every stored obese plan progress value back to its default, then records the current time
 * as the new start and marks the plan unfinished. The resets come before the start time is set.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.reset
import tech.torravel.fitapps_core_android.data_store.set

class StartNewObeseBeginnersPlanInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke() {
        prefsManager.obesePlanDay().reset()
        prefsManager.obesePlanWeek().reset()
        prefsManager.obesePlanCompletedWorkouts().reset()
        prefsManager.obesePlanSkippedWorkouts().reset()
        prefsManager.obesePlanLastWorkoutDate().reset()
        prefsManager.obesePlanLastWorkoutId().reset()
        prefsManager.obesePlanFeedback().reset()
        prefsManager.obesePlanLevel().reset()
        prefsManager.obesePlanFinishDate().reset()
        prefsManager.obesePlanStartDateTime().set(LocalDateTime.now())
        prefsManager.obesePlanFinished().set(false)
    }
}
