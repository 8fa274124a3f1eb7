/*
 * Wraps an unlock config, reachable from builder, meal plan and day plan flows.
 */
package com.elnotor.ui

import com.elnotor.config.domain.model.UnlockFreemiumConfig

data class FreemiumUnlock1Screen(
    val unlockConfig: UnlockFreemiumConfig
) : FromWorkoutBuilderScreen, FromMealPlanScreen, FromDayPlanScreen
