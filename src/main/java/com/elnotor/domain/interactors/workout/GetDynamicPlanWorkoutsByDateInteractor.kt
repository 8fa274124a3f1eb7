/*
 * Builds the workout day data for one date of the dynamic plan. It returns null early when the
 * repository has no workouts for the date. Otherwise it gathers the selected-equipment hash, the
 * full equipment list and the main-plan access flag, then passes them to the repository along with
 * a body-part lookup the repository may call, and the repository builds the result.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.billing.IsUserHasAccessToFeatureInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.model.workout.WorkoutDayData
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.util.ResourcesProvider
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/**
 * The class keeps no state between calls; each invoke call reads equipment and access values anew.
 */
class GetDynamicPlanWorkoutsByDateInteractor(
    resourcesProvider: ResourcesProvider,
    private val workoutsRepository: WorkoutsRepository,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    private val getEquipsSelectedInteractor: GetEquipsSelectedInteractor,
    private val getAllEquipsInteractor: GetAllEquipsInteractor,
    private val calcEquipsHashInteractor: CalcEquipsHashInteractor,
    private val isUserHasAccessToFeatureInteractor: IsUserHasAccessToFeatureInteractor,
    private val getAvailableBodyPartsForSelectedEquipsInteractor: GetAvailableBodyPartsForSelectedEquipsInteractor,
) {

    /**
     * Returns null when the repository reports false for this date; otherwise returns whatever
     * getWorkoutDayData produces.
     */
    suspend operator fun invoke(date: LocalDate): WorkoutDayData? {
        // No plan, no workout
        if (!workoutsRepository.hasDayWorkouts(date)) {
            // Returning here skips all the equipment and access lookups below.
            return null
        }

        val equips = getEquipsSelectedInteractor()
        // The selected equipment reaches getWorkoutDayData only through this hash.
        val equipsHash = calcEquipsHashInteractor.calcHash(equips)
        // Passed unhashed, alongside the hash of the selected subset.
        val allEquip = getAllEquipsInteractor()
        // first() takes the flow's current access value and stops collecting, so later access
        // changes do not affect this result.
        val hasPremium = isUserHasAccessToFeatureInteractor.observeHasAccessToFeature(UserFeature.MAIN_PLAN).first()
        val isFemale = isFemaleFlowInteractor.observeIsFemale().first()

        // Get workout
        return workoutsRepository.getWorkoutDayData(
            date,
            equipsHash,
            allEquip,
            hasPremium,
            getAvailableBodyPartsForSelectedEquipsInteractor::invoke
        )
    }
}
