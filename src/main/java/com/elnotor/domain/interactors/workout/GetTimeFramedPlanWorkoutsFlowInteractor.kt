/*
 * Turns each workouts-repository update signal into a Result with today's workout, all workouts of
 * the next training day and the first active one of them. invoke gathers equipment and the
 * selection hash, getWorkouts syncs both days' plans, and mapWorkout fills in missing workout ids.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.data.local.db.entity.WorkoutRecommendationEntity
import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.repository.WorkoutsRepository
import com.elnotor.domain.mapper.WorkoutRecommendationMapper
import com.elnotor.domain.model.workout.WorkoutRecommendation
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTimeFramedPlanWorkoutsFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutRecommendationMapper: WorkoutRecommendationMapper,
    private val prefsManager: PrefsManager,
    private val getEquipsSelectedInteractor: GetEquipsSelectedInteractor,
    private val getAllEquipsInteractor: GetAllEquipsInteractor,
    private val calcEquipsHashInteractor: CalcEquipsHashInteractor
) {
    operator fun invoke(): Flow<Result<TimeFramedPlanWorkouts>> {
            return workoutsRepository.debounceUpdateFlow
                .map { _: Long ->
                    runCatching {
                        val equips = getAllEquipsInteractor()
                        val equipsSelected = getEquipsSelectedInteractor()
                        val equipsHash = calcEquipsHashInteractor.calcHash(equipsSelected)

                        getWorkouts(equips, equipsHash)
                    }
                }
    }

    private suspend fun mapWorkout(
        it: WorkoutRecommendationEntity,
        date: LocalDate,
        equips: List<Equip>,
        equipsHash: String
    ): WorkoutRecommendation {
        val workoutRecommendation = workoutRecommendationMapper.toWorkoutRecommendation(it, equips)
        // Recommendations that already carry an id are returned as mapped; only id-less ones
        // trigger the lookup by plan hash.
        if (workoutRecommendation.workoutId != null) return workoutRecommendation

        val hash = workoutRecommendation.planWorkoutHash
        // The selected-equipment hash joins the lookup only when the recommendation requires it.
        val equipsHash = if (workoutRecommendation.isEquipsHashRequired) equipsHash else ""
        val workoutId = workoutsRepository.getWorkoutIdByRecommendationHash(date, hash!!,equipsHash)
        return workoutRecommendation.copy(workoutId = workoutId)
    }

    private suspend fun getWorkouts(
        equips: List<Equip>,
        equipsHash: String
    ): TimeFramedPlanWorkouts {
        val today = LocalDate.now()
        // Changed workouts take precedence over the originally planned ones
        val todayEntity = workoutsRepository.syncPlan(date = today)?.workouts.orEmpty().sortedByDescending { it.type == "changed_workout" }.firstOrNull { it.isActive() }

        val settings = workoutsRepository.getNewPlanSettings()

        val date =
            settings.mainWorkout.trainingDays.minOf { LocalDate.now().with(TemporalAdjusters.next(it.dayOfWeek)) }

        val nextEntities = workoutsRepository.syncPlan(date = date)?.workouts.orEmpty()
        // Throws when no workout that day is active, which becomes a failed Result.
        val nextEntity = nextEntities.first { it.isActive() }

        // All workouts are resolved against today when there is a workout today, otherwise against the next training day
        val currentDate = if (todayEntity != null) today else date

        val currentWorkout =
            mapWorkout(todayEntity ?: nextEntity, currentDate, equips, equipsHash)

        val nextWorkouts = nextEntities.map { mapWorkout(it, currentDate, equips, equipsHash) }

        val nextWorkout = mapWorkout(nextEntity, currentDate, equips, equipsHash)

        return TimeFramedPlanWorkouts(
            today = currentWorkout,
            week = nextWorkouts,
            actual = nextWorkout
        )
    }
}
