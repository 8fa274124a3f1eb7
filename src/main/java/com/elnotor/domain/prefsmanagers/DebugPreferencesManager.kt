package com.elnotor.domain.prefsmanagers

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * Values that only the debug menu sets.
 */
interface DebugPreferencesManager {
    val showPlayerControls: DataStoreValue<Boolean?>
    val debugMenuWorkoutById: DataStoreValue<Boolean?>
    val debugMenuFirstWorkoutFlow: DataStoreNonNullValue<Boolean>
    val debugUserFeaturesEnabled: DataStoreValue<Boolean?>
    val debugUserFeatures: DataStoreNonNullValue<Set<String>>
    val debugExactFlowName: DataStoreValue<String?>
    val warmWelcomeAlwaysDebug: DataStoreNonNullValue<Boolean>
    val debugProductValidationDisabled: DataStoreNonNullValue<Boolean>
    val femaleFlowDebug: DataStoreNonNullValue<Boolean>
    val forceFemaleGenderWhenCreateDebug: DataStoreNonNullValue<Boolean>
    val forceShowGenderSwitchDebug: DataStoreNonNullValue<Boolean>
    val debugWeeklyGoalTipShowAlways: DataStoreNonNullValue<Boolean>
    val debugChangeExerciseTipShowAlways: DataStoreNonNullValue<Boolean>
    val debugChangeWorkoutTipShowAlways: DataStoreNonNullValue<Boolean>
    val debugPlanSettingsTipShowAlways: DataStoreNonNullValue<Boolean>
    val debugMuscleRecoveryTipShowAlways: DataStoreNonNullValue<Boolean>

    /**
     * The local override of a feature flag, null when the debug menu set none.
     */
    fun observeDebugFlag(flagKey: String): Flow<String?>

    suspend fun readDebugMenuOverride(name: String): String?
    suspend fun setDebugMenuOverride(name: String, value: String?)

    suspend fun readIgnoreWeeklyRecapConditions(): Boolean
    suspend fun setIgnoreWeeklyRecapConditions(value: Boolean)
}
