/*
 * Builds a stream saying whether the change workout tip should be shown; this tip follows the
 * change exercise tip. It combines the welcome tips flag, both tips' shown flags, a debug override
 * and the completed workout count.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.custom_workout_card.IsCustomWorkoutCardFeatureEnabledInteractor
import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class NeedShowChangeWorkoutTipFlowInteractor(
    private val prefs: TipsPrefs,
    private val debugPreferencesManager: DebugPreferencesManager,
    private val getLocalWorkoutsCompletedCountInteractor: GetLocalWorkoutsCompletedCountInteractor,
    private val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor,
    private val isCustomWorkoutCardFeatureEnabledInteractor: IsCustomWorkoutCardFeatureEnabledInteractor
) {
    fun createTipFlow(): Flow<Boolean> {
        // Wrapping the suspend check in a flow keeps createTipFlow non-suspending, and the flag is
        // read once per collection.
        val isWelcomeTipsEnabledFlow = flow {
            emit(isWelcomeTipsEnabledInteractor.isWelcomeTipsEnabled())
        }
        // The custom workout card flag is read inside the lambda, so it is checked again on each
        // emission from any source. Example: exercise tip shown, workout tip not shown, tips
        // enabled, zero workouts and the card off gives true.
        return combine(
            isWelcomeTipsEnabledFlow,
            prefs.changeExerciseTipShown.updates,
            prefs.changeWorkoutTipShown.updates,
            debugPreferencesManager.debugChangeWorkoutTipShowAlways.updates,
            getLocalWorkoutsCompletedCountInteractor()
        ) { welcomeTipsEnabled, changeExerciseTipShown, changeWorkoutTipShown, debugOverride, workoutsCompletedCount ->
            // Shown only after the change exercise tip, and not when the custom workout card is enabled
            (changeExerciseTipShown && !changeWorkoutTipShown && welcomeTipsEnabled && workoutsCompletedCount == 0 && !isCustomWorkoutCardFeatureEnabledInteractor.remoteConfig.isEnabled(FeatureFlag.CUSTOM_WORKOUT_CARD))
                    || debugOverride
        }
    }
}
