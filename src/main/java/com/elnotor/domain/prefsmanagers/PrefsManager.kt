/*
 * Declares the app's general stored values as handles: DataStoreValue for values that may be null
 * and DataStoreNonNullValue for values that never are. Callers read and write through the handle,
 * while a few members are suspend or plain functions that return the value itself. Several default
 * members only return another member's handle, so an implementation supplies the base member and
 * both names reach one value. Some members repeat a name and type from another preference
 * interface, so a class implementing both satisfies them with a single property.
 */
package com.elnotor.domain.prefsmanagers

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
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
    /**
     * wasOpenedRecovery is non-null while wasOpenedRecoveryIntro is nullable, so readers of the
     * intro flag must decide for themselves what null means.
     */
    val wasOpenedRecovery: DataStoreNonNullValue<Boolean>
    val wasOpenedRecoveryIntro: DataStoreValue<Boolean?>
    val abControl: DataStoreValue<Int?>
    val startScreenVariant: DataStoreValue<String?>
    val planDaySettingsUpdated: DataStoreNonNullValue<Boolean>
    /**
     * Also reached through planSettingsCache(), which only returns this property, so a change made
     * through either name is one change.
     */
    val planSettings: DataStoreValue<PlanSettingsCacheModel?>
    val dateAcceptPolicies: DataStoreValue<LocalDateTime?>
    val firstDayOfWeek: DataStoreValue<Int?>
    val updatedProgressBarAdoptionDate: DataStoreValue<Long?>
    val setGoalTooltipShown: DataStoreNonNullValue<Boolean>
    /**
     * Backs weeklyGoalIsZero() too, per that function's note, so a write through either name
     * changes what both read.
     */
    val lastShownUserProgress: DataStoreValue<Int?>
    val canShowUpdatedProgressBarPopup: DataStoreNonNullValue<Boolean>
    val completedWorkoutsSyncTime: DataStoreValue<LocalDateTime?>
    val workoutDaysCountCanBeUsedAsWeeklyGoal: DataStoreValue<Boolean?>
    /**
     * Turned into UserStreak by toUserStreak(), which keeps only currentValue and the
     * last-increase date parsed as ISO; brokenValue and both reset dates come back null.
     */
    val userStreak: DataStoreValue<UserStreakCacheModel?>
    val dateOfLastOpening: DataStoreValue<LocalDate?>
    val equipsSelectionUploadNeeded: DataStoreNonNullValue<Boolean>
    val firstWorkoutReminderShown: DataStoreNonNullValue<Boolean>
    /** The key of the workout rate option the user gave last, null before the first rating. */
    val recentWorkoutRateOption: DataStoreValue<String?>
    val shouldSkipIntroExerciseFlowValue: DataStoreNonNullValue<Boolean>
    val introExerciseFlowPassedValue: DataStoreNonNullValue<Boolean>
    val shouldShowTimeFramedPlanValue: DataStoreValue<Boolean?>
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
    /**
     * Same name and type as UserPrefsManager.shouldUseOldAuthType and UserPrefsManager.femaleFlow;
     * one property in a class implementing both interfaces satisfies each pair.
     */
    val shouldUseOldAuthType: DataStoreNonNullValue<Boolean>
    val femaleFlow: DataStoreNonNullValue<Boolean>

    /** Also declared by TipsPrefs; one stored value serves both. */
    val changeWorkoutPreviewTipClosed: DataStoreNonNullValue<Boolean>

    /** Also declared by EdutainmentsPrefsManager; one stored value serves both. */
    val edutainmentTriggersData: DataStoreValue<Map<String, Boolean>?>

    /**
     * Holds a LocalDateTime, so it is a different stored value from workoutsLastSyncTime(), whose
     * handle holds a Long.
     */
    val lastWorkoutsSyncTime: DataStoreValue<LocalDateTime?>

    suspend fun isReminderSetupBlocked(): Boolean

    /**
     * Also read through timeFramedPlanLockedWeeklyGoalValue, whose getter calls this function on
     * every access.
     */
    fun timeFramedPlanLockedWeeklyGoal(): DataStoreValue<Int?>
    fun warmWelcome20TipsWereShown(): DataStoreNonNullValue<Boolean>
    fun warmWelcomeTooltip1WasShown(): DataStoreNonNullValue<Boolean>
    fun welcomeTooltipWasShown(): DataStoreNonNullValue<Boolean>
    fun planSettingsHintWasShown(): DataStoreNonNullValue<Boolean>
    fun reminderSetupDismissedPref(): DataStoreValue<Boolean?>
    fun reminderSetupLastShownDatePref(): DataStoreValue<String?>
    /**
     * The obese beginners plan values from here through obesePlanFinished() are all nullable
     * handles, so each reader decides what an unset value means.
     */
    fun shouldShowObeseBeginnersPlan(): DataStoreValue<Boolean?>
    fun obesePlanDay(): DataStoreValue<Int?>
    fun obesePlanWeek(): DataStoreValue<Int?>
    fun obesePlanCompletedWorkouts(): DataStoreValue<Int?>
    fun obesePlanSkippedWorkouts(): DataStoreValue<Int?>
    fun obesePlanLastWorkoutDate(): DataStoreValue<LocalDate?>
    fun obesePlanLastWorkoutId(): DataStoreValue<Int?>
    fun obesePlanFeedback(): DataStoreValue<String?>
    fun obesePlanLevel(): DataStoreValue<Int?>
    fun obesePlanFinishDate(): DataStoreValue<LocalDate?>
    fun obesePlanStartDateTime(): DataStoreValue<LocalDateTime?>
    fun obesePlanFinished(): DataStoreValue<Boolean?>
    fun planStartDate(): DataStoreValue<LocalDateTime?>
    fun weeklyGoal(): DataStoreValue<Int?>
    fun weeklyGoalAutoSetFlag(): DataStoreNonNullValue<Boolean>
    /** The last shown weekly progress, read as previousWeeklyProgress; the same stored value as lastShownUserProgress. */
    fun weeklyGoalIsZero(): DataStoreValue<Int?>
    fun workoutsLastSyncTime(): DataStoreValue<Long?>
    fun workoutsSyncState(): DataStoreValue<String?>

    val changeTutorialStartDate: DataStoreValue<LocalDateTime?>
    val isClickedOnChangeExercise: DataStoreNonNullValue<Boolean>
    /** Set once the user has opened the exercise info in the new home player. */
    val isClickedOnInfo: DataStoreNonNullValue<Boolean>
    val databaseResetTimestamp: DataStoreValue<Long?>
    val launchCount: DataStoreNonNullValue<Long>

    /**
     * Returns a plain Boolean, not a handle, so the caller gets the state at the time of the call
     * and sees no later changes; getLocale() likewise returns a value.
     */
    fun shouldSkipProductScreens(): Boolean
    fun getLocale(): String?

    fun debugLocalDateTime(): DataStoreValue<LocalDateTime?>
    fun flowSettings(): DataStoreValue<Boolean?>
    fun forceShowSwitchGender(): DataStoreValue<Boolean?>
    fun gymUsersBannerShown(): DataStoreNonNullValue<Boolean>
    /**
     * The feature flags are kept as a single JSON String that the reader must parse.
     */
    fun featureFlagsJson(): DataStoreValue<String?>
    fun featureFlagsSyncTime(): DataStoreValue<LocalDateTime?>
    /**
     * Four numbered recap slots: each texts set here pairs by ordinal with the isFirst to
     * isFourthWeeklyRecapShown flags that follow.
     */
    fun firstWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?>
    fun secondWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?>
    fun thirdWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?>
    fun fourthWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?>
    fun isFirstWeeklyRecapShown(): DataStoreValue<Boolean?>
    fun isSecondWeeklyRecapShown(): DataStoreValue<Boolean?>
    fun isThirdWeeklyRecapShown(): DataStoreValue<Boolean?>
    fun isFourthWeeklyRecapShown(): DataStoreValue<Boolean?>
    fun isFreemiumUnlock2Shown(): DataStoreNonNullValue<Boolean>
    fun freemiumUnlock2ShownTime(): DataStoreNonNullValue<Long>
    fun isEquipSelectionDisabled(): DataStoreNonNullValue<Boolean>
    fun pendingEquipId(): DataStoreValue<Int?>
    fun pendingEquipUploadFlag(): DataStoreNonNullValue<Boolean>
    fun isRecoveryBackButtonPressed(): DataStoreNonNullValue<Boolean>
    fun isRecoveryRedDotClicked(): DataStoreNonNullValue<Boolean>
    fun isFirstOpenOfTimeFramedPlanWorkoutPref(): DataStoreValue<Boolean?>
    fun timeFramedPlanAlreadyCompletedPref(): DataStoreValue<Boolean?>
    fun timeFramedPlanWorkoutIndexOffset(): DataStoreNonNullValue<Int>
    fun offsetPlanWorkoutsIndex(): DataStoreNonNullValue<Int>
    fun planReady(): DataStoreNonNullValue<Boolean>
    fun wasShownCompletedObChecklist(): DataStoreNonNullValue<Boolean>
    fun workoutsUpdatedAt(): DataStoreValue<Long?>

    /**
     * Reads and writes the value directly as suspend calls instead of exposing a handle, so there
     * is nothing to observe for changes.
     */
    suspend fun readGymUsersProgressBanner(): Boolean
    suspend fun setGymUsersProgressBanner(value: Boolean)

    /**
     * One handle per VoiceoverType; getVoiceoverSetting() only forwards to it, so an
     * implementation overrides this one.
     */
    fun voiceoverEnabled(type: VoiceoverType): DataStoreValue<Boolean?>

    fun getVoiceoverSetting(type: VoiceoverType): DataStoreValue<Boolean?> = voiceoverEnabled(type)
    /**
     * Returns a nullable handle chosen by the given WorkoutMethod, so each method's builder
     * settings are read and written apart.
     */
    fun workoutBuilderSettings(method: WorkoutMethod): DataStoreValue<WorkoutBuilderSettings?>

    /**
     * The aliases from here to triggersStore() return whatever the named property returns, so
     * overriding only the property changes both names.
     */
    fun getStartScreenVariantDataStore(): DataStoreValue<String?> = startScreenVariant

    fun planSettingsCache(): DataStoreValue<PlanSettingsCacheModel?> = planSettings

    fun promoShown(): DataStoreValue<Boolean?> = promoAlreadyShown

    fun triggersStore(): DataStoreValue<Map<String, Boolean>?> = edutainmentTriggersData

    /** When the current time-framed plan started. */
    val timeFramedPlanStartDateTimeValue: DataStoreValue<LocalDateTime?>
    /**
     * These four default properties forward to another member; a getter runs on each access, so a
     * function that builds a new handle per call gives a new one on each read too.
     */
    val timeFramedPlanLockedWeeklyGoalValue: DataStoreValue<Int?> get() = timeFramedPlanLockedWeeklyGoal()
    val timeFramedPlanWorkoutIndexOffsetValue: DataStoreNonNullValue<Int> get() = timeFramedPlanWorkoutIndexOffset()
    val timeFramedPlanAlreadyCompletedValue: DataStoreValue<Boolean?> get() = timeFramedPlanAlreadyCompletedPref()
    val newWorkoutsResetSyncTimeValue: DataStoreNonNullValue<Long> get() = newWorkoutsResetSyncTime

    /** Whether the user follows the obese flow; null until it is first decided. */
    val isObeseFlowValue: DataStoreValue<Boolean?>

    /** The epoch day the user took up challenges, null until then. */
    val challengesAdoptionDateValue: DataStoreValue<Long?>

    /** Removes every value this store holds, as on logout. */
    suspend fun clear()
}
