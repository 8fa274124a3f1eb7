/*
 * Fetches the main workout recommendation for a date from the repository, along with the equipment
 * list from GetAllEquipsInteractor.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class GetNonLocalMainWorkoutRecommendationByDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val getAllEquipsInteractor: GetAllEquipsInteractor
) {
    suspend operator fun invoke(date: LocalDate): Any? {
        // Equipment is loaded before the date is converted, as the call order requires
        val userEquipments = getAllEquipsInteractor()
        // Passes the date as its epoch-day count, so the day after the epoch is 1. The result is
        // returned untyped and may be null.
        return workoutsRepository.getNonLocalMainWorkoutRecommendation(
            date = date.toEpochDay(),
            availableEquipment = userEquipments
        )
    }
}
