package com.elnotor.domain.prefsmanagers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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

    /** The onboarding flow name the debug menu forces, null for the resolved one. */
    val testaniaFlowName: DataStoreValue<String?>
        get() = debugExactFlowName

    /** The debug menu's switch that forces the first-workout flow. */
    fun getForceOnboardingBeforePlan(): DataStoreNonNullValue<Boolean> = debugMenuFirstWorkoutFlow

    fun observeFlagValue(flagKey: String): Flow<String?> = observeDebugFlag(flagKey)

    /** The local override of a feature flag as it is now, null when none is set. */
    suspend fun getLocalFlagValue(flagKey: String): String? = observeDebugFlag(flagKey).first()

    suspend fun readDebugMenuOverride(name: String): String?
    suspend fun setDebugMenuOverride(name: String, value: String?)

    suspend fun readIgnoreWeeklyRecapConditions(): Boolean
    suspend fun setIgnoreWeeklyRecapConditions(value: Boolean)

    /** Removes every value this store holds, as on logout. */
    suspend fun clear()
}
