/*
 * Feeds next-exercise values to a NextExerciseCollector, limited to the first value when takeOne
 * is true and otherwise until the flow completes.
 */
package com.elnotor.ui.video

import com.elnotor.ui.video.model.NextExercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectNextExercise(
    flow: Flow<NextExercise>,
    takeOne: Boolean,
    fragment: WorkoutVideoPlayerFragment
) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(NextExerciseCollector(fragment))
}
