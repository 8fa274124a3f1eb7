/*
 * Records that the user read an exercise's details to the end. For a loaded exercise with
 * instructions or tips, it waits until the scroll position reaches its maximum and then sends an
 * analytics event. Other states, and exercises with neither list, return at once without sending
 * an event.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import com.elnotor.data.network.ContentState
import com.elnotor.ui.workout.details.ExerciseDetailsModel
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

internal class ContentScrollEffect(
    private val state: ContentState<*>,
    private val fragment: ExerciseDetailsFragment,
    private val scrollState: ScrollState
) {
    suspend fun run() {
        if (state is ContentState.Success<*>) {
            val exercise = state.data as ExerciseDetailsModel
            if (exercise.instructions.isNotEmpty() || exercise.tips.isNotEmpty()) {
                // Suspends until the content is scrolled to its end
                snapshotFlow {
                    // Pairing the position with the maximum makes a change in either one re-run
                    // the check. At 800 of 1200 it keeps waiting, and at 1200 of 1200 it
                    // completes. Content that needs no scrolling (0 of 0) completes immediately.
                    scrollState.value to scrollState.maxValue
                }.first { (value, maxValue) ->
                    value == maxValue
                }
                val args = fragment.viewModel.args
                // The first call stops collecting after the match, so one run sends the event at
                // most once. The event fields come from the view model's arguments.
                fragment.analyticsTracker.trackEvent(
                    CustomProductEvent(
                        "exercise_details__reading__complete",
                        mapOf(
                            "exercise_id" to args.exercise.id,
                            "exercise_name" to args.exercise.name,
                            "source" to args.source.value
                        )
                    )
                )
            }
        }
    }
}
