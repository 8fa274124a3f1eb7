/*
 * Saves the main workout-day plan and then spreads the change: it resets sync time, sets a
 * preference flag, drops cached plan settings, updates the user's weekly goal and analytics, and
 * syncs reminder days to the new plan. On a first-time setup, detected before anything is written,
 * it may also set the progress bar's adoption date.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import java.time.LocalDate
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.data_store.set

class UpdatePlanSettingsMainInteractor(
    private val planSettingsRepository: PlanSettingsRepository,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val prefsManager: PrefsManager,
    private val updateUserInteractor: UpdateUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val initProgressBarAdoptionDateInteractor: InitProgressBarAdoptionDateInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val workoutDaysCountCanBeUsedAsWeeklyGoalInteractor: WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor,
    private val syncPlanSettingDaysWithReminderDaysSettingsInteractor: SyncPlanSettingDaysWithReminderDaysSettingsInteractor
) {
    suspend operator fun invoke(request: PlanSettingMainDayRequest) {
        // Read before the weekly goal is written below, otherwise a first save would already see a
        // goal; a missing user also counts as first time.
        val isFirstTime = getUserInteractor()?.weeklyGoal == null

        planSettingsRepository.savePlanMainDay(request)
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
        prefsManager.planDaySettingsUpdated.set(true)
        planSettingsRepository.resetPlanSettings()

        // The weekly goal is the count of chosen days, so three ids give 3; a null workoutDays
        // skips this, while an empty list sends 0.
        request.workoutDays?.size?.let { workoutDaysCount ->
            updateUserInteractor(
                data = hashMapOf(UserDataItem.WEEKLY_GOAL.apiKey to workoutDaysCount)
            )
            analyticsTracker.setUserProperties(mapOf("weekly_goal" to workoutDaysCount))
        }

        if (isFirstTime) {
            // Only on first setup: when the day count cannot serve as weekly goal, today becomes
            // the progress bar adoption date.
            val canBeUsedAsWeeklyGoal = workoutDaysCountCanBeUsedAsWeeklyGoalInteractor()
            if (!canBeUsedAsWeeklyGoal) {
                initProgressBarAdoptionDateInteractor(LocalDate.now())
            }
        }

        // Ids that TrainingDay.fromId cannot resolve, or days without an abbreviation, are
        // dropped; the event and reminder sync still run for any non-null workoutDays, even an
        // empty one.
        request.workoutDays?.map(TrainingDay::fromId)
            ?.mapNotNull { it?.dayAbbreviated }
            ?.let { dayNames ->
                analyticsTracker.sendEvent(
                    event = "main_workout_schedule__updated",
                    params = mapOf("workout_days" to dayNames)
                )
                syncPlanSettingDaysWithReminderDaysSettingsInteractor(Source.PlanChanges)
            }
    }
}
