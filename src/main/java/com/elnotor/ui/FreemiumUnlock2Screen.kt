/*
 * Wraps unlock screen data, reachable from builder, meal plan and day plan flows.
 */
package com.elnotor.ui

import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData

data class FreemiumUnlock2Screen(
    val screenData: Unlock2ScreenData
) : FromWorkoutBuilderScreen, FromMealPlanScreen, FromDayPlanScreen
