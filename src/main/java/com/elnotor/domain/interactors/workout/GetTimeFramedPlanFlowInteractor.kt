/*
 * Builds a stream of time-framed plans from four inputs: the stored plan start, the planned
 * workouts, the workout completions downloaded from the repository and the weekly goal. The start
 * date is saved before any flow is combined. Completions are downloaded again whenever the start
 * date or the reset sync time changes.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.data.repository.WorkoutsRepository
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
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

class GetTimeFramedPlanFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager,
    private val workoutsFlowInteractor: GetTimeFramedPlanWorkoutsFlowInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
) {
    // Stores the current time as the plan start when none is saved yet
    private suspend fun initPlanStartDate() = with(prefsManager.timeFramedPlanStartDateTimeValue) {
        if (get() == null) {
            set(LocalDateTime.now())
        }
    }

    operator fun invoke(): Flow<TimeFramedPlan> = flow {
        // This must run before the flows below are collected, because startDateFlow drops nulls,
        // and without a saved start the combine would never emit.
        initPlanStartDate()

        val userWeeklyGoalFlow = getUserFlowInteractor().map { user -> user?.weeklyGoal }

        // A locked goal wins over the user's goal; 3 workouts when neither is set
        val weeklyGoalFlow = combine(
            userWeeklyGoalFlow,
            prefsManager.timeFramedPlanLockedWeeklyGoalValue.updates
        ) { autoWorkoutsGoal, lockedWorkoutsGoal ->
            lockedWorkoutsGoal ?: autoWorkoutsGoal ?: 3
        }.distinctUntilChanged()

        val startDateFlow = prefsManager.timeFramedPlanStartDateTimeValue.updates.filterNotNull()

        val resetSyncTimeFlow = prefsManager.newWorkoutsResetSyncTimeValue.updates.distinctUntilChanged()

        val workoutCompletesResultFlow =
            combine(startDateFlow, resetSyncTimeFlow) { startDate, _ ->
                workoutsRepository.downloadUserWorkoutCompletes(startDate.toLocalDate())
                    .map { response -> response.toDomainModel() }
                    .filter { it.completedAt >= startDate }
            }
                .distinctUntilChanged()
                .map { Result.success(it) }
                .catch { exception -> emit(Result.failure(exception)) }

        val plannedWorkoutsFlow = workoutsFlowInteractor()

        val innerFlow = combine(
            startDateFlow,
            plannedWorkoutsFlow,
            workoutCompletesResultFlow,
            weeklyGoalFlow
        ) { startDate, plan, completes, goal ->
            TimeFramedPlan(
                startDate,
                goal,
                plan,
                completes,
                prefsManager.timeFramedPlanWorkoutIndexOffsetValue.get()
            )
        }

        emitAll(innerFlow)
    }

    companion object
}
