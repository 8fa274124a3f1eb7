/*
 * Emits, as a live Flow, whether the weekly goal tip should show, recomputed on each change of its
 * shown flag, its debug override or the completed-workout count. Unlike the other two tips, it has
 * no second blocking flag.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NeedShowWeeklyGoalTipFlowInteractor @Inject constructor(
    private val prefs: TipsPrefs,
    private val debugPreferencesManager: DebugPreferencesManager,
    private val getLocalWorkoutsCompletedCountInteractor: GetLocalWorkoutsCompletedCountInteractor,
    private val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor,
) {

    suspend operator fun invoke(): Flow<Boolean> {
        val tipsFromPopupSupported = isWelcomeTipsEnabledInteractor.invoke()
        return combine(
            prefs.weeklyGoalTipShown.updates,
            debugPreferencesManager.debugWeeklyGoalTipShowAlways.updates,
            getLocalWorkoutsCompletedCountInteractor()
        ) { weeklyGoalTipAllowedToShow, debugForceShowTip, workoutsCompletedCount ->

            if (debugForceShowTip) return@combine true
            // weeklyGoalTipAllowedToShow holds weeklyGoalTipShown, so true here blocks the tip.
            if (weeklyGoalTipAllowedToShow) return@combine false
            if (!tipsFromPopupSupported) return@combine false

            // Only a count of 0 gives true, so one completed workout ends the tip.
            workoutsCompletedCount == 0
        }
    }
}
