/*
 * Turns each emitted exercise list into one preview__screen__load analytics event. Fixed set,
 * workout-type and challenge fields taken from the fragment are merged with exercise parameters
 * built from the preview workout, the list and the current rounds count.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.analytics.exercisesAnalyticsParams
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class OnViewCreatedCollect6Collector(private val fragment: WorkoutPreviewFragment) : FlowCollector<List<WorkoutExercise>> {
    override suspend fun emit(value: List<WorkoutExercise>) {
        // Throws if the collecting coroutine was cancelled, so no event is tracked after
        // cancellation.
        coroutineContext.ensureActive()
        val it = value
        val analyticsTracker = fragment.analyticsTracker
        val pairArr = arrayOf<kotlin.Pair<String, Any?>>(
            kotlin.Pair("set_id", fragment.viewModel.getSetId()),
            kotlin.Pair("set_name", fragment.workoutName),
            kotlin.Pair("workout_type", fragment.args.workout.workoutType.nameKey),
            kotlin.Pair("category_name", fragment.getString(fragment.args.workout.workoutType.titleRes)),
            kotlin.Pair("challenge_id", fragment.args.challengeInfo.challengeId),
            kotlin.Pair("challenge_position", fragment.args.challengeInfo.challengePosition),
        )
        val map = mutableMapOf(*pairArr)
        // Entries added here replace any of the six base keys with the same name;
        // roundsCount.value must be a non-null Number or the cast throws.
        map.putAll(exercisesAnalyticsParams(fragment.viewModel.previewData().workout, it, (fragment.viewModel.roundsCount.value as Number).toInt()))
        analyticsTracker.trackEvent("preview__screen__load", map)
    }
}
