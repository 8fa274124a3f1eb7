package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// When take is set, only the first emission is collected.
internal suspend fun WorkoutPreviewFragment.launchAndCollect9(
    flow: Flow<Unit>,
    take: Boolean
) {
    if (!take) {
        // Collects every emission until the flow completes or the calling coroutine is cancelled.
        flow.collect(
            WorkoutPreviewFragmentOnViewCreatedCollector(this)
        )
    } else {
        flow.take(1).collect(
            WorkoutPreviewFragmentOnViewCreatedCollector(
                this
            )
        )
    }
}
