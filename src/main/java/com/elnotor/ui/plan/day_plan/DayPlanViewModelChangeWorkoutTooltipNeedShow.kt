/*
 * Suspends one second, then checks the first MainWorkoutDefaultItem's warm-up flag together with
 * isNeeded.
 */
package com.elnotor.ui.plan.day_plan

import kotlinx.coroutines.delay

internal suspend fun changeWorkoutTooltipNeedShow(
    items: List<DayPlanItem>?,
    isNeeded: Boolean,
): Boolean {
    delay(1000)

    val item = items?.firstOrNull {
        it is DayPlanItem.MainWorkoutDefaultItem
    } as DayPlanItem.MainWorkoutDefaultItem?

    return item?.workoutRecommendation?.warmUp == true && isNeeded
}
