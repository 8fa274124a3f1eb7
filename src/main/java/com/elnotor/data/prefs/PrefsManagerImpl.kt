package com.elnotor.data.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import com.elnotor.domain.model.edutainment.EdutainmentPlanCacheModel
import com.elnotor.domain.model.enums.TestVariant
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager
import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.TipsPrefs
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.serialization.AppJson
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.dataStoreValue
import tech.torravel.fitapps_core_android.data_store.dataStoreValueWithMapper
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.nonNullValueWithMapper

/**
 * One DataStore file backs all the preference interfaces this class implements. Each property
 * binds exactly one key, so two properties must never share a key name.
 */
@Singleton
class PrefsManagerImpl(context: Context) :
    BaseDataStoreManager(context),
    PrefsManager, UserPrefsManager, EdutainmentsPrefsManager, DebugPreferencesManager, TipsPrefs, HealthRestrictionsPrefsManager {

    /**
     * Every string here is a persisted key name. Renaming one, or changing its key type (for
     * example intKey to longKey), makes earlier saved values unreadable under the new key. Public
     * keys can be referenced outside this class; private ones are used only here.
     */
    companion object {
        val authTokenKey = stringKey("pref_auth_token")
        val firebasePushTokenKey = stringKey("pref_firebase_push_token")
        val rateUsPeriodAttemptKey = intKey("pref_rate_us_period_attempt")
        /**
         * The escape is part of the persisted key name, and Unicode U+0441 is not the Latin letter
         * c. Typing the name with a Latin c would address a different entry, and the currency
         * already stored would stop being read.
         */
        val currencyCodeKey = stringKey("pref_currency_\u0441ode")
        val lastTimeUpdateEquipsKey = longKey("last_time_update_equips")
        val isStartedFreemiumUnlock2MonthKey = booleanKey("is_started_freemium_unlock2_month")
        val isStartedFreemiumUnlock2YearKey = booleanKey("is_started_freemium_unlock2_year")
        val timeStartFreemiumUnlock2MonthKey = longKey("time_start_freemium_unlock2_month")
        val timeStartFreemiumUnlock2YearKey = longKey("time_start_freemium_unlock2_year")
        val wbFullbodyBodyweight10minCounterKey = intKey("wb_fullbody_bodyweight_10min_counter")
        val wbFullbodyBodyweight20minCounterKey = intKey("wb_fullbody_bodyweight_20min_counter")
        val wbFullbody10minCounterKey = intKey("wb_fullbody_10min_counter")
        val wbFullbody20minCounterKey = intKey("wb_fullbody_20min_counter")
        val wbFullbody30minCounterKey = intKey("wb_fullbody_30min_counter")
        val playerVolumeKey = booleanKey("pref_player_volume")
        val startVersionKey = stringKey("pref_start_version")
        /**
         * The install date is kept in an Int key, not a Long key. Reading it as Long would require
         * a different key and lose existing values.
         */
        val installDateKey = intKey("pref_install_date")
        val firstWorkoutCompletedKey = booleanKey("pref_first_workout_completed")
        val promoAlreadyShownKey = booleanKey("pref_promo_already_shown")
        val setupCompletedForMainWorkoutPlanKey = booleanKey("is_setup_completed_for_main_workout_plan")
        val setupCompletedForEquipsWorkoutPlanKey = booleanKey("is_setup_completed_for_equips_workout_plan")
        val newWorkoutsResetSyncTimeKey = longKey("new_workouts_reset_sync_time")
        val productsIdKey = stringKey("products_id")
        private val newPlanSettingsOpenedKey = booleanKey("pref_new_plan_settings_opened")
        val wasOpenedPlanSettingsKey = booleanKey("pref_was_opened_plan_settings")
        val wasOpenedRecoveryKey = booleanKey("pref_was_opened_recovery")
        private val wasOpenedRecoveryIntroKey = booleanKey("pref_was_opened_recovery_intro")
        val abControlKey = intKey("pref_ab_control")
        private val showPlayerControlsKey = booleanKey("pref_show_player_controls")
        private val debugMenuWorkoutByIdItemKey = booleanKey("pref_debug_menu_workout_by_id_item")
        private val debugMenuFirstWorkoutFlowKey = booleanKey("pref_debug_menu_first_workout_flow")
        private val startScreenVariantKey = stringKey("pref_start_screen_variant")
        private val userWorkloadKey = stringKey("pref_user_workload")
        private val userWorkloadSyncTimeKey = longKey("pref_user_workload_sync_time")
        private val planDaySettingsUpdatedKey = booleanKey("pref_plan_day_settings_were_updated")
        private val planSettingsKey = stringKey("pref_plan_settings")
        private val changeWorkoutPreviewTipClosedKey = booleanKey("pref_change_workout_preview_tip_closed")
        private val dateAcceptPoliciesKey = longKey("pref_date_accept_policies")
        private val firstDayOfWeekKey = intKey("pref_first_day_of_week")
        private val updatedProgressBarAdoptionDateKey = longKey("pref_updated_progress_bar_adoption_date")
        private val setGoalTooltipShownKey = booleanKey("pref_set_goal_tooltip_shown")
        private val lastShownUserProgressKey = intKey("pref_last_shown_user_progress")
        private val canShowUpdatedProgressBarPopupKey = booleanKey("pref_can_show_updated_progress_bar_popup")
        private val completedWorkoutsSyncTimeKey = longKey("pref_completed_workouts_sync_time")
        private val workoutDaysCountCanBeUsedAsWeeklyGoalKey = booleanKey("pref_workout_days_count_can_be_used_as_weekly_goal")
        private val userStreakV2Key = stringKey("pref_user_streak_v2")
        private val dateOfLastOpeningKey = longKey("pref_date_of_last_opening")
        val equipsSelectionUploadNeededKey = booleanKey("pref_equips_selection_upload_needed")
        val wasShownMainWorkoutReminderKey = booleanKey("pref_was_shown_main_workout_reminder")
        val isFirstWorkoutReminderShownKey = booleanKey("pref_is_first_workout_reminder_shown")
        private val defaultEquipsSelectionIdKey = intKey("pref_default_equips_selection_id")
        private val needSyncRemindersWithBackendKey = booleanKey("pref_need_sync_reminders_with_backend")
        private val countShowExerciseDetailsZoomTipKey = intKey("pref_count_show_exercise_details_zoom_tip")
        private val needShowExerciseDetailsZoomTipKey = booleanKey("pref_need_show_exercise_details_zoom_tip")
        private val isFirstWorkoutScheduledKey = booleanKey("pref_is_first_workout_scheduled")
        private val debugUserFeaturesEnabledKey = booleanKey("pref_debug_user_features_enabled")
        private val debugUserFeaturesKey = stringKey("pref_debug_user_features")
        val workoutBuilderSelectedMethodKey = stringKey("pref_workout_builder_selected_method")
        private val trackedFeaturesKey = stringKey("pref_tracked_features")
        private val shouldUseOldAuthTypeKey = booleanKey("pref_should_use_old_auth_type")
        val debugExactFlowNameKey = stringKey("debug_exact_flow_name")
        private val warmWelcomeShownKey = booleanKey("pref_warm_welcome_shown")
        private val warmWelcomeAlwaysDebugKey = booleanKey("pref_warm_welcome_always_debug")
        val challengesSyncDateKey = longKey("pref_challenges_sync_date")
        private val isObeseFlowKey = booleanKey("pref_is_obese_flow")
        private val isDisplayMetricsTrackedKey = booleanKey("pref_is_display_metrics_tracked")
        val workoutCacheClearLastDateKey = longKey("pref_workout_cache_clear_last_date")
        private val edutainmentPlanKey = stringKey("pref_edutainment_plan")
        private val edutainmentTriggerPlanKey = stringKey("pref_edutainment_trigger_plan")
        private val resolvedEdutainmentTestVariantKey = stringKey("pref_resolved_edutainment_test_variant")
        private val resolvedEdutainmentTriggerTestVariantKey = stringKey("pref_resolved_edutainment_trigger_test_variant")
        private val edutainmentTriggersDataKey = stringKey("pref_edutainment_triggers_data")
        private val debugProductValidationDisabledKey = booleanKey("pref_debug_product_validation_disabled")
        private val newStreaksInfoPopupWasShownKey = booleanKey("pref_new_streaks_info_popup_was_shown")
        val femaleFlowKey = booleanKey("pref_female_flow")
        val femaleFlowDebugKey = booleanKey("pref_female_flow_debug")
        val forceFemaleGenderWhenCreateDebugKey = booleanKey("pref_force_female_gender_when_create_debug")
        val forceShowGenderSwitchDebugKey = booleanKey("pref_force_show_gender_switch_debug")
        val newHomePlayerFirstWorkoutDateKey = longKey("pref_new_home_player_first_workout_date")
        val newHomePlayerUserEducatedAboutInfoKey =
            booleanKey("pref_new_home_player_user_educated_about_info")
        val newHomePlayerUserEducatedAboutChangesKey =
            booleanKey("pref_new_home_player_user_educated_about_changes")
        val weeklyGoalTipShownKey = booleanKey("pref_weekly_goal_tip_shown")
        val changeExerciseTipShownKey = booleanKey("pref_change_exercise_tip_shown")
        val changeWorkoutTipShownKey = booleanKey("pref_change_workout_tip_shown")
        val planSettingsTipShownKey = booleanKey("pref_plan_settings_tip_shown")
        val muscleRecoveryTipShownKey = booleanKey("pref_muscle_recovery_tip_shown")
        val debugWeeklyGoalTipShowAlwaysKey =
            booleanKey("pref_debug_weekly_goal_tip_show_always")
        val debugChangeExerciseTipShowAlwaysKey =
            booleanKey("pref_debug_change_exercise_tip_show_always")
        val debugChangeWorkoutTipShowAlwaysKey =
            booleanKey("pref_debug_change_workout_tip_show_always")
        val debugPlanSettingsTipShowAlwaysKey =
            booleanKey("pref_debug_plan_settings_tip_show_always")
        val debugMuscleRecoveryTipShowAlwaysKey =
            booleanKey("pref_debug_muscle_recovery_tip_show_always")
        private val restrictionsScreenVisitedKey =
            booleanKey("pref_restrictions_screen_visited")
        private val restrictionsCardFirstShownDateKey =
            longKey("pref_restrictions_card_first_shown_date")
        private val extrasTypeKey = stringKey("pref_extras_type")
        private val extrasPendingKey = stringKey("pref_extras_pending")
        private val pendingPersonalDetailsKey = booleanKey("pref_pending_personal_details")
        private val gymUsersProgressBannerKey = booleanKey("pref_gym_users_progress_banner")
        /**
         * This stored name is camelCase, unlike the "pref_" snake_case keys around it. The string
         * itself is what is persisted, so it must stay exactly as written for existing values to
         * be found.
         */
        private val ignoreWeeklyRecapConditionsKey = booleanKey("ignoreWeeklyRecapConditions")

        /**
         * Builds one key per debug flag name. For example, name "foo" gives
         * "debug_menu_foo_override". Observing, reading and setting all go through this function,
         * so the same name always reaches the same entry.
         */
        private fun debugMenuOverrideKey(name: String) = stringKey("debug_menu_${name}_override")
    }


    /**
     * This name selects the DataStore file. Changing it points every property at a different,
     * empty store, and all values already saved on the device are no longer read.
     */
    override val dataStoreName: String = "prefs_elnotor"

    /**
     * Null means no token is stored.
     */
    override val authToken: DataStoreValue<String?> = dataStoreValue(dataStore, authTokenKey)

    override val firebasePushToken: DataStoreValue<String?> = dataStoreValue(dataStore, firebasePushTokenKey)

    override val currencyCode: DataStoreValue<String?> = dataStoreValue(dataStore, currencyCodeKey)

    override val startVersion: DataStoreValue<String?> = dataStoreValue(dataStore, startVersionKey)

    /**
     * Null until an install date has been written.
     */
    override val installDate: DataStoreValue<Int?> = dataStoreValue(dataStore, installDateKey)

    /**
     * The default 0 is returned while nothing has been saved.
     */
    override val lastTimeUpdateEquips: DataStoreNonNullValue<Long> = nonNullValue(dataStore, lastTimeUpdateEquipsKey, 0L)

    override val isStartedFreemiumUnlock2Month: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        isStartedFreemiumUnlock2MonthKey, false)

    override val isStartedFreemiumUnlock2Year: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, isStartedFreemiumUnlock2YearKey, false)

    override val timeStartFreemiumUnlock2Month: DataStoreNonNullValue<Long> = nonNullValue(dataStore, timeStartFreemiumUnlock2MonthKey, 0L)

    override val timeStartFreemiumUnlock2Year: DataStoreNonNullValue<Long> = nonNullValue(dataStore, timeStartFreemiumUnlock2YearKey, 0L)

    /**
     * These workout-builder counters all start at 0, and each uses its own key.
     */
    override val wbFullbodyBodyweight10minCounter: DataStoreNonNullValue<Int> = nonNullValue(dataStore,
        wbFullbodyBodyweight10minCounterKey, 0)

    override val wbFullbodyBodyweight20minCounter: DataStoreNonNullValue<Int> = nonNullValue(dataStore,
        wbFullbodyBodyweight20minCounterKey, 0)

    override val wbFullbody10minCounter: DataStoreNonNullValue<Int> = nonNullValue(dataStore, wbFullbody10minCounterKey, 0)

    override val wbFullbody20minCounter: DataStoreNonNullValue<Int> = nonNullValue(dataStore, wbFullbody20minCounterKey, 0)

    override val wbFullbody30minCounter: DataStoreNonNullValue<Int> = nonNullValue(dataStore, wbFullbody30minCounterKey, 0)

    /**
     * The default is true, unlike most flags in this class, which default to false.
     */
    override val playerVolume: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, playerVolumeKey, true)

    override val firstWorkoutCompleted: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, firstWorkoutCompletedKey, false)

    override val promoAlreadyShown: DataStoreValue<Boolean?> = dataStoreValue(dataStore, promoAlreadyShownKey)

    /**
     * Stored as a JSON array of strings in a string key. The non-null default is an empty list, so
     * callers never see null.
     */
    override val productsId: DataStoreNonNullValue<List<String>> = nonNullValueWithMapper(dataStore,
        productsIdKey, emptyList(), KotlinSerializationDataStoreMapper(AppJson,
            ListSerializer(String.serializer())
        )
    )

    override val setupCompletedForEquipsWorkoutPlan: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        setupCompletedForEquipsWorkoutPlanKey, false)

    override val setupCompletedForMainWorkoutPlan: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        setupCompletedForMainWorkoutPlanKey, false)

    override val newWorkoutsResetSyncTime: DataStoreNonNullValue<Long> = nonNullValue(dataStore,
        newWorkoutsResetSyncTimeKey, 0L)

    /**
     * Counts from 0 when nothing is stored.
     */
    override val rateUsPeriodAttempt: DataStoreNonNullValue<Int> = nonNullValue(dataStore, rateUsPeriodAttemptKey, 0)

    override val wasOpenedPlanSettings: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, wasOpenedPlanSettingsKey, false)

    override val wasOpenedRecovery: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, wasOpenedRecoveryKey, false)

    override val wasOpenedRecoveryIntro: DataStoreValue<Boolean?> = dataStoreValue(dataStore,
        wasOpenedRecoveryIntroKey)

    /**
     * Nullable, so an unset value reads as null instead of a default number.
     */
    override val abControl: DataStoreValue<Int?> = dataStoreValue(dataStore, abControlKey)

    override val showPlayerControls: DataStoreValue<Boolean?> = dataStoreValue(dataStore, showPlayerControlsKey)

    override val debugMenuWorkoutById: DataStoreValue<Boolean?> = dataStoreValue(dataStore, debugMenuWorkoutByIdItemKey)

    override val debugMenuFirstWorkoutFlow: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        debugMenuFirstWorkoutFlowKey, false)

    override val startScreenVariant: DataStoreValue<String?> = dataStoreValue(dataStore, startScreenVariantKey)

    override val planDaySettingsUpdated: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, planDaySettingsUpdatedKey, false)

    /**
     * The plan settings are JSON for PlanSettingsCacheModel. A model change must still decode the
     * JSON already stored.
     */
    override val planSettings: DataStoreValue<PlanSettingsCacheModel?> = dataStoreValueWithMapper(
        dataStore, planSettingsKey,
        KotlinSerializationDataStoreMapper(AppJson, PlanSettingsCacheModel.serializer())
    )

    override val changeWorkoutPreviewTipClosed: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        changeWorkoutPreviewTipClosedKey, false)

    /**
     * A LocalDateTime kept in a Long key through localDateTimeMapper. The key must stay a longKey
     * for values already written to decode.
     */
    override val dateAcceptPolicies: DataStoreValue<LocalDateTime?> = dataStoreValueWithMapper(
        dataStore, dateAcceptPoliciesKey, DataStoreMapper.localDateTimeMapper()
    )

    override val firstDayOfWeek: DataStoreValue<Int?> = dataStoreValue(dataStore, firstDayOfWeekKey)

    override val updatedProgressBarAdoptionDate: DataStoreValue<Long?> = dataStoreValue(dataStore, updatedProgressBarAdoptionDateKey)

    override val setGoalTooltipShown: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, setGoalTooltipShownKey, false)

    override val lastShownUserProgress: DataStoreValue<Int?> = dataStoreValue(dataStore, lastShownUserProgressKey)

    /**
     * The default is true, so the popup is allowed until something stores false.
     */
    override val canShowUpdatedProgressBarPopup: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        canShowUpdatedProgressBarPopupKey, true)

    /**
     * Null means no completed-workout sync time has been saved.
     */
    override val completedWorkoutsSyncTime: DataStoreValue<LocalDateTime?> = dataStoreValueWithMapper(dataStore,
        completedWorkoutsSyncTimeKey, DataStoreMapper.localDateTimeMapper())

    override val workoutDaysCountCanBeUsedAsWeeklyGoal: DataStoreValue<Boolean?> = dataStoreValue(dataStore,
        workoutDaysCountCanBeUsedAsWeeklyGoalKey)

    /**
     * The value is JSON for UserStreakCacheModel, stored under the "_v2" key name. Field changes
     * to the model must stay decodable from JSON already on the device.
     */
    override val userStreak: DataStoreValue<UserStreakCacheModel?> = dataStoreValueWithMapper(
        dataStore, userStreakV2Key,
        KotlinSerializationDataStoreMapper(AppJson, UserStreakCacheModel.serializer())
    )

    /**
     * A LocalDate kept in a Long key through localDateMapper, so the key type must remain long.
     */
    override val dateOfLastOpening: DataStoreValue<LocalDate?> = dataStoreValueWithMapper(dataStore,
        dateOfLastOpeningKey, DataStoreMapper.localDateMapper())

    override val equipsSelectionUploadNeeded: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        equipsSelectionUploadNeededKey, false,)

    private val wasShownMainWorkoutReminder: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, wasShownMainWorkoutReminderKey, false)

    override val firstWorkoutReminderShown: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, isFirstWorkoutReminderShownKey, false)

    override val defaultEquipsSelectionId: DataStoreValue<Int?> = dataStoreValue(dataStore, defaultEquipsSelectionIdKey)

    override val isFirstWorkoutScheduled: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, isFirstWorkoutScheduledKey, false)

    /**
     * Counts from 0 when nothing is stored.
     */
    override val countShowExerciseDetailsZoomTip: DataStoreNonNullValue<Int> = nonNullValue(dataStore, countShowExerciseDetailsZoomTipKey, 0)

    /**
     * The default is true: the tip counts as needed until false is written.
     */
    override val needShowExerciseDetailsZoomTip: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, needShowExerciseDetailsZoomTipKey, true)

    /**
     * Stored as a JSON object from string to float, for example {"a":1.5}. The default is an empty
     * map.
     */
    override val userWorkload: DataStoreNonNullValue<Map<String, Float>> = nonNullValueWithMapper(dataStore, userWorkloadKey,
        emptyMap(), KotlinSerializationDataStoreMapper(AppJson,
            MapSerializer(String.serializer(), Float.serializer())
        )
    )

    override val userWorkloadSyncTime: DataStoreValue<Long?> = dataStoreValue(dataStore, userWorkloadSyncTimeKey)

    override val debugUserFeaturesEnabled: DataStoreValue<Boolean?> = dataStoreValue(dataStore, debugUserFeaturesEnabledKey)

    /**
     * Stored as a JSON array read into a Set, so duplicate strings collapse to one. The default is
     * an empty set.
     */
    override val debugUserFeatures: DataStoreNonNullValue<Set<String>> = nonNullValueWithMapper(dataStore, debugUserFeaturesKey,
        emptySet(), KotlinSerializationDataStoreMapper(AppJson,
            SetSerializer(String.serializer())
        )
    )

    /**
     * A new value wrapper is built on every call. It still observes the single entry for this flag
     * name, so any number of callers see the same writes.
     */
    override fun observeDebugFlag(flagKey: String): Flow<String?> =
        dataStoreValue(dataStore, debugMenuOverrideKey(flagKey)).updates

    /**
     * Nullable, unlike productsId. Null means nothing was ever written, which is distinct from an
     * empty list.
     */
    override val trackedFeatures: DataStoreValue<List<String>?> = dataStoreValueWithMapper(
        dataStore, trackedFeaturesKey,
        KotlinSerializationDataStoreMapper(AppJson, ListSerializer(String.serializer()))
    )

    override val shouldUseOldAuthType: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, shouldUseOldAuthTypeKey, false)

    override val debugExactFlowName: DataStoreValue<String?> = dataStoreValue(dataStore, debugExactFlowNameKey)

    override val workoutBuilderSelectedMethod: DataStoreValue<String?> = dataStoreValue(dataStore, workoutBuilderSelectedMethodKey)

    override val warmWelcomeShown: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, warmWelcomeShownKey, false)

    override val warmWelcomeAlwaysDebug: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, warmWelcomeAlwaysDebugKey, false)

    /**
     * A LocalDateTime held in a Long key, so the key type must stay long.
     */
    override val challengesSyncDate: DataStoreValue<LocalDateTime?> =
        dataStoreValueWithMapper(dataStore, challengesSyncDateKey, DataStoreMapper.localDateTimeMapper())

    private val isObeseFlow: DataStoreValue<Boolean?> = dataStoreValue(dataStore, isObeseFlowKey)

    /**
     * A JSON form of EdutainmentPlanCacheModel. The trigger plan below uses the same model under
     * its own key, so the two plans never overwrite each other.
     */
    override val edutainmentPlan: DataStoreValue<EdutainmentPlanCacheModel?> = dataStoreValueWithMapper(
        dataStore, edutainmentPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer())
    )

    override val edutainmentTriggerPlan: DataStoreValue<EdutainmentPlanCacheModel?> = dataStoreValueWithMapper(
        dataStore, edutainmentTriggerPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer()))

    /**
     * The enum is stored as its kotlinx.serialization JSON form. Renaming a TestVariant constant
     * or its serial name changes what is written and what earlier values decode to.
     */
    override val resolvedEdutainmentTestVariant: DataStoreValue<TestVariant?> =
        dataStoreValueWithMapper(dataStore, resolvedEdutainmentTestVariantKey,
            KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer())
        )

    /**
     * Stored separately from resolvedEdutainmentTestVariant, so the two variants are resolved and
     * kept independently.
     */
    override val resolvedEdutainmentTriggerTestVariant: DataStoreValue<TestVariant?> =
        dataStoreValueWithMapper(dataStore, resolvedEdutainmentTriggerTestVariantKey,
            KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer())
        )

    /**
     * Stored as a JSON object from string to boolean. Null means nothing was stored, as opposed to
     * an empty map.
     */
    override val edutainmentTriggersData: DataStoreValue<Map<String, Boolean>?> =
        dataStoreValueWithMapper(
            dataStore, edutainmentTriggersDataKey,
            KotlinSerializationDataStoreMapper(
                AppJson, MapSerializer(String.serializer(), Boolean.serializer())
            )
        )

    override val isDisplayMetricsTracked: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, isDisplayMetricsTrackedKey, false)

    /**
     * A LocalDate held in a Long key. Null means the cache-clear date was never saved.
     */
    override val workoutCacheClearLastDate: DataStoreValue<LocalDate?> = dataStoreValueWithMapper(dataStore, workoutCacheClearLastDateKey, DataStoreMapper.localDateMapper())

    override val debugProductValidationDisabled: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore,
        debugProductValidationDisabledKey, false)

    override val newStreaksInfoPopupWasShown: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, newStreaksInfoPopupWasShownKey, false)

    override val femaleFlow: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, femaleFlowKey, false)

    override val femaleFlowDebug: DataStoreNonNullValue<Boolean> = nonNullValue(dataStore, femaleFlowDebugKey, false)

    override val forceFemaleGenderWhenCreateDebug: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, forceFemaleGenderWhenCreateDebugKey, false)

    override val forceShowGenderSwitchDebug: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, forceShowGenderSwitchDebugKey, false)

    /**
     * A LocalDateTime held in a Long key. Null means it was never set.
     */
    override val newHomePlayerFirstWorkoutDate: DataStoreValue<LocalDateTime?> =
        dataStoreValueWithMapper(
            dataStore, newHomePlayerFirstWorkoutDateKey, DataStoreMapper.localDateTimeMapper()
        )

    override val newHomePlayerUserEducatedAboutInfo: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, newHomePlayerUserEducatedAboutInfoKey, false)

    override val newHomePlayerUserEducatedAboutChanges: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, newHomePlayerUserEducatedAboutChangesKey, false)

    override val weeklyGoalTipShown: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, weeklyGoalTipShownKey, false)

    override val changeExerciseTipShown: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, changeExerciseTipShownKey, false)

    override val changeWorkoutTipShown: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, changeWorkoutTipShownKey, false)

    override val planSettingsTipShown: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, planSettingsTipShownKey, false)

    override val muscleRecoveryTipShown: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, muscleRecoveryTipShownKey, false)

    override val debugWeeklyGoalTipShowAlways: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, debugWeeklyGoalTipShowAlwaysKey, false)

    override val debugChangeExerciseTipShowAlways: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, debugChangeExerciseTipShowAlwaysKey, false)

    override val debugChangeWorkoutTipShowAlways: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, debugChangeWorkoutTipShowAlwaysKey, false)

    override val debugPlanSettingsTipShowAlways: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, debugPlanSettingsTipShowAlwaysKey, false)

    override val debugMuscleRecoveryTipShowAlways: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, debugMuscleRecoveryTipShowAlwaysKey, false)

    override val restrictionsScreenVisited: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, restrictionsScreenVisitedKey, false)

    /**
     * A LocalDate held in a Long key. Null means the card's first-shown date is not yet recorded.
     */
    override val restrictionsCardFirstShownDate: DataStoreValue<LocalDate?> =
        dataStoreValueWithMapper(
            dataStore, restrictionsCardFirstShownDateKey, DataStoreMapper.localDateMapper()
        )

    override val extrasType: DataStoreValue<String?> =
        dataStoreValue(dataStore, extrasTypeKey)

    override val extrasPending: DataStoreValue<String?> =
        dataStoreValue(dataStore, extrasPendingKey)

    private val gymUsersProgressBanner: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, gymUsersProgressBannerKey, false)

    override val pendingPersonalDetails: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, pendingPersonalDetailsKey, false)

    private val ignoreWeeklyRecapConditions: DataStoreNonNullValue<Boolean> =
        nonNullValue(dataStore, ignoreWeeklyRecapConditionsKey, false)

    /**
     * This reads the same entry that setDebugMenuOverride writes and observeDebugFlag watches for
     * the given name.
     */
    override suspend fun readDebugMenuOverride(name: String): String? =
        dataStoreValue(dataStore, debugMenuOverrideKey(name)).get()

    override suspend fun setDebugMenuOverride(name: String, value: String?) {
        dataStoreValue(dataStore, debugMenuOverrideKey(name)).set(value)
    }

    /**
     * A missing currency code yields false. The comparison ignores case, so "uah" and "UAH" both
     * match.
     */
    override fun isCurrencyUah() = (currencyCode.value?.uppercase() == "UAH")

    /**
     * Reads and writes go through the private property, so only these two methods touch this key.
     */
    override suspend fun readGymUsersProgressBanner(): Boolean = gymUsersProgressBanner.get()

    override suspend fun setGymUsersProgressBanner(value: Boolean) = gymUsersProgressBanner.set(value)

    /**
     * Reads and writes go through the private property, so only these two methods touch this key.
     */
    override suspend fun readIgnoreWeeklyRecapConditions(): Boolean = ignoreWeeklyRecapConditions.get()

    override suspend fun setIgnoreWeeklyRecapConditions(value: Boolean) =
        ignoreWeeklyRecapConditions.set(value)

    /**
     * This returns a single migration whose shouldMigrate is always false. As a result, migrate
     * never runs and stored preferences are kept unchanged on open.
     */
    override fun getMigrations(): List<DataMigration<Preferences>> {
        super.getMigrations()
        return listOf(object : DataMigration<Preferences> {
                override suspend fun cleanUp() = Unit

                override suspend fun migrate(currentData: Preferences): Preferences {
                    return currentData
                }

                override suspend fun shouldMigrate(currentData: Preferences): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * One key per voiceover type, built from type.key. For example, key "x" gives
     * "pref_voiceover_x_enabled". A type never written reads as null. Changing a type's key
     * orphans its saved value.
     */
    override fun voiceoverEnabled(type: VoiceoverType): DataStoreValue<Boolean?> =
        dataStoreValue(dataStore, booleanKey("pref_voiceover_${type.key}_enabled"))

    /**
     * One stored JSON entry per workout method, named "workout_builder_settings_" plus method.key.
     * Each method keeps its own settings, and changing method.key loses what was saved for it.
     */
    override fun workoutBuilderSettings(method: WorkoutMethod): DataStoreValue<WorkoutBuilderSettings?> =
        dataStoreValueWithMapper(
            dataStore,
            stringKey("workout_builder_settings_${method.key}"),
            KotlinSerializationDataStoreMapper(AppJson, WorkoutBuilderSettings.serializer())
        )
}
