/*
 * Lets a streak-info flow's catch block emit its error as a failed Result instead of ending the
 * flow with it.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<StreakInfo?>>.emitStreaksInfoResultFailure(cause: Throwable) {
    emit(Result.failure(cause))
}
