/*
 * Picks where the custom workout card goes today. It goes nowhere when the remote feature flag is
 * off. It goes above the workouts when today has none and the preview was visited today. Otherwise
 * it goes below them.
 */
package com.elnotor.domain.interactors.custom_workout_card

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.enums.custom_workout_card.CustomWorkoutCardPosition
import com.elnotor.domain.prefsmanagers.PlanPrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.get

class GetCustomWorkoutCardPositionInteractor(
    private val prefsManager: PlanPrefsManager,
    private val workoutsRepository: WorkoutsRepository,
    private val isCustomWorkoutCardFeatureEnabledInteractor: IsCustomWorkoutCardFeatureEnabledInteractor
) {
    suspend operator fun invoke(): CustomWorkoutCardPosition {
        val today = LocalDate.now()
        val lastVisit = prefsManager.previewVisitTime.get()
        val workoutsForToday = workoutsRepository.getWorkoutsForDate(today)
        // A null stored time counts as not visited. Only the calendar date is compared, so any
        // earlier visit today counts.
        val isVisitedToday = lastVisit != null && lastVisit.toLocalDate().isEqual(LocalDate.now())
        val isFeatureEnabled =
            isCustomWorkoutCardFeatureEnabledInteractor.remoteConfig.isFeatureEnabled(
                FeatureFlag.CUSTOM_WORKOUT_CARD
            )

        // The flag check comes first, so a disabled flag gives NONE even on an empty day that was
        // visited.
        return when {
            !isFeatureEnabled -> CustomWorkoutCardPosition.NONE
            workoutsForToday.isEmpty() && isVisitedToday -> CustomWorkoutCardPosition.ABOVE_WORKOUTS
            else -> CustomWorkoutCardPosition.BELOW_WORKOUTS
        }
    }
}
