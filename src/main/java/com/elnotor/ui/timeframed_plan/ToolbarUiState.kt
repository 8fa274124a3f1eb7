/*
 * Full toolbar state. Every field defaults to null or false, so an instance built with no
 * arguments holds no streak, no badges and no week progress.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.model.workout.StreakInfo

data class ToolbarUiState(
    val streakInfo: StreakInfo? = null,
    val shouldShowBadgeOnRecoveryButton: Boolean = false,
    val shouldShowBadgeOnPlanSettingsButton: Boolean = false,
    val currentWeekState: ToolbarCurrentWeekProgressUiState? = null,
) {
    companion object {

        /**
         * Copies the three ToolbarData fields one to one and adds the week state, which may be
         * null.
         */
        fun fromData(
            data: ToolbarData,
            currentWeekState: ToolbarCurrentWeekProgressUiState?,
        ) = ToolbarUiState(
            streakInfo = data.streakInfo,
            shouldShowBadgeOnRecoveryButton = data.shouldShowBadgeOnRecoveryButton,
            shouldShowBadgeOnPlanSettingsButton = data.shouldShowBadgeOnPlanSettingsButton,
            currentWeekState = currentWeekState,
        )
    }
}
