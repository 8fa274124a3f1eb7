/*
 * Toolbar state for the plan screen, in which every field defaults to null or false, as the
 * preview uses it.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo

data class ToolbarUiState(
    val streakInfo: StreakInfo? = null,
    val shouldShowBadgeOnRecoveryButton: Boolean = false,
    val shouldShowBadgeOnPlanSettingsButton: Boolean = false,
    val currentWeekState: ToolbarCurrentWeekProgressUiState? = null,
) {
    companion object {
        /**
         * Copies the streak and both badge flags from data unchanged and attaches state as the
         * current-week progress; passing null leaves currentWeekState null.
         */
        fun createFromData(
            data: ToolbarData,
            state: ToolbarCurrentWeekProgressUiState?,
        ) = ToolbarUiState(
            streakInfo = data.streakInfo,
            shouldShowBadgeOnRecoveryButton = data.shouldShowBadgeOnRecoveryButton,
            shouldShowBadgeOnPlanSettingsButton = data.shouldShowBadgeOnPlanSettingsButton,
            currentWeekState = state,
        )
    }
}
