/*
 * Holds one non-null Boolean store per tip, each read and written through its DataStore handle.
 */
package com.elnotor.domain.prefsmanagers

import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue

/**
 * Which one-time tips the user has already seen.
 */
interface TipsPrefs {
    val weeklyGoalTipShown: DataStoreNonNullValue<Boolean>
    val changeExerciseTipShown: DataStoreNonNullValue<Boolean>
    val changeWorkoutTipShown: DataStoreNonNullValue<Boolean>
    val planSettingsTipShown: DataStoreNonNullValue<Boolean>
    val muscleRecoveryTipShown: DataStoreNonNullValue<Boolean>
    /**
     * Shares its name and type with PrefsManager's member, so one property can implement both.
     */
    val changeWorkoutPreviewTipClosed: DataStoreNonNullValue<Boolean>
}
