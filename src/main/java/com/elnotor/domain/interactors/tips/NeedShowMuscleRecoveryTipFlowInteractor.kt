/*
 * Emits, as a live Flow, whether the muscle recovery tip should show, recomputed whenever any of
 * three stored flags or the completed-workout count changes. A debug override forces true. A shown
 * flag or disabled welcome tips forces false. Otherwise the count decides.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NeedShowMuscleRecoveryTipFlowInteractor @Inject constructor(
    private val tipsPrefs: TipsPrefs,
    private val prefs: PrefsManager,
    private val debugPreferencesManager: DebugPreferencesManager,
    private val getLocalWorkoutsCompletedCountInteractor: GetLocalWorkoutsCompletedCountInteractor,
    private val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor
) {

    suspend operator fun invoke(): Flow<Boolean> {
        // Read once per invoke call, so the returned flow does not see later changes to this
        // setting.
        val needShowTipsFromPopup = isWelcomeTipsEnabledInteractor.invoke()
        return combine(
            tipsPrefs.muscleRecoveryTipShown.updates,
            prefs.planSettingsHintWasShown().updates,
            debugPreferencesManager.debugMuscleRecoveryTipShowAlways.updates,
            getLocalWorkoutsCompletedCountInteractor()
        ) { habitsTipWasShown, planSettingsHintWasShown, debugForceShowTip, workoutsCompletedCount ->

            if (debugForceShowTip) return@combine true
            if (habitsTipWasShown) return@combine false
            if (planSettingsHintWasShown) return@combine false
            if (!needShowTipsFromPopup) return@combine false

            // Exact match: 2 completed workouts give true, while 1 or 3 give false.
            workoutsCompletedCount == 2
        }
    }
}
