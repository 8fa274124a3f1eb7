/*
 * Suspends while passing each AppError to an ErrorCollector for the fragment; with first true,
 * take(1) ends collection after one error.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

internal suspend fun Flow<AppError>.observeError(
    fragment: WorkoutPreviewFragment,
    first: Boolean = false,
    collector: ErrorCollector = ErrorCollector(fragment),
): Unit = (if (first) take(1) else this).collect(collector)
