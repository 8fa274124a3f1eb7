/*
 * Counts how many of the five welcome tips are marked as shown, reading each stored flag once per
 * call.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.prefsmanagers.TipsPrefs
import tech.torravel.fitapps_core_android.data_store.get

class GetShownTipsCountInteractor(
    private val prefs: TipsPrefs
) {
    suspend fun getShownTipsCount(): Int {
        // Only values equal to true are counted, so the result ranges from 0 to 5.
        return listOf(
            prefs.weeklyGoalTipShown.get(),
            prefs.changeExerciseTipShown.get(),
            prefs.changeWorkoutTipShown.get(),
            prefs.planSettingsTipShown.get(),
            prefs.muscleRecoveryTipShown.get()
        ).count { it == true }
    }
}
