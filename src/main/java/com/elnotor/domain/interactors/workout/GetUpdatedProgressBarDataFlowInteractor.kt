/*
 * Builds a stream of weekly workout progress data, combining the user's weekly goal, this week's
 * progress points, an adoption date and the plan's training days. Settings such as today's date,
 * the first day of week, feature-flag variants and the welcome-tips switch are read once when
 * collection starts. The four data flows then drive recomputation through combine. Each result
 * falls into one of three cases: empty, a normal week, or the adoption week, where the goal counts
 * only the training days remaining in that week. Reading the weekly-goal auto-set flag in prefs
 * also clears it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.tips.IsWelcomeTipsEnabledInteractor
import com.elnotor.domain.interactors.user.GetFirstDayOfWeekFlowInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.plan.SetGoalTooltipType
import com.elnotor.domain.model.workout.UserWorkoutsProgressData
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.getOrNull
import tech.torravel.fitapps_core_android.data_store.set

class GetUpdatedProgressBarDataFlowInteractor @Inject constructor(
    private val adoptionDateFlowInteractor: GetUpdatedProgressBarAdoptionDateFlowInteractor,
    private val firstDayOfWeekFlowInteractor: GetFirstDayOfWeekFlowInteractor,
    private val planSettingsRepository: PlanSettingsRepository,
    private val userFlowInteractor: GetUserFlowInteractor,
    private val userProgressPointsCountFlowInteractor: GetUserProgressPointsCountFlowInteractor,
    private val prefsManager: PrefsManager,
    private val workoutDaysCountCanBeUsedAsWeeklyGoalInteractor: WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val welcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor,
) {
    /**
     * Each collection starts a fresh flow. Equal consecutive results are dropped by the outer
     * distinctUntilChanged.
     */
    operator fun invoke(): Flow<UserWorkoutsProgressData> {
        return flow {
            // Today is fixed for the whole collection, so a collection that crosses midnight keeps
            // the old date and week start.
            val today = LocalDate.now()
            val firstDayOfWeek = firstDayOfWeekFlowInteractor().first()
            // DayOfWeek.plus wraps around, so a Sunday start gives SUNDAY, MONDAY, …, SATURDAY,
            // and all seven days are always present.
            val daysOfWeek = generateSequence(firstDayOfWeek) { it.plus(1) }.take(7).toList()
            val beginOfWeek = today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
            val isStreakV3 = remoteConfig.getVariant(FeatureFlag.STREAK) == "v3"
            // The streak v3 variant implies the progress bar v3 behaviour, whatever the
            // progress-bar flag says.
            val isProgressBarV3 = isStreakV3 || remoteConfig.getVariant(FeatureFlag.PROGRESS_BAR) == "v3"
            val isWelcomeTipsEnabled = welcomeTipsEnabledInteractor.isWelcomeTipsEnabled()

            val weeklyGoalsFlow = userFlowInteractor().map { it?.weeklyGoal }.distinctUntilChanged()
            val userWorkoutProgressPointsFlow = userProgressPointsCountFlowInteractor(beginOfWeek)
            val adoptionDateFlow = adoptionDateFlowInteractor()

            val userTrainingDaysFlow = planSettingsRepository.getPlanSettingsFlow()
                .map { it.mainWorkout.trainingDays.map(TrainingDay::dayOfWeek) }
                .distinctUntilChanged()

            emitAll(combine(weeklyGoalsFlow, userWorkoutProgressPointsFlow,  adoptionDateFlow, userTrainingDaysFlow) { weeklyGoal, progressPoints, adoptionDate, userTrainingDays ->
                if (weeklyGoal == null && userFlowInteractor().first() == null) {
                    return@combine UserWorkoutsProgressData.EMPTY
                }

                val streakInstalled = workoutDaysCountCanBeUsedAsWeeklyGoalInteractor()
                val goalFromDb = weeklyGoal ?: when {
                    // Here && binds tighter than ||, so training days are used when the progress
                    // bar is v3, or when there is no adoption date and the streak check passes. In
                    // any other case a missing goal gives EMPTY.
                    adoptionDate == null && streakInstalled || isProgressBarV3 -> userTrainingDays.size
                    else -> return@combine UserWorkoutsProgressData.EMPTY
                }
                // The goal is clamped to at least 1. For example, a plan with zero training days
                // gives a goal of 1.
                val weeklyGoalValue = if (goalFromDb < 1) 1 else goalFromDb
                val weeklyGoalIsZeroValue = getOrNull(prefsManager.weeklyGoalIsZero())

                // Without an adoption date, or under streak v3, the adoption-week logic is skipped
                // entirely.
                if (adoptionDate == null || isStreakV3) {
                    UserWorkoutsProgressData(
                        weeklyGoalValue,
                        progressPoints,
                        false,
                        when {
                            isWelcomeTipsEnabled -> null
                            weeklyGoal != null -> null
                            // The set-goal tooltip appears only when welcome tips are off, no goal
                            // is stored, and the tooltip has not yet been shown.
                            prefsManager.setGoalTooltipShown.get().not() -> SetGoalTooltipType.DEFAULT
                            else -> null
                        },
                        weeklyGoalIsZeroValue,
                        when {
                            // The auto-set value is read before the also block clears it, so a
                            // true flag is reported in a single emission only.
                            isProgressBarV3 || streakInstalled.not() -> false
                            weeklyGoal != null -> false
                            else -> prefsManager.weeklyGoalAutoSetFlag().get()
                        },
                    ).also {
                        // The flag is cleared after each result in this branch, even when the when
                        // expression above did not read it.
                        prefsManager.weeklyGoalAutoSetFlag().set(false)
                    }
                } else {
                    // This moves the adoption date to the last day of its week. For example, with
                    // a Monday start, an adoption on Wednesday moves to the following Sunday.
                    val dayAdoption = adoptionDate.with(
                        TemporalAdjusters.nextOrSame(firstDayOfWeek.minus(1))
                    )

                    // Once today is past that last day, the adoption week is over and the normal
                    // goal applies.
                    if (today > dayAdoption) {
                        UserWorkoutsProgressData(
                            weeklyGoalValue,
                            progressPoints,
                            false,
                            when {
                                isWelcomeTipsEnabled -> null
                                weeklyGoal != null -> null
                                prefsManager.setGoalTooltipShown.get().not() -> SetGoalTooltipType.DEFAULT
                                else -> null
                            },
                            weeklyGoalIsZeroValue,
                            when {
                                isProgressBarV3 || streakInstalled.not() -> false
                                weeklyGoal != null -> false
                                else -> prefsManager.weeklyGoalAutoSetFlag().get()
                            },
                        ).also {
                            prefsManager.weeklyGoalAutoSetFlag().set(false)
                        }
                    } else {
                        // In the adoption week only the training days left from the adoption day count towards the goal
                        val dayOfWeekCounter = daysOfWeek.indexOf(adoptionDate.dayOfWeek)
                        val timeLeftInWeek = daysOfWeek.subList(
                            dayOfWeekCounter,
                            daysOfWeek.size
                        )
                        // For example, with a Monday start, an adoption on Thursday leaves
                        // Thu–Sun. Training days Mon, Wed, Fri and Sun then give 2.
                        val daysLeftTraining = userTrainingDays.count { day -> day in timeLeftInWeek}

                        // The stored weekly goal is not used here. The goal is the remaining
                        // training-day count, with a minimum of 1, and the third argument is true
                        // unless the progress bar is v3.
                        UserWorkoutsProgressData(
                            max(daysLeftTraining, 1),
                            progressPoints,
                            isProgressBarV3.not(),
                            when {
                                isWelcomeTipsEnabled -> null
                                // When no training days remain this week, the end-of-week tooltip
                                // variant is chosen instead.
                                prefsManager.setGoalTooltipShown.get().not() ->
                                    if (daysLeftTraining == 0) SetGoalTooltipType.END_OF_WEEK else SetGoalTooltipType.DEFAULT
                                else -> null
                            },
                            weeklyGoalIsZeroValue,
                            false,
                        )
                    }
                }
            })
        }.distinctUntilChanged()
    }
}
