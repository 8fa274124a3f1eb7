/*
 * Builds a stream saying whether the change exercise tip should be shown. It combines the tip's
 * stored shown flag, a debug override and the local completed workout count. The welcome tips flag
 * is read once when the flow is built, so that flow never sees later flag changes.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NeedShowChangeExerciseTipFlowInteractor(
    private val prefs: TipsPrefs,
    private val debugPreferencesManager: DebugPreferencesManager,
    private val getLocalWorkoutsCompletedCountInteractor: GetLocalWorkoutsCompletedCountInteractor,
    private val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor
) {
    suspend fun createTipFlow(): Flow<Boolean> {
        val enabled = isWelcomeTipsEnabledInteractor.isWelcomeTipsEnabled()
        // Emits only after every source has emitted once. && binds tighter than ||, so a true
        // debug override alone gives true, even when the tip was shown.
        return combine(
            prefs.changeExerciseTipShown.updates,
            debugPreferencesManager.debugChangeExerciseTipShowAlways.updates,
            getLocalWorkoutsCompletedCountInteractor()
        ) { changeExerciseTipShown, debugOverride, workoutsCompletedCount ->
            !changeExerciseTipShown && enabled && workoutsCompletedCount == 0 || debugOverride
        }
    }
}
