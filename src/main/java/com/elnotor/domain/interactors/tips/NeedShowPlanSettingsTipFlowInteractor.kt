/*
 * Emits, as a live Flow, whether the plan settings tip should show, using the same rule as the
 * muscle recovery tip but one workout earlier. combine emits only after all four sources have
 * produced a value, then again on every new one. The welcome-tips setting is read once per call.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NeedShowPlanSettingsTipFlowInteractor @Inject constructor(
    private val tipsPrefs: TipsPrefs,
    private val prefs: PrefsManager,
    private val debugPreferencesManager: DebugPreferencesManager,
    private val getLocalWorkoutsCompletedCountInteractor: GetLocalWorkoutsCompletedCountInteractor,
    private val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor
) {

    suspend operator fun invoke(): Flow<Boolean> {
        val needShowTipsFromPopup = isWelcomeTipsEnabledInteractor.invoke()
        return combine(
            tipsPrefs.planSettingsTipShown.updates,
            prefs.welcomeTooltipWasShown().updates,
            debugPreferencesManager.debugPlanSettingsTipShowAlways.updates,
            getLocalWorkoutsCompletedCountInteractor()
        ) { planSettingsWasShown, welcomeTooltipWasShown, debugForceShowTip, workoutsCompletedCount ->

            if (debugForceShowTip) return@combine true
            // The debug check above runs first, so forcing the tip ignores these blockers.
            if (planSettingsWasShown) return@combine false
            if (welcomeTooltipWasShown) return@combine false
            if (!needShowTipsFromPopup) return@combine false

            // Only the first completed workout qualifies: a count of 0 or 2 gives false.
            workoutsCompletedCount == 1
        }
    }
}
