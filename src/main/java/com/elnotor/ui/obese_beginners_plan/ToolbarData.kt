/*
 * Carries the streak info and the two badge flags from which createFromData builds the toolbar
 * state.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo

data class ToolbarData(
    val streakInfo: StreakInfo?,
    val shouldShowBadgeOnRecoveryButton: Boolean,
    val shouldShowBadgeOnPlanSettingsButton: Boolean,
)
