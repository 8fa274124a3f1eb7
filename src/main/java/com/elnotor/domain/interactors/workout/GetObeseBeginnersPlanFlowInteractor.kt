/*
 * Builds a live stream of the obese-beginners plan. It first makes sure a plan start date is
 * stored. It then combines that start date, the plan's workouts, the workout completions since the
 * start and the weekly goal into one ObeseBeginnersPlan. Completions are reloaded from the
 * repository whenever the start date or the workouts-updated stamp changes. A load failure is
 * emitted as a failed Result instead of ending the stream.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetObeseBeginnersPlanFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager,
    private val getObeseBeginnersPlanWorkoutsFlowInteractor: GetObeseBeginnersPlanWorkoutsFlowInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor
) {

    operator fun invoke(): Flow<ObeseBeginnersPlan> = flow {

        // Runs on each collection before any flow is collected, so the start date is written on
        // first use and kept by later collections.
        initPlanStartDate()

        val userWeeklyGoalFlow = getUserFlowInteractor().map { it?.weeklyGoal }
        val prefsWeeklyGoalFlow = prefsManager.weeklyGoal().updates

        val weeklyGoalFlow = combine(
            userWeeklyGoalFlow,
            prefsWeeklyGoalFlow
        ) { userWeeklyGoal, prefsWeeklyGoal ->
            // The stored goal wins over the user's one; 3 when neither is set
            prefsWeeklyGoal ?: userWeeklyGoal ?: 3
        }.distinctUntilChanged()

        val startDateFlow = prefsManager.planStartDate().updates.filterNotNull()

        // The repository is queried by day only, so the timestamp filter drops completions made
        // earlier on the start day. For example, with a start of 10:00, a completion at 08:00 that
        // day is removed.
        val workoutCompletesResultFlow = combine(
            startDateFlow,
            prefsManager.workoutsUpdatedAt().updates.distinctUntilChanged()
        ) { startDate, _ ->
            workoutsRepository.getWorkoutCompletions(startDate.toLocalDate())
                .map { it.toDomainModel() }
                .filter { it.completedAt >= startDate }
        }.distinctUntilChanged().map { Result.success(it) }.catch { cause ->
            emit(Result.failure(cause))
        }

        val workoutsFlow = getObeseBeginnersPlanWorkoutsFlowInteractor()

        // The offset index is read once per emission and not observed, so changing it alone emits
        // no new plan.
        emitAll(
            combine(
                startDateFlow,
                workoutsFlow,
                workoutCompletesResultFlow,
                weeklyGoalFlow
            ) { startDate, workouts, completions, weeklyGoal ->
                ObeseBeginnersPlan(
                    startDate = startDate,
                    userWeeklyGoal = weeklyGoal,
                    workouts = workouts,
                    completions = completions,
                    offsetPlanWorkoutsIndex = prefsManager.offsetPlanWorkoutsIndex().get()
                )
            }
        )
    }

    /**
     * Writes only when no date is stored, so an existing start date is never overwritten.
     */
    private suspend fun initPlanStartDate() {
        val startDateDS = prefsManager.planStartDate()
        if (startDateDS.get() == null) {
            startDateDS.set(LocalDateTime.now())
        }
    }

    companion object

}
