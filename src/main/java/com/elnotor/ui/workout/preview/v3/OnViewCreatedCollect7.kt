/*
 * Feeds the AppError flow into OnViewCreatedCollect7Collector, which reacts to each load error on
 * screen; limited keeps only the first error.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

class OnViewCreatedCollect7(private val flow: Flow<AppError>, private val limited: Boolean, private val fragment: WorkoutPreviewFragment) {
    suspend fun collect() {
        (if (limited) flow.take(1) else flow).collect(OnViewCreatedCollect7Collector(fragment))
    }
}
