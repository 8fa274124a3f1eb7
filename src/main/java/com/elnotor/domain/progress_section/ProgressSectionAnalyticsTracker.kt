/*
 * Turns user actions on the progress screen into named analytics events, with each method
 * forwarding one fixed event name to the injected AnalyticsTracker. Most events carry no
 * parameters, while the calendar date and workout summary clicks attach a small parameter map.
 */
package com.elnotor.domain.progress_section

import com.elnotor.domain.progress_section.models.WorkoutHistory
import java.time.LocalDate
import tech.torravel.fitapps_analytics.AnalyticsTracker

class ProgressSectionAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {

    fun trackScreenLoad() = analyticsTracker.sendEvent("profile__screen__load")

    fun trackStreakBannerClick() = analyticsTracker.sendEvent("profile__streak_banner__click")

    fun trackWorkoutsCountsClick() = analyticsTracker.sendEvent("profile__workouts_count__click")

    fun trackTotalDurationClick() = analyticsTracker.sendEvent("profile__total_duration__click")

    /**
     * The date is sent as LocalDate.toString, which is ISO yyyy-MM-dd text, together with the
     * workout count the caller passes for that day.
     */
    fun trackDateClick(date: LocalDate, workoutsCompleted: Int) = analyticsTracker.sendEvent(
        "profile__calendar_date__click",
        mapOf("date" to date.toString(), "workouts_completed" to workoutsCompleted)
    )

    /**
     * Sends the history entry's id and workoutName; this event name starts with profile_screen
     * rather than the profile prefix the other events share.
     */
    fun trackWorkoutSummaryClick(workoutHistory: WorkoutHistory) = analyticsTracker.sendEvent(
        "profile_screen__workout_summary__click",
        mapOf("workout_id" to workoutHistory.id, "workout_name" to workoutHistory.workoutName)
    )

    fun trackLeaveMessageGymUsersBannerClick() =
        analyticsTracker.sendEvent("profile__gym_users_banner__leave_message__click")

    fun trackCloseGymUsersBannerClick() = analyticsTracker.sendEvent("profile__gym_users_banner__close__click")

    fun trackWeeklyRecapBannerClick() = analyticsTracker.sendEvent("profile__weekly_recap__click")

    fun trackMonthChangeClick() = analyticsTracker.sendEvent("profile__month_change__click")
}
