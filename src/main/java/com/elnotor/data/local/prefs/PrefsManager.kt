/*
 * Keeps the app's key-value settings in a Jetpack DataStore of Preferences and exposes each one as
 * a typed value object. Each value object is built from the base class's dataStore and a private
 * key in the companion object. Some values are nullable, some get a fallback passed alongside the
 * key, and some run their stored Long or String through a DataStoreMapper to become a date, a
 * time, a collection or a model. The three workout-settings proto store interfaces are delegated
 * to constructor arguments, so callers reach those settings and the preference values through one
 * object. The class also supplies its own migration list and one currency check.
 */
package com.elnotor.data.local.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutCardioSettings
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutCardioSettingsProtoStore
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutStrengthCircuitSettings
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutStrengthCircuitSettingsProtoStore
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutStrengthSettings
import com.elnotor.data.local.prefs.proto.workout_settings.WorkoutStrengthSettingsProtoStore
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.nonNullValueWithMapper
import tech.torravel.fitapps_core_android.data_store.valueWithMapper
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.dataStoreValue

/**
 * Marked with javax.inject's Singleton scope. Each `by` clause forwards every member of that proto
 * store interface to the matching constructor argument, and this class overrides none of them
 * here, so strength, strength-circuit and cardio settings calls land wholly in those objects.
 */
@Singleton
class PrefsManager(
    context: Context,
    workoutStrengthSettings: WorkoutStrengthSettings,
    workoutStrengthCircuitSettings: WorkoutStrengthCircuitSettings,
    workoutCardioSettings: WorkoutCardioSettings,
) : BaseDataStoreManager(context),
    WorkoutStrengthSettingsProtoStore by workoutStrengthSettings,
    WorkoutStrengthCircuitSettingsProtoStore by workoutStrengthCircuitSettings,
    WorkoutCardioSettingsProtoStore by workoutCardioSettings {

    /**
     * Store name handed to BaseDataStoreManager through this override. It is declared before the
     * value objects below, and Kotlin runs property initializers in declaration order, so it is
     * already set if building dataStore reads it.
     */
    override val storeName = "prefs_elnotor"

    /**
     * A plain dataStoreValue takes only a key and passes no fallback, so the value's type follows
     * the key's type with nothing substituted when the entry is absent.
     */
    val authTokenValue = dataStore.dataStoreValue(authTokenKey)
    val firebasePushTokenValue = dataStore.dataStoreValue(firebasePushTokenKey)
    val featureFlagsValue = dataStore.dataStoreValue(featureFlagsKey)
    /**
     * The key is a long key while the mapper is a LocalDateTime mapper, so the stored Long and the
     * LocalDateTime seen by callers go through DataStoreMapper in both directions.
     */
    val featureFlagsSyncDateTimeValue = dataStore.valueWithMapper(
        featureFlagsSyncDateTimeKey,
        DataStoreMapper.localDateTimeMapper(),
    )
    val currencyCodeValue = dataStore.dataStoreValue(currencyCodeKey)
    val startVersionValue = dataStore.dataStoreValue(startVersionKey)
    val installDateValue = dataStore.dataStoreValue(installDateKey)
    /**
     * The fallback passed must match the key's type: 0L here because lastTimeUpdateEquipsKey is a
     * long key, and plain 0 for the int counters further down.
     */
    val lastTimeUpdateEquipsValue = dataStore.nonNullValue(lastTimeUpdateEquipsKey, 0L)
    /**
     * The monthly and yearly freemium unlocks each pair a boolean started flag (fallback false)
     * with a long start time (fallback 0L), giving four separate entries.
     */
    val isStartedFreemiumUnlock2MonthValue =
        dataStore.nonNullValue(isStartedFreemiumUnlock2MonthKey, false)
    val isStartedFreemiumUnlock2YearValue =
        dataStore.nonNullValue(isStartedFreemiumUnlock2YearKey, false)
    val timeStartFreemiumUnlock2MonthValue =
        dataStore.nonNullValue(timeStartFreemiumUnlock2MonthKey, 0L)
    val timeStartFreemiumUnlock2YearValue =
        dataStore.nonNullValue(timeStartFreemiumUnlock2YearKey, 0L)
    /**
     * Each workout-builder counter is an int key with fallback 0, so a counter that has never been
     * written reads the same as one stored as 0.
     */
    val fullBodyBodyweight10MinCounterValue =
        dataStore.nonNullValue(fullBodyBodyweight10MinCounterKey, 0)
    val fullBodyBodyweight20MinCounterValue =
        dataStore.nonNullValue(fullBodyBodyweight20MinCounterKey, 0)
    val fullBody10MinCounterValue = dataStore.nonNullValue(fullBody10MinCounterKey, 0)
    val fullBody20MinCounterValue = dataStore.nonNullValue(fullBody20MinCounterKey, 0)
    val fullBody30MinCounterValue = dataStore.nonNullValue(fullBody30MinCounterKey, 0)
    /**
     * playerVolumeKey is a boolean key, so this value is a nullable Boolean rather than a numeric
     * level.
     */
    val playerVolumeValue = dataStore.dataStoreValue(playerVolumeKey)

    /**
     * The fallback false makes an absent entry look the same as an explicit false to callers.
     */
    val isFirstWorkoutCompletedValue = dataStore.nonNullValue(isFirstWorkoutCompletedKey, false)
    /**
     * This uses no fallback, so unlike the neighbouring flags an absent entry stays
     * distinguishable from a stored false.
     */
    val isPromoAlreadyShownValue = dataStore.dataStoreValue(isPromoAlreadyShownKey)
    val reminderSetupLastShownDateValue = dataStore.dataStoreValue(reminderSetupLastShownDateKey)
    /**
     * productsIdKey is a string key, so the list is kept as one String. List::class carries no
     * element type, so the mapper is given only the raw List class. The fallback listOf() is what
     * is passed for an absent entry.
     */
    val productsIdValue = dataStore.nonNullValueWithMapper(
        productsIdKey,
        listOf(),
        DataStoreMapper.forClass(List::class),
    )
    /**
     * The equips plan and the main plan have separate setup-completed flags under separate keys,
     * both with fallback false.
     */
    val isSetupCompletedForEquipsWorkoutPlanValue =
        dataStore.nonNullValue(isSetupCompletedForEquipsWorkoutPlanKey, false)
    val isSetupCompletedForMainWorkoutPlanValue =
        dataStore.nonNullValue(isSetupCompletedForMainWorkoutPlanKey, false)

    /**
     * Int attempt count with fallback 0.
     */
    val rateUsPeriodAttemptValue = dataStore.nonNullValue(rateUsPeriodAttemptKey, 0)

    /**
     * Long with fallback 0L.
     */
    val newWorkoutsResetSyncTimeValue = dataStore.nonNullValue(newWorkoutsResetSyncTimeKey, 0L)

    val isNewPlanSettingsOpenedValue = dataStore.nonNullValue(isNewPlanSettingsOpenedKey, false)
    val wasOpenedPlanSettingsValue = dataStore.nonNullValue(wasOpenedPlanSettingsKey, false)
    val wasOpenedRecoveryValue = dataStore.nonNullValue(wasOpenedRecoveryKey, false)
    /**
     * Unlike wasOpenedRecoveryValue just above, this passes no fallback, so absent and false can
     * be told apart.
     */
    val wasOpenedRecoveryIntroValue = dataStore.dataStoreValue(wasOpenedRecoveryIntroKey)
    val wasShownCompletedObChecklistValue =
        dataStore.nonNullValue(wasShownCompletedObChecklistKey, false)

    /**
     * abControlKey is an int key with no fallback.
     */
    val abControlValue = dataStore.dataStoreValue(abControlKey)
    val showPlayerControlsValue = dataStore.dataStoreValue(showPlayerControlsKey)
    val debugMenuWorkoutByIdItemValue = dataStore.dataStoreValue(debugMenuWorkoutByIdItemKey)
    val debugMenuFirstWorkoutFlowValue =
        dataStore.nonNullValue(debugMenuFirstWorkoutFlowKey, false)

    val startScreenVariantValue = dataStore.dataStoreValue(startScreenVariantKey)
    /**
     * Stored under a string key and mapped with the raw Map class. The fallback is an empty
     * Map<String, Int?>, so its values may be null.
     */
    val userWorkloadValue = dataStore.nonNullValueWithMapper(
        userWorkloadKey,
        mapOf<String, Int?>(),
        DataStoreMapper.forClass(Map::class),
    )
    /**
     * userWorkloadSyncTimeKey is a long key read raw, without the LocalDateTime mapper used for
     * other sync times.
     */
    val userWorkloadSyncTimeValue = dataStore.dataStoreValue(userWorkloadSyncTimeKey)
    val planDaySettingsWereUpdatedValue =
        dataStore.nonNullValue(planDaySettingsWereUpdatedKey, false)
    /**
     * planSettingsKey is a string key read raw, so any structure inside it is left to callers.
     */
    val planSettingsValue = dataStore.dataStoreValue(planSettingsKey)
    val changeWorkoutPreviewTipClosedValue =
        dataStore.nonNullValue(changeWorkoutPreviewTipClosedKey, false)
    /**
     * Same long-to-LocalDateTime mapping as featureFlagsSyncDateTimeValue, but with no fallback,
     * so it reads null until a date is written.
     */
    val dateAcceptPoliciesValue = dataStore.valueWithMapper(
        dateAcceptPoliciesKey,
        DataStoreMapper.localDateTimeMapper(),
    )
    /**
     * firstDayOfWeekKey is an int key with no fallback.
     */
    val firstDayOfWeekValue = dataStore.dataStoreValue(firstDayOfWeekKey)
    val updatedProgressBarAdoptionDateValue = dataStore.dataStoreValue(
        updatedProgressBarAdoptionDateKey,
    )
    val setGoalTooltipShownValue = dataStore.nonNullValue(setGoalTooltipShownKey, false)
    val lastShownUserProgressValue = dataStore.dataStoreValue(lastShownUserProgressKey)
    /**
     * This fallback is true, so the popup counts as allowed until false is written.
     */
    val canShowUpdatedProgressBarPopupValue =
        dataStore.nonNullValue(canShowUpdatedProgressBarPopupKey, true)
    /**
     * Nullable LocalDateTime kept as a Long, built the same way as dateAcceptPoliciesValue.
     */
    val completedWorkoutsSyncTimeValue = dataStore.valueWithMapper(
        completedWorkoutsSyncTimeKey,
        DataStoreMapper.localDateTimeMapper(),
    )
    /**
     * Boolean key with no fallback.
     */
    val workoutDaysCountCanBeUsedAsWeeklyGoalValue =
        dataStore.dataStoreValue(workoutDaysCountCanBeUsedAsWeeklyGoalKey)
    val challengesAdoptionDateValue = dataStore.dataStoreValue(challengesAdoptionDateKey)
    /**
     * userStreakKey is a string key, and the mapper built for UserStreakCacheModel turns that
     * String into the model and back.
     */
    val userStreakValue = dataStore.valueWithMapper(
        userStreakKey,
        DataStoreMapper.forClass(UserStreakCacheModel::class),
    )
    /**
     * These two values use DataStoreMapper.date() on a long key, not localDateTimeMapper(), so
     * they map to a different date type than the sync-time values.
     */
    val lastShownStreakIncreaseDateValue = dataStore.valueWithMapper(
        lastShownStreakIncreaseDateKey,
        DataStoreMapper.date(),
    )
    val dateOfLastOpeningValue = dataStore.valueWithMapper(
        dateOfLastOpeningKey,
        DataStoreMapper.date(),
    )
    val equipsSelectionUploadNeededValue =
        dataStore.nonNullValue(equipsSelectionUploadNeededKey, false)
    val wasShownMainWorkoutReminderValue =
        dataStore.nonNullValue(wasShownMainWorkoutReminderKey, false)
    val isFirstWorkoutReminderShownValue =
        dataStore.nonNullValue(isFirstWorkoutReminderShownKey, false)
    /**
     * defaultEquipsSelectionIdKey is an int key with no fallback.
     */
    val defaultEquipsSelectionIdValue = dataStore.dataStoreValue(defaultEquipsSelectionIdKey)

    val isFirstWorkoutScheduledValue =
        dataStore.nonNullValue(isFirstWorkoutScheduledKey, false)
    /**
     * This fallback is true, so a reminder sync with plan settings counts as needed until false is
     * written.
     */
    val needSyncRemindersWithPlanSettingsValue = dataStore.nonNullValue(
        needSyncRemindersWithPlanSettingsKey,
        true,
    )
    val isSyncRemindersWithBackendAppliedFirstTimeValue =
        dataStore.nonNullValue(isSyncRemindersWithBackendAppliedFirstTimeKey, false)
    /**
     * The zoom tip has an int show count (fallback 0) and a separate boolean need-to-show flag
     * (fallback true), kept under two keys.
     */
    val countShowExerciseDetailsZoomTipValue =
        dataStore.nonNullValue(countShowExerciseDetailsZoomTipKey, 0)
    val needShowExerciseDetailsZoomTipValue =
        dataStore.nonNullValue(needShowExerciseDetailsZoomTipKey, true)

    /**
     * The enabled switch is a nullable Boolean. The feature set is a String mapped with the raw
     * Set class, with an empty Set<String?> as its fallback.
     */
    val debugUserFeaturesEnabledValue = dataStore.dataStoreValue(debugUserFeaturesEnabledKey)
    val debugUserFeaturesValue = dataStore.nonNullValueWithMapper(
        debugUserFeaturesKey,
        setOf<String?>(),
        DataStoreMapper.forClass(Set::class),
    )
    /**
     * Uses the same raw List mapping as productsIdValue but has no fallback, so an absent entry
     * reads null rather than an empty list.
     */
    val trackedFeaturesValue = dataStore.valueWithMapper(
        trackedFeaturesKey,
        DataStoreMapper.forClass(List::class),
    )

    val shouldUseOldAuthTypeValue = dataStore.nonNullValue(shouldUseOldAuthTypeKey, false)

    /**
     * debugExactFlowNameKey is a string key with no fallback.
     */
    val debugExactFlowNameValue = dataStore.dataStoreValue(debugExactFlowNameKey)
    val shouldSkipIntroExerciseFlowValue =
        dataStore.nonNullValue(shouldSkipIntroExerciseFlowKey, false)
    val introExerciseFlowPassedValue =
        dataStore.nonNullValue(introExerciseFlowPassedKey, false)

    /**
     * The start date-time is a mapped LocalDateTime, while the locked weekly goal (int) and the
     * show flag (boolean) are raw and nullable.
     */
    val timeFramedPlanStartDateTimeValue = dataStore.valueWithMapper(
        timeFramedPlanStartDateTimeKey,
        DataStoreMapper.localDateTimeMapper(),
    )
    val timeFramedPlanLockedWeeklyGoalValue =
        dataStore.dataStoreValue(timeFramedPlanLockedWeeklyGoalKey)
    val shouldShowTimeFramedPlanValue = dataStore.dataStoreValue(shouldShowTimeFramedPlanKey)

    /**
     * workoutBuilderSelectedMethodKey is a string key with no fallback.
     */
    val workoutBuilderSelectedMethodValue = dataStore.dataStoreValue(workoutBuilderSelectedMethodKey)
    /**
     * Shown flag and always-debug flag are two independent booleans, both with fallback false.
     */
    val warmWelcomeShownValue = dataStore.nonNullValue(warmWelcomeShownKey, false)
    val warmWelcomeAlwaysDebugValue = dataStore.nonNullValue(warmWelcomeAlwaysDebugKey, false)

    /**
     * Another long key read through localDateTimeMapper, with no fallback.
     */
    val challengesSyncDateValue = dataStore.valueWithMapper(
        challengesSyncDateKey,
        DataStoreMapper.localDateTimeMapper(),
    )

    /**
     * isObeseFlowKey is a boolean key with no fallback.
     */
    val isObeseFlowValue = dataStore.dataStoreValue(isObeseFlowKey)

    /**
     * Int offset with fallback 0.
     */
    val timeFramedPlanWorkoutIndexOffsetValue =
        dataStore.nonNullValue(timeFramedPlanWorkoutIndexOffsetKey, 0)
    val timeFramedPlanAlreadyCompletedValue =
        dataStore.nonNullValue(timeFramedPlanAlreadyCompletedKey, false)

    /**
     * This fallback is true, so the first open of a workout counts as pending until false is
     * written.
     */
    val timeIsFramedPlanFirstOpenOfWorkoutValue =
        dataStore.nonNullValue(timeIsFramedPlanFirstOpenOfWorkoutKey, true)

    /**
     * Follows the same shown and always-debug pattern as the warm welcome pair, with both flags
     * falling back to false.
     */
    val healthRestrictionsShownValue = dataStore.nonNullValue(healthRestrictionsShownKey, false)
    val healthRestrictionsAlwaysDebugValue =
        dataStore.nonNullValue(healthRestrictionsAlwaysDebugKey, false)

    /**
     * The getter returns a fresh list on each read, and this list is what the property yields in
     * place of the base class's.
     */
    override val migrations: List<DataMigration<Preferences>>
        get() {
        super.migrations
        // A single migration that leaves the stored preferences unchanged.
        return listOf(object : DataMigration<Preferences> {
            // Returning false tells DataStore that no change is needed, so migrate below is not
            // invoked for this migration.
            override suspend fun shouldMigrate(currentData: Preferences): Boolean {
                return false
            }

            // Hands back the very Preferences it received.
            override suspend fun migrate(currentData: Preferences): Preferences {
                return currentData
            }

            override suspend fun cleanUp() {
            }
        })
    }

    /**
     * get() can give null, and the safe call keeps that null, which is never equal to "UAH", so an
     * unset currency yields false. uppercase() is locale-independent, so a stored "uah" becomes
     * "UAH" and yields true.
     */
    fun isUahCurrency(): Boolean {
        return currencyCodeValue.get()?.uppercase() == "UAH"
    }

    /**
     * The name string given to each key is what DataStore persists under. Renaming it, or changing
     * the key's type while keeping the name, stops the matching value object from reading
     * previously stored data.
     */
    companion object {
        private val authTokenKey = stringPreferencesKey("pref_auth_token")
        private val firebasePushTokenKey = stringPreferencesKey("pref_firebase_push_token")
        private val featureFlagsKey = stringPreferencesKey("pref_feature_flags")
        private val featureFlagsSyncDateTimeKey =
            longPreferencesKey("pref_feature_flags_sync_date_time")
        private val rateUsPeriodAttemptKey = intPreferencesKey("pref_rate_us_period_attempt")
        private val currencyCodeKey = stringPreferencesKey("pref_currency_\u0441ode")
        /**
         * Several keys, this one and the wb_ counters among them, have no pref_ prefix. The stored
         * name is exactly the given string, so adding a prefix later would point the key at a new,
         * empty entry.
         */
        private val lastTimeUpdateEquipsKey = longPreferencesKey("last_time_update_equips")
        private val isStartedFreemiumUnlock2MonthKey =
            booleanPreferencesKey("is_started_freemium_unlock2_month")
        private val isStartedFreemiumUnlock2YearKey =
            booleanPreferencesKey("is_started_freemium_unlock2_year")
        private val timeStartFreemiumUnlock2MonthKey =
            longPreferencesKey("time_start_freemium_unlock2_month")
        private val timeStartFreemiumUnlock2YearKey =
            longPreferencesKey("time_start_freemium_unlock2_year")
        private val fullBodyBodyweight10MinCounterKey =
            intPreferencesKey("wb_fullbody_bodyweight_10min_counter")
        private val fullBodyBodyweight20MinCounterKey =
            intPreferencesKey("wb_fullbody_bodyweight_20min_counter")
        private val fullBody10MinCounterKey =
            intPreferencesKey("wb_fullbody_10min_counter")
        private val fullBody20MinCounterKey =
            intPreferencesKey("wb_fullbody_20min_counter")
        private val fullBody30MinCounterKey =
            intPreferencesKey("wb_fullbody_30min_counter")
        private val playerVolumeKey = booleanPreferencesKey("pref_player_volume")
        private val startVersionKey = stringPreferencesKey("pref_start_version")
        /**
         * An int key, so the install date is kept as an Int rather than a long timestamp.
         */
        private val installDateKey = intPreferencesKey("pref_install_date")

        private val isFirstWorkoutCompletedKey =
            booleanPreferencesKey("pref_first_workout_completed")
        private val isPromoAlreadyShownKey = booleanPreferencesKey("pref_promo_already_shown")
        private val isSetupCompletedForMainWorkoutPlanKey =
            booleanPreferencesKey("is_setup_completed_for_main_workout_plan")
        private val isSetupCompletedForEquipsWorkoutPlanKey =
            booleanPreferencesKey("is_setup_completed_for_equips_workout_plan")
        private val reminderSetupLastShownDateKey =
            stringPreferencesKey("pref_reminder_setup_last_shown_date")
        private val newWorkoutsResetSyncTimeKey =
            longPreferencesKey("new_workouts_reset_sync_time")
        /**
         * A string key, because productsIdValue above keeps the whole list as one String through
         * its mapper.
         */
        private val productsIdKey = stringPreferencesKey("products_id")

        private val isNewPlanSettingsOpenedKey =
            booleanPreferencesKey("pref_new_plan_settings_opened")
        private val wasOpenedPlanSettingsKey =
            booleanPreferencesKey("pref_was_opened_plan_settings")
        private val wasOpenedRecoveryKey = booleanPreferencesKey("pref_was_opened_recovery")
        private val wasOpenedRecoveryIntroKey =
            booleanPreferencesKey("pref_was_opened_recovery_intro")
        private val wasShownCompletedObChecklistKey =
            booleanPreferencesKey("pref_was_shown_completed_ob_checklist")

        private val abControlKey = intPreferencesKey("pref_ab_control")
        private val showPlayerControlsKey =
            booleanPreferencesKey("pref_show_player_controls")
        private val debugMenuWorkoutByIdItemKey =
            booleanPreferencesKey("pref_debug_menu_workout_by_id_item")
        private val debugMenuFirstWorkoutFlowKey =
            booleanPreferencesKey("pref_debug_menu_first_workout_flow")

        private val startScreenVariantKey = stringPreferencesKey("pref_start_screen_variant")
        private val isReminderSetupAlreadyShownKey =
            booleanPreferencesKey("pref_reminder_setup_already_shown")
        /**
         * A string key, holding the map that userWorkloadValue maps.
         */
        private val userWorkloadKey = stringPreferencesKey("pref_user_workload")
        private val userWorkloadSyncTimeKey =
            longPreferencesKey("pref_user_workload_sync_time")
        private val planDaySettingsWereUpdatedKey =
            booleanPreferencesKey("pref_plan_day_settings_were_updated")
        private val planSettingsKey = stringPreferencesKey("pref_plan_settings")
        private val changeWorkoutPreviewTipClosedKey =
            booleanPreferencesKey("pref_change_workout_preview_tip_closed")
        /**
         * Long keys such as this one back the mapped LocalDateTime values in the class body.
         */
        private val dateAcceptPoliciesKey = longPreferencesKey("pref_date_accept_policies")
        private val firstDayOfWeekKey = intPreferencesKey("pref_first_day_of_week")
        private val updatedProgressBarAdoptionDateKey =
            longPreferencesKey("pref_updated_progress_bar_adoption_date")
        private val setGoalTooltipShownKey =
            booleanPreferencesKey("pref_set_goal_tooltip_shown")
        private val lastShownUserProgressKey =
            intPreferencesKey("pref_last_shown_user_progress")
        private val canShowUpdatedProgressBarPopupKey =
            booleanPreferencesKey("pref_can_show_updated_progress_bar_popup")
        private val completedWorkoutsSyncTimeKey =
            longPreferencesKey("pref_completed_workouts_sync_time")
        private val workoutDaysCountCanBeUsedAsWeeklyGoalKey =
            booleanPreferencesKey("pref_workout_days_count_can_be_used_as_weekly_goal")
        private val challengesAdoptionDateKey =
            longPreferencesKey("pref_challenges_adoption_date")
        /**
         * A string key, because the streak model is mapped to and from a String.
         */
        private val userStreakKey = stringPreferencesKey("pref_user_streak")
        /**
         * Long keys used with DataStoreMapper.date().
         */
        private val lastShownStreakIncreaseDateKey =
            longPreferencesKey("pref_last_shown_streak_increase_date")
        private val dateOfLastOpeningKey =
            longPreferencesKey("pref_date_of_last_opening")
        private val equipsSelectionUploadNeededKey =
            booleanPreferencesKey("pref_equips_selection_upload_needed")
        private val wasShownMainWorkoutReminderKey =
            booleanPreferencesKey("pref_was_shown_main_workout_reminder")
        private val isFirstWorkoutReminderShownKey =
            booleanPreferencesKey("pref_is_first_workout_reminder_shown")
        private val defaultEquipsSelectionIdKey =
            intPreferencesKey("pref_default_equips_selection_id")

        private val isFirstWorkoutScheduledKey =
            booleanPreferencesKey("pref_is_first_workout_scheduled")
        private val needSyncRemindersWithPlanSettingsKey =
            booleanPreferencesKey("pref_need_sync_reminders_with_plan_settings")
        private val isSyncRemindersWithBackendAppliedFirstTimeKey =
            booleanPreferencesKey("pref_is_sync_reminders_with_backend_applied_first_time")
        private val countShowExerciseDetailsZoomTipKey =
            intPreferencesKey("pref_count_show_exercise_details_zoom_tip")
        private val needShowExerciseDetailsZoomTipKey =
            booleanPreferencesKey("pref_need_show_exercise_details_zoom_tip")

        private val debugUserFeaturesEnabledKey =
            booleanPreferencesKey("pref_debug_user_features_enabled")
        /**
         * Both are string keys backing a Set and a List through raw-class mappers.
         */
        private val debugUserFeaturesKey = stringPreferencesKey("pref_debug_user_features")
        private val trackedFeaturesKey = stringPreferencesKey("pref_tracked_features")

        private val shouldUseOldAuthTypeKey =
            booleanPreferencesKey("pref_should_use_old_auth_type")

        /**
         * The string key for debugExactFlowNameValue, also without the pref_ prefix.
         */
        private val debugExactFlowNameKey = stringPreferencesKey("debug_exact_flow_name")
        private val shouldSkipIntroExerciseFlowKey =
            booleanPreferencesKey("pref_should_skip_intro_exercise_flow")
        private val introExerciseFlowPassedKey =
            booleanPreferencesKey("pref_intro_exercise_flow_passed")

        /**
         * Start date-time, locked weekly goal and show flag for the time-framed plan are stored as
         * a long, an int and a boolean.
         */
        private val timeFramedPlanStartDateTimeKey =
            longPreferencesKey("pref_time_framed_plan_start_date_time")
        private val timeFramedPlanLockedWeeklyGoalKey =
            intPreferencesKey("pref_time_framed_plan_locked_weekly_goal")
        private val shouldShowTimeFramedPlanKey =
            booleanPreferencesKey("pref_should_show_time_framed_plan")

        private val workoutBuilderSelectedMethodKey =
            stringPreferencesKey("pref_workout_builder_selected_method")
        private val warmWelcomeShownKey = booleanPreferencesKey("pref_warm_welcome_shown")
        private val warmWelcomeAlwaysDebugKey =
            booleanPreferencesKey("pref_warm_welcome_always_debug")
        private val healthRestrictionsShownKey =
            booleanPreferencesKey("pref_health_restrictions_shown")
        private val healthRestrictionsAlwaysDebugKey =
            booleanPreferencesKey("pref_health_restrictions_always_debug")

        /**
         * A long key, read through localDateTimeMapper by challengesSyncDateValue.
         */
        private val challengesSyncDateKey = longPreferencesKey("pref_challenges_sync_date")

        private val isObeseFlowKey = booleanPreferencesKey("pref_is_obese_flow")

        /**
         * An int key matching the 0 fallback in timeFramedPlanWorkoutIndexOffsetValue.
         */
        private val timeFramedPlanWorkoutIndexOffsetKey =
            intPreferencesKey("pref_time_framed_plan_workout_index_offset")

        private val timeFramedPlanAlreadyCompletedKey =
            booleanPreferencesKey("pref_time_framed_plan_already_completed")
        /**
         * The boolean key behind timeIsFramedPlanFirstOpenOfWorkoutValue, whose fallback is true.
         */
        private val timeIsFramedPlanFirstOpenOfWorkoutKey =
            booleanPreferencesKey("pref_time_is_framed_plan_first_open_of_workout")

        // Key under which the debug menu keeps an override for the given feature flag.
        fun createDebugOverrideKey(flagKey: String) =
            stringPreferencesKey("debug_menu_${flagKey}_override")
    }
}
