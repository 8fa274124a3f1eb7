package com.elnotor.domain.prefsmanagers

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import java.time.LocalDate
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * The app's general preferences. PrefsManagerImpl keeps them, with the other preference
 * interfaces of this package, in one DataStore file.
 */
interface PrefsManager {
    val startVersion: DataStoreValue<String?>
    val installDate: DataStoreValue<Int?>
    val lastTimeUpdateEquips: DataStoreNonNullValue<Long>
    val isStartedFreemiumUnlock2Month: DataStoreNonNullValue<Boolean>
    val isStartedFreemiumUnlock2Year: DataStoreNonNullValue<Boolean>
    val timeStartFreemiumUnlock2Month: DataStoreNonNullValue<Long>
    val timeStartFreemiumUnlock2Year: DataStoreNonNullValue<Long>
    val wbFullbodyBodyweight10minCounter: DataStoreNonNullValue<Int>
    val wbFullbodyBodyweight20minCounter: DataStoreNonNullValue<Int>
    val wbFullbody10minCounter: DataStoreNonNullValue<Int>
    val wbFullbody20minCounter: DataStoreNonNullValue<Int>
    val wbFullbody30minCounter: DataStoreNonNullValue<Int>
    val playerVolume: DataStoreNonNullValue<Boolean>
    val firstWorkoutCompleted: DataStoreNonNullValue<Boolean>
    val promoAlreadyShown: DataStoreValue<Boolean?>
    val productsId: DataStoreNonNullValue<List<String>>
    val setupCompletedForEquipsWorkoutPlan: DataStoreNonNullValue<Boolean>
    val setupCompletedForMainWorkoutPlan: DataStoreNonNullValue<Boolean>
    val newWorkoutsResetSyncTime: DataStoreNonNullValue<Long>
    val rateUsPeriodAttempt: DataStoreNonNullValue<Int>
    val wasOpenedPlanSettings: DataStoreNonNullValue<Boolean>
    val wasOpenedRecovery: DataStoreNonNullValue<Boolean>
    val wasOpenedRecoveryIntro: DataStoreValue<Boolean?>
    val abControl: DataStoreValue<Int?>
    val startScreenVariant: DataStoreValue<String?>
    val planDaySettingsUpdated: DataStoreNonNullValue<Boolean>
    val planSettings: DataStoreValue<PlanSettingsCacheModel?>
    val dateAcceptPolicies: DataStoreValue<LocalDateTime?>
    val firstDayOfWeek: DataStoreValue<Int?>
    val updatedProgressBarAdoptionDate: DataStoreValue<Long?>
    val setGoalTooltipShown: DataStoreNonNullValue<Boolean>
    val lastShownUserProgress: DataStoreValue<Int?>
    val canShowUpdatedProgressBarPopup: DataStoreNonNullValue<Boolean>
    val completedWorkoutsSyncTime: DataStoreValue<LocalDateTime?>
    val workoutDaysCountCanBeUsedAsWeeklyGoal: DataStoreValue<Boolean?>
    val userStreak: DataStoreValue<UserStreakCacheModel?>
    val dateOfLastOpening: DataStoreValue<LocalDate?>
    val equipsSelectionUploadNeeded: DataStoreNonNullValue<Boolean>
    val firstWorkoutReminderShown: DataStoreNonNullValue<Boolean>
    val defaultEquipsSelectionId: DataStoreValue<Int?>
    val isFirstWorkoutScheduled: DataStoreNonNullValue<Boolean>
    val countShowExerciseDetailsZoomTip: DataStoreNonNullValue<Int>
    val needShowExerciseDetailsZoomTip: DataStoreNonNullValue<Boolean>
    val userWorkload: DataStoreNonNullValue<Map<String, Float>>
    val userWorkloadSyncTime: DataStoreValue<Long?>
    val trackedFeatures: DataStoreValue<List<String>?>
    val workoutBuilderSelectedMethod: DataStoreValue<String?>
    val warmWelcomeShown: DataStoreNonNullValue<Boolean>
    val challengesSyncDate: DataStoreValue<LocalDateTime?>
    val isDisplayMetricsTracked: DataStoreNonNullValue<Boolean>
    val workoutCacheClearLastDate: DataStoreValue<LocalDate?>
    val newStreaksInfoPopupWasShown: DataStoreNonNullValue<Boolean>
    val newHomePlayerFirstWorkoutDate: DataStoreValue<LocalDateTime?>
    val newHomePlayerUserEducatedAboutInfo: DataStoreNonNullValue<Boolean>
    val newHomePlayerUserEducatedAboutChanges: DataStoreNonNullValue<Boolean>
    val extrasType: DataStoreValue<String?>
    val extrasPending: DataStoreValue<String?>
    val pendingPersonalDetails: DataStoreNonNullValue<Boolean>
    val shouldUseOldAuthType: DataStoreNonNullValue<Boolean>
    val femaleFlow: DataStoreNonNullValue<Boolean>

    /** Also declared by TipsPrefs; one stored value serves both. */
    val changeWorkoutPreviewTipClosed: DataStoreNonNullValue<Boolean>

    /** Also declared by EdutainmentsPrefsManager; one stored value serves both. */
    val edutainmentTriggersData: DataStoreValue<Map<String, Boolean>?>

    suspend fun readGymUsersProgressBanner(): Boolean
    suspend fun setGymUsersProgressBanner(value: Boolean)

    fun voiceoverEnabled(type: VoiceoverType): DataStoreValue<Boolean?>
    fun workoutBuilderSettings(method: WorkoutMethod): DataStoreValue<WorkoutBuilderSettings?>

    fun getStartScreenVariantDataStore(): DataStoreValue<String?> = startScreenVariant

    fun planSettingsCache(): DataStoreValue<PlanSettingsCacheModel?> = planSettings

    fun promoShown(): DataStoreValue<Boolean?> = promoAlreadyShown

    fun triggersStore(): DataStoreValue<Map<String, Boolean>?> = edutainmentTriggersData
}
