/*
 * Loads the obese-beginners plan workouts starting from the next training day. The equipment
 * interactors are public vals, so ObeseBeginnersPlanWorkoutsResultFlow can fetch the equipment and
 * hash before calling getWorkouts.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.timeframed.ObeseBeginnersPlanWorkouts
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class GetObeseBeginnersPlanWorkoutsFlowInteractor(
    val planSettingsRepository: PlanSettingsRepository,
    val workoutsRepository: WorkoutsRepository,
    val prefsManager: PrefsManager,
    val getEquipsSelectedInteractor: GetEquipsSelectedInteractor,
    val getAllEquipsInteractor: GetAllEquipsInteractor,
    val calcEquipsHashInteractor: CalcEquipsHashInteractor
) {
    suspend fun getWorkouts(
        allEquips: List<Equip>,
        equipsHash: String
    ): ObeseBeginnersPlanWorkouts {
        // If trainingDays is empty, minOf throws NoSuchElementException.
        val planSettings = planSettingsRepository.getPlanSettings()
        // Earliest upcoming training day, strictly after today
        val startDate = planSettings.trainingDays.minOf {
            // If today is Wednesday and the training days are Monday and Wednesday, next Monday is
            // 5 days away and next Wednesday is 7, so Monday is chosen.
            LocalDate.now().with(TemporalAdjusters.next(it.dayOfWeek))
        }
        return workoutsRepository.getObeseBeginnersPlanWorkouts(
            startDate = startDate,
            equips = allEquips,
            equipsHash = equipsHash
        )
    }
}
