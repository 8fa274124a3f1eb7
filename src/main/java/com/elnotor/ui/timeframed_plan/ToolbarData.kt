/*
 * Carries the streak and the two badge flags that ToolbarUiState.fromData copies into the toolbar
 * state.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.model.workout.StreakInfo

data class ToolbarData(
    val streakInfo: StreakInfo?,
    val shouldShowBadgeOnRecoveryButton: Boolean,
    val shouldShowBadgeOnPlanSettingsButton: Boolean,
)
