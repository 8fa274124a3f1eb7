/*
 * Sends a product analytics event once the progress section has loaded, built from a snapshot of
 * the view model's current state.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

internal class TrackProgressSectionLoadedAction(private val viewModel: ProgressSectionViewModel) : () -> Unit {

	override fun invoke() {
		val currentState = viewModel.state.value
		val streakValue = currentState.currentStreakWeeksCount
		// Sums workoutsCount over every month in state; for example, months with 4, 6 and 2
		// workouts give 12, reported under the last-three-months key.
		val completedThreeMonths = currentState.months.sumOf { it.workoutsCount }

		viewModel.progressSectionAnalyticsTracker.analyticsTracker.trackEvent(
			CustomProductEvent(
				"profile__screen__load",
				mapOf(
					"streak_value" to streakValue,
					"workouts_completed_last_3m" to completedThreeMonths
				)
			)
		)
	}
}
