/*
 * Stores the app's settings, flags, counters, sync times and cached models in the one Preferences
 * DataStore that BaseDataStoreManager exposes as dataStore. Each stored value has a typed key in
 * the companion object. A property or function wraps that key in a DataStoreValue, which is
 * nullable, or a DataStoreNonNullValue, which is handed a fallback. Primitives map directly.
 * localDateTimeMapper and localDateMapper carry dates in Long keys, and
 * KotlinSerializationDataStoreMapper with AppJson carries lists, maps, sets and model classes as
 * JSON text in String keys. Callers use the suspending get and set, or getBlocking and
 * getOrDefault from non-suspending code; a few keys are built at call time from a name, voiceover
 * type or workout method.
 */
package com.elnotor.data.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elnotor.domain.model.edutainment.EdutainmentPlanCacheModel
import com.elnotor.domain.model.enums.TestVariant
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.data.local.prefs.mapper.KotlinSerializationDataStoreMapper
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager
import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager
import com.elnotor.domain.prefsmanagers.PlanPrefsManager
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
import tech.torravel.fitapps_core_android.data_store.valueWithMapper
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.nonNullValueWithMapper

/**
 * One instance and one store answer for all seven implemented interfaces. Some members are aliases
 * over a single key rather than separate values: isObeseFlowValue returns isObeseFlow,
 * pendingEquipUploadFlag returns equipsSelectionUploadNeeded, and pendingEquipId returns
 * defaultEquipsSelectionId. readDebugMenuOverride, setDebugMenuOverride and observeDebugFlag all
 * derive their key from debugMenuOverrideKey. Because each pair shares one wrapper or one key
 * name, a write through either name is seen through the other.
 */
@Singleton
class PrefsManagerImpl(context: Context) :
    BaseDataStoreManager(context),
    PrefsManager, UserPrefsManager, EdutainmentsPrefsManager, DebugPreferencesManager, TipsPrefs, HealthRestrictionsPrefsManager,
    PlanPrefsManager {

    /**
     * Every string here is a persisted key name. Renaming one, or changing its key type (for
     * example intPreferencesKey to longPreferencesKey), makes earlier saved values unreadable under the new key. Public
     * keys can be referenced outside this class; private ones are used only here.
     */
    companion object {
        val authTokenKey = stringPreferencesKey("pref_auth_token")
        val firebasePushTokenKey = stringPreferencesKey("pref_firebase_push_token")
        val deviceIdKey = stringPreferencesKey("pref_device_id")
        val rateUsPeriodAttemptKey = intPreferencesKey("pref_rate_us_period_attempt")
        /**
         * The string must stay exactly as written, escape sequence included. Keys are matched by
         * their full name, so changing any character, the escaped one too, points currencyCode and
         * isCurrencyUah at a key that nothing has been written to.
         */
        val currencyCodeKey = stringPreferencesKey("pref_currency_\u0441ode")
        /**
         * This key and the counter keys that follow lack the pref_ prefix that most others carry.
         * No prefix is added anywhere in this class, so each string is stored exactly as written
         * and must not be renamed to match the rest.
         */
        val lastTimeUpdateEquipsKey = longPreferencesKey("last_time_update_equips")
        val isStartedFreemiumUnlock2MonthKey = booleanPreferencesKey("is_started_freemium_unlock2_month")
        val isStartedFreemiumUnlock2YearKey = booleanPreferencesKey("is_started_freemium_unlock2_year")
        val timeStartFreemiumUnlock2MonthKey = longPreferencesKey("time_start_freemium_unlock2_month")
        val timeStartFreemiumUnlock2YearKey = longPreferencesKey("time_start_freemium_unlock2_year")
        val wbFullbodyBodyweight10minCounterKey = intPreferencesKey("wb_fullbody_bodyweight_10min_counter")
        val wbFullbodyBodyweight20minCounterKey = intPreferencesKey("wb_fullbody_bodyweight_20min_counter")
        val wbFullbody10minCounterKey = intPreferencesKey("wb_fullbody_10min_counter")
        val wbFullbody20minCounterKey = intPreferencesKey("wb_fullbody_20min_counter")
        val wbFullbody30minCounterKey = intPreferencesKey("wb_fullbody_30min_counter")
        val playerVolumeKey = booleanPreferencesKey("pref_player_volume")
        val startVersionKey = stringPreferencesKey("pref_start_version")
        private val recentWorkoutRateOptionKey = stringPreferencesKey("pref_recent_workout_rate_option")
        /**
         * An Int key, read by installDate as Int?. Whatever writes the install date must fit it in
         * an Int; a Long value cannot be stored under this key type.
         */
        val installDateKey = intPreferencesKey("pref_install_date")
        val firstWorkoutCompletedKey = booleanPreferencesKey("pref_first_workout_completed")
        val promoAlreadyShownKey = booleanPreferencesKey("pref_promo_already_shown")
        val setupCompletedForMainWorkoutPlanKey = booleanPreferencesKey("is_setup_completed_for_main_workout_plan")
        val setupCompletedForEquipsWorkoutPlanKey = booleanPreferencesKey("is_setup_completed_for_equips_workout_plan")
        val newWorkoutsResetSyncTimeKey = longPreferencesKey("new_workouts_reset_sync_time")
        val productsIdKey = stringPreferencesKey("products_id")
        private val newPlanSettingsOpenedKey = booleanPreferencesKey("pref_new_plan_settings_opened")
        val wasOpenedPlanSettingsKey = booleanPreferencesKey("pref_was_opened_plan_settings")
        val wasOpenedRecoveryKey = booleanPreferencesKey("pref_was_opened_recovery")
        private val wasOpenedRecoveryIntroKey = booleanPreferencesKey("pref_was_opened_recovery_intro")
        val abControlKey = intPreferencesKey("pref_ab_control")
        private val showPlayerControlsKey = booleanPreferencesKey("pref_show_player_controls")
        private val debugMenuWorkoutByIdItemKey = booleanPreferencesKey("pref_debug_menu_workout_by_id_item")
        private val debugMenuFirstWorkoutFlowKey = booleanPreferencesKey("pref_debug_menu_first_workout_flow")
        private val startScreenVariantKey = stringPreferencesKey("pref_start_screen_variant")
        private val userWorkloadKey = stringPreferencesKey("pref_user_workload")
        private val userWorkloadSyncTimeKey = longPreferencesKey("pref_user_workload_sync_time")
        private val planDaySettingsUpdatedKey = booleanPreferencesKey("pref_plan_day_settings_were_updated")
        private val planSettingsKey = stringPreferencesKey("pref_plan_settings")
        private val changeWorkoutPreviewTipClosedKey = booleanPreferencesKey("pref_change_workout_preview_tip_closed")
        private val dateAcceptPoliciesKey = longPreferencesKey("pref_date_accept_policies")
        private val firstDayOfWeekKey = intPreferencesKey("pref_first_day_of_week")
        private val updatedProgressBarAdoptionDateKey = longPreferencesKey("pref_updated_progress_bar_adoption_date")
        private val setGoalTooltipShownKey = booleanPreferencesKey("pref_set_goal_tooltip_shown")
        private val lastShownUserProgressKey = intPreferencesKey("pref_last_shown_user_progress")
        private val canShowUpdatedProgressBarPopupKey = booleanPreferencesKey("pref_can_show_updated_progress_bar_popup")
        private val completedWorkoutsSyncTimeKey = longPreferencesKey("pref_completed_workouts_sync_time")
        private val previewVisitTimeKey = longPreferencesKey("pref_preview_visit_time")
        private val workoutDaysCountCanBeUsedAsWeeklyGoalKey = booleanPreferencesKey("pref_workout_days_count_can_be_used_as_weekly_goal")
        /**
         * Holds the JSON text of a whole UserStreakCacheModel, not a primitive. userStreak decodes
         * it through KotlinSerializationDataStoreMapper, so the model's serialized shape must keep
         * matching text already stored here.
         */
        private val userStreakV2Key = stringPreferencesKey("pref_user_streak_v2")
        private val dateOfLastOpeningKey = longPreferencesKey("pref_date_of_last_opening")
        /**
         * Backs both equipsSelectionUploadNeeded and pendingEquipUploadFlag. The second returns
         * the same wrapper object, so the two names always agree.
         */
        val equipsSelectionUploadNeededKey = booleanPreferencesKey("pref_equips_selection_upload_needed")
        val wasShownMainWorkoutReminderKey = booleanPreferencesKey("pref_was_shown_main_workout_reminder")
        val isFirstWorkoutReminderShownKey = booleanPreferencesKey("pref_is_first_workout_reminder_shown")
        private val shouldSkipIntroExerciseFlowKey = booleanPreferencesKey("pref_should_skip_intro_exercise_flow")
        private val introExerciseFlowPassedKey = booleanPreferencesKey("pref_intro_exercise_flow_passed")
        private val shouldShowTimeFramedPlanKey = booleanPreferencesKey("pref_should_show_time_framed_plan")
        /**
         * Read through defaultEquipsSelectionId and, by the alias pendingEquipId, through that
         * same wrapper, so both names report one stored id.
         */
        private val defaultEquipsSelectionIdKey = intPreferencesKey("pref_default_equips_selection_id")
        private val needSyncRemindersWithBackendKey = booleanPreferencesKey("pref_need_sync_reminders_with_backend")
        private val countShowExerciseDetailsZoomTipKey = intPreferencesKey("pref_count_show_exercise_details_zoom_tip")
        private val needShowExerciseDetailsZoomTipKey = booleanPreferencesKey("pref_need_show_exercise_details_zoom_tip")
        private val isFirstWorkoutScheduledKey = booleanPreferencesKey("pref_is_first_workout_scheduled")
        private val debugUserFeaturesEnabledKey = booleanPreferencesKey("pref_debug_user_features_enabled")
        private val debugUserFeaturesKey = stringPreferencesKey("pref_debug_user_features")
        val workoutBuilderSelectedMethodKey = stringPreferencesKey("pref_workout_builder_selected_method")
        private val trackedFeaturesKey = stringPreferencesKey("pref_tracked_features")
        private val shouldUseOldAuthTypeKey = booleanPreferencesKey("pref_should_use_old_auth_type")
        val debugExactFlowNameKey = stringPreferencesKey("debug_exact_flow_name")
        private val warmWelcomeShownKey = booleanPreferencesKey("pref_warm_welcome_shown")
        private val warmWelcomeAlwaysDebugKey = booleanPreferencesKey("pref_warm_welcome_always_debug")
        val challengesSyncDateKey = longPreferencesKey("pref_challenges_sync_date")
        /**
         * Wrapped by the private isObeseFlow property, which the public isObeseFlowValue getter
         * returns unchanged; there is no second copy of this flag.
         */
        private val isObeseFlowKey = booleanPreferencesKey("pref_is_obese_flow")
        private val timeFramedPlanStartDateTimeKey = longPreferencesKey("pref_time_framed_plan_start_date_time")
        private val challengesAdoptionDateKey = longPreferencesKey("pref_challenges_adoption_date")
        private val isDisplayMetricsTrackedKey = booleanPreferencesKey("pref_is_display_metrics_tracked")
        val workoutCacheClearLastDateKey = longPreferencesKey("pref_workout_cache_clear_last_date")
        private val edutainmentPlanKey = stringPreferencesKey("pref_edutainment_plan")
        private val edutainmentTriggerPlanKey = stringPreferencesKey("pref_edutainment_trigger_plan")
        private val resolvedEdutainmentTestVariantKey = stringPreferencesKey("pref_resolved_edutainment_test_variant")
        private val resolvedEdutainmentTriggerTestVariantKey = stringPreferencesKey("pref_resolved_edutainment_trigger_test_variant")
        private val edutainmentTriggersDataKey = stringPreferencesKey("pref_edutainment_triggers_data")
        private val debugProductValidationDisabledKey = booleanPreferencesKey("pref_debug_product_validation_disabled")
        private val newStreaksInfoPopupWasShownKey = booleanPreferencesKey("pref_new_streaks_info_popup_was_shown")
        val femaleFlowKey = booleanPreferencesKey("pref_female_flow")
        val femaleFlowDebugKey = booleanPreferencesKey("pref_female_flow_debug")
        val forceFemaleGenderWhenCreateDebugKey = booleanPreferencesKey("pref_force_female_gender_when_create_debug")
        val forceShowGenderSwitchDebugKey = booleanPreferencesKey("pref_force_show_gender_switch_debug")
        val newHomePlayerFirstWorkoutDateKey = longPreferencesKey("pref_new_home_player_first_workout_date")
        val newHomePlayerUserEducatedAboutInfoKey =
            booleanPreferencesKey("pref_new_home_player_user_educated_about_info")
        val newHomePlayerUserEducatedAboutChangesKey =
            booleanPreferencesKey("pref_new_home_player_user_educated_about_changes")
        val weeklyGoalTipShownKey = booleanPreferencesKey("pref_weekly_goal_tip_shown")
        val changeExerciseTipShownKey = booleanPreferencesKey("pref_change_exercise_tip_shown")
        val changeWorkoutTipShownKey = booleanPreferencesKey("pref_change_workout_tip_shown")
        val planSettingsTipShownKey = booleanPreferencesKey("pref_plan_settings_tip_shown")
        val muscleRecoveryTipShownKey = booleanPreferencesKey("pref_muscle_recovery_tip_shown")
        val debugWeeklyGoalTipShowAlwaysKey =
            booleanPreferencesKey("pref_debug_weekly_goal_tip_show_always")
        val debugChangeExerciseTipShowAlwaysKey =
            booleanPreferencesKey("pref_debug_change_exercise_tip_show_always")
        val debugChangeWorkoutTipShowAlwaysKey =
            booleanPreferencesKey("pref_debug_change_workout_tip_show_always")
        val debugPlanSettingsTipShowAlwaysKey =
            booleanPreferencesKey("pref_debug_plan_settings_tip_show_always")
        val debugMuscleRecoveryTipShowAlwaysKey =
            booleanPreferencesKey("pref_debug_muscle_recovery_tip_show_always")
        private val restrictionsScreenVisitedKey =
            booleanPreferencesKey("pref_restrictions_screen_visited")
        private val restrictionsCardFirstShownDateKey =
            longPreferencesKey("pref_restrictions_card_first_shown_date")
        private val extrasTypeKey = stringPreferencesKey("pref_extras_type")
        private val extrasPendingKey = stringPreferencesKey("pref_extras_pending")
        private val pendingPersonalDetailsKey = booleanPreferencesKey("pref_pending_personal_details")
        private val gymUsersProgressBannerKey = booleanPreferencesKey("pref_gym_users_progress_banner")
        /**
         * Unlike its neighbours, this key name is camelCase with no pref_ prefix. It is still the
         * stored name, so it must stay exactly this way for readIgnoreWeeklyRecapConditions to
         * find earlier values.
         */
        private val ignoreWeeklyRecapConditionsKey = booleanPreferencesKey("ignoreWeeklyRecapConditions")
        private val lastWorkoutsSyncTimeKey = longPreferencesKey("pref_last_workouts_sync_time")
        private val reminderSetupBlockedKey = booleanPreferencesKey("pref_reminder_setup_blocked")
        private val timeFramedPlanLockedWeeklyGoalKey = intPreferencesKey("pref_time_framed_plan_locked_weekly_goal")
        private val warmWelcome20TipsWereShownKey = booleanPreferencesKey("pref_warm_welcome_20_tips_were_shown")
        private val warmWelcomeTooltip1WasShownKey = booleanPreferencesKey("pref_warm_welcome_tooltip_1_was_shown")
        private val welcomeTooltipWasShownKey = booleanPreferencesKey("pref_welcome_tooltip_was_shown")
        private val planSettingsHintWasShownKey = booleanPreferencesKey("pref_plan_settings_hint_was_shown")
        private val reminderSetupDismissedKey = booleanPreferencesKey("pref_reminder_setup_dismissed")
        /**
         * A String key, unlike the other dates here, which sit in Long keys behind a date mapper.
         * No mapper is applied, so the text is stored and returned exactly as the caller passes
         * it.
         */
        private val reminderSetupLastShownDateKey = stringPreferencesKey("pref_reminder_setup_last_shown_date")
        private val shouldShowObeseBeginnersPlanKey = booleanPreferencesKey("pref_should_show_obese_beginners_plan")
        /**
         * The obese plan state is spread over these keys, each with its own wrapper. Nothing in
         * this class writes them together, so updating, say, day and week takes two separate
         * writes.
         */
        private val obesePlanDayKey = intPreferencesKey("pref_obese_plan_day")
        private val obesePlanWeekKey = intPreferencesKey("pref_obese_plan_week")
        private val obesePlanCompletedWorkoutsKey = intPreferencesKey("pref_obese_plan_completed_workouts")
        private val obesePlanSkippedWorkoutsKey = intPreferencesKey("pref_obese_plan_skipped_workouts")
        private val obesePlanLastWorkoutDateKey = longPreferencesKey("pref_obese_plan_last_workout_date")
        private val obesePlanLastWorkoutIdKey = intPreferencesKey("pref_obese_plan_last_workout_id")
        private val obesePlanFeedbackKey = stringPreferencesKey("pref_obese_plan_feedback")
        private val obesePlanLevelKey = intPreferencesKey("pref_obese_plan_level")
        private val obesePlanFinishDateKey = longPreferencesKey("pref_obese_plan_finish_date")
        private val obesePlanStartDateTimeKey = longPreferencesKey("pref_obese_plan_start_date_time")
        private val obesePlanFinishedKey = booleanPreferencesKey("pref_obese_plan_finished")
        private val planStartDateKey = longPreferencesKey("pref_plan_start_date")
        private val weeklyGoalKey = intPreferencesKey("pref_weekly_goal")
        private val weeklyGoalAutoSetFlagKey = booleanPreferencesKey("pref_weekly_goal_auto_set_flag")
        /**
         * Not the same key as lastWorkoutsSyncTimeKey: the strings differ in word order.
         * workoutsLastSyncTime, a raw Long, and lastWorkoutsSyncTime, a LocalDateTime, therefore
         * never see each other's writes.
         */
        private val workoutsLastSyncTimeKey = longPreferencesKey("pref_workouts_last_sync_time")
        private val workoutsSyncStateKey = stringPreferencesKey("pref_workouts_sync_state")
        private val changeTutorialStartDateKey = longPreferencesKey("pref_change_tutorial_start_date")
        private val isClickedOnChangeExerciseKey = booleanPreferencesKey("pref_is_clicked_on_change_exercise")
        private val isClickedOnInfoKey = booleanPreferencesKey("pref_is_clicked_on_info")
        private val databaseResetTimestampKey = longPreferencesKey("pref_database_reset_timestamp")
        private val launchCountKey = longPreferencesKey("pref_launch_count")
        private val shouldSkipProductScreensKey = booleanPreferencesKey("pref_should_skip_product_screens")
        private val localeKey = stringPreferencesKey("pref_locale")
        private val debugLocalDateTimeKey = longPreferencesKey("pref_debug_local_date_time")
        private val flowSettingsKey = booleanPreferencesKey("pref_flow_settings")
        private val forceShowSwitchGenderKey = booleanPreferencesKey("pref_force_show_switch_gender")
        /**
         * Holds JSON text that featureFlagsJson passes through as a plain String. Unlike the
         * mapped keys, no serializer is attached, so any parsing of this text happens outside this
         * class.
         */
        private val featureFlagsJsonKey = stringPreferencesKey("pref_feature_flags_json")
        private val featureFlagsSyncTimeKey = longPreferencesKey("pref_feature_flags_sync_time")
        private val firstWeeklyRecapTextsSetKey = stringPreferencesKey("pref_first_weekly_recap_texts_set")
        private val secondWeeklyRecapTextsSetKey = stringPreferencesKey("pref_second_weekly_recap_texts_set")
        private val thirdWeeklyRecapTextsSetKey = stringPreferencesKey("pref_third_weekly_recap_texts_set")
        private val fourthWeeklyRecapTextsSetKey = stringPreferencesKey("pref_fourth_weekly_recap_texts_set")
        /**
         * The four shown flags live on keys apart from the four texts sets above, so rewriting a
         * texts set leaves its shown flag as it was, and the reverse.
         */
        private val isFirstWeeklyRecapShownKey = booleanPreferencesKey("pref_is_first_weekly_recap_shown")
        private val isSecondWeeklyRecapShownKey = booleanPreferencesKey("pref_is_second_weekly_recap_shown")
        private val isThirdWeeklyRecapShownKey = booleanPreferencesKey("pref_is_third_weekly_recap_shown")
        private val isFourthWeeklyRecapShownKey = booleanPreferencesKey("pref_is_fourth_weekly_recap_shown")
        private val isFreemiumUnlock2ShownKey = booleanPreferencesKey("pref_is_freemium_unlock2_shown")
        private val freemiumUnlock2ShownTimeKey = longPreferencesKey("pref_freemium_unlock2_shown_time")
        private val isEquipSelectionDisabledKey = booleanPreferencesKey("pref_is_equip_selection_disabled")
        private val isRecoveryBackButtonPressedKey = booleanPreferencesKey("pref_is_recovery_back_button_pressed")
        private val isRecoveryRedDotClickedKey = booleanPreferencesKey("pref_is_recovery_red_dot_clicked")
        private val isFirstOpenOfTimeFramedPlanWorkoutKey = booleanPreferencesKey("pref_is_first_open_of_time_framed_plan_workout")
        private val timeFramedPlanAlreadyCompletedKey = booleanPreferencesKey("pref_time_framed_plan_already_completed")
        /**
         * A separate key from offsetPlanWorkoutsIndexKey on the next line. The two offsets are
         * stored and read on their own, each with its own fallback of 0.
         */
        private val timeFramedPlanWorkoutIndexOffsetKey = intPreferencesKey("pref_time_framed_plan_workout_index_offset")
        private val offsetPlanWorkoutsIndexKey = intPreferencesKey("pref_offset_plan_workouts_index")
        private val planReadyKey = booleanPreferencesKey("pref_plan_ready")
        private val wasShownCompletedObChecklistKey = booleanPreferencesKey("pref_was_shown_completed_ob_checklist")
        private val workoutsUpdatedAtKey = longPreferencesKey("pref_workouts_updated_at")

        /**
         * Builds a key per debug override name. For the name "paywall" it yields the key
         * "debug_menu_paywall_override". readDebugMenuOverride, setDebugMenuOverride and
         * observeDebugFlag all call it, so the same name reaches the same stored string from each
         * of them. These keys are not listed above; they exist only once a name is passed.
         */
        private fun debugMenuOverrideKey(name: String) = stringPreferencesKey("debug_menu_${name}_override")
    }


    /**
     * Handed to BaseDataStoreManager through an override. This class does not read it itself, so
     * its effect depends on the base class.
     */
    override val sharedPreferencesName: String = "prefs_elnotor"

    /**
     * A plain DataStoreValue has a nullable type and no fallback. The nonNullValue wrappers
     * further down are each handed one, so their types are non-null.
     */
    override val authToken: DataStoreValue<String?> = dataStore.dataStoreValue(authTokenKey)

    override val firebasePushToken: DataStoreValue<String?> = dataStore.dataStoreValue(firebasePushTokenKey)

    /**
     * A function, not a property, so each call builds a new wrapper. Every such wrapper addresses
     * deviceIdKey, so all of them read and write the same stored string.
     */
    override fun deviceId(): DataStoreNonNullValue<String> = dataStore.nonNullValue(deviceIdKey, "")

    override val currencyCode: DataStoreValue<String?> = dataStore.dataStoreValue(currencyCodeKey)

    override val startVersion: DataStoreValue<String?> = dataStore.dataStoreValue(startVersionKey)

    override val installDate: DataStoreValue<Int?> = dataStore.dataStoreValue(installDateKey)

    override val lastTimeUpdateEquips: DataStoreNonNullValue<Long> = dataStore.nonNullValue(lastTimeUpdateEquipsKey, 0L)

    /**
     * The month and year variants each have their own started flag and start time, four keys in
     * all. Setting one variant's pair leaves the other's untouched.
     */
    override val isStartedFreemiumUnlock2Month: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isStartedFreemiumUnlock2MonthKey, false)

    override val isStartedFreemiumUnlock2Year: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isStartedFreemiumUnlock2YearKey, false)

    override val timeStartFreemiumUnlock2Month: DataStoreNonNullValue<Long> = dataStore.nonNullValue(timeStartFreemiumUnlock2MonthKey, 0L)

    override val timeStartFreemiumUnlock2Year: DataStoreNonNullValue<Long> = dataStore.nonNullValue(timeStartFreemiumUnlock2YearKey, 0L)

    override val wbFullbodyBodyweight10minCounter: DataStoreNonNullValue<Int> = dataStore.nonNullValue(wbFullbodyBodyweight10minCounterKey, 0)

    override val wbFullbodyBodyweight20minCounter: DataStoreNonNullValue<Int> = dataStore.nonNullValue(wbFullbodyBodyweight20minCounterKey, 0)

    override val wbFullbody10minCounter: DataStoreNonNullValue<Int> = dataStore.nonNullValue(wbFullbody10minCounterKey, 0)

    override val wbFullbody20minCounter: DataStoreNonNullValue<Int> = dataStore.nonNullValue(wbFullbody20minCounterKey, 0)

    override val wbFullbody30minCounter: DataStoreNonNullValue<Int> = dataStore.nonNullValue(wbFullbody30minCounterKey, 0)

    /**
     * Handed true rather than false, like canShowUpdatedProgressBarPopup and
     * needShowExerciseDetailsZoomTip. Readers get true until something writes false.
     */
    override val playerVolume: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(playerVolumeKey, true)

    override val firstWorkoutCompleted: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(firstWorkoutCompletedKey, false)

    /**
     * The Boolean? type leaves room for an unset state besides true and false, unlike the non-null
     * flags, which are given a fallback instead.
     */
    override val promoAlreadyShown: DataStoreValue<Boolean?> = dataStore.dataStoreValue(promoAlreadyShownKey)

    /**
     * The list is stored as JSON text in a String key. ["a", "b"] is written as a JSON array of
     * those two strings and decoded back through ListSerializer. emptyList is handed in as the
     * non-null fallback.
     */
    override val productsId: DataStoreNonNullValue<List<String>> = dataStore.nonNullValueWithMapper(productsIdKey, emptyList(), KotlinSerializationDataStoreMapper(AppJson,
            ListSerializer(String.serializer())
        )
    )

    override val setupCompletedForEquipsWorkoutPlan: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(setupCompletedForEquipsWorkoutPlanKey, false)

    override val setupCompletedForMainWorkoutPlan: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(setupCompletedForMainWorkoutPlanKey, false)

    override val newWorkoutsResetSyncTime: DataStoreNonNullValue<Long> = dataStore.nonNullValue(newWorkoutsResetSyncTimeKey, 0L)

    override val rateUsPeriodAttempt: DataStoreNonNullValue<Int> = dataStore.nonNullValue(rateUsPeriodAttemptKey, 0)

    override val wasOpenedPlanSettings: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(wasOpenedPlanSettingsKey, false)

    override val wasOpenedRecovery: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(wasOpenedRecoveryKey, false)

    override val wasOpenedRecoveryIntro: DataStoreValue<Boolean?> = dataStore.dataStoreValue(wasOpenedRecoveryIntroKey)

    override val abControl: DataStoreValue<Int?> = dataStore.dataStoreValue(abControlKey)

    override val showPlayerControls: DataStoreValue<Boolean?> = dataStore.dataStoreValue(showPlayerControlsKey)

    override val debugMenuWorkoutById: DataStoreValue<Boolean?> = dataStore.dataStoreValue(debugMenuWorkoutByIdItemKey)

    override val debugMenuFirstWorkoutFlow: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(debugMenuFirstWorkoutFlowKey, false)

    override val startScreenVariant: DataStoreValue<String?> = dataStore.dataStoreValue(startScreenVariantKey)

    override val planDaySettingsUpdated: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(planDaySettingsUpdatedKey, false)

    /**
     * Holds a whole PlanSettingsCacheModel as JSON. If the model's serialized fields change, text
     * written earlier must still decode. What happens when it does not is decided inside
     * KotlinSerializationDataStoreMapper.
     */
    override val planSettings: DataStoreValue<PlanSettingsCacheModel?> = dataStore.valueWithMapper(planSettingsKey,
        KotlinSerializationDataStoreMapper(AppJson, PlanSettingsCacheModel.serializer())
    )

    override val changeWorkoutPreviewTipClosed: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(changeWorkoutPreviewTipClosedKey, false)

    /**
     * A LocalDateTime kept in a Long key through localDateTimeMapper. The key must stay a longPreferencesKey
     * for values already written to decode.
     */
    override val dateAcceptPolicies: DataStoreValue<LocalDateTime?> = dataStore.valueWithMapper(dateAcceptPoliciesKey, DataStoreMapper.localDateTimeMapper()
    )

    override val firstDayOfWeek: DataStoreValue<Int?> = dataStore.dataStoreValue(firstDayOfWeekKey)

    override val updatedProgressBarAdoptionDate: DataStoreValue<Long?> = dataStore.dataStoreValue(updatedProgressBarAdoptionDateKey)

    override val setGoalTooltipShown: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(setGoalTooltipShownKey, false)

    override val lastShownUserProgress: DataStoreValue<Int?> = dataStore.dataStoreValue(lastShownUserProgressKey)

    override val canShowUpdatedProgressBarPopup: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(canShowUpdatedProgressBarPopupKey, true)

    override val completedWorkoutsSyncTime: DataStoreValue<LocalDateTime?> = dataStore.valueWithMapper(completedWorkoutsSyncTimeKey, DataStoreMapper.localDateTimeMapper())

    override val previewVisitTime: DataStoreValue<LocalDateTime?> = dataStore.valueWithMapper(previewVisitTimeKey, DataStoreMapper.localDateTimeMapper())

    override val workoutDaysCountCanBeUsedAsWeeklyGoal: DataStoreValue<Boolean?> = dataStore.dataStoreValue(workoutDaysCountCanBeUsedAsWeeklyGoalKey)

    /**
     * The property name drops the V2 that the key name carries. Only the key string decides where
     * the JSON is stored.
     */
    override val userStreak: DataStoreValue<UserStreakCacheModel?> = dataStore.valueWithMapper(userStreakV2Key,
        KotlinSerializationDataStoreMapper(AppJson, UserStreakCacheModel.serializer())
    )

    /**
     * Stored in a Long key through localDateMapper. LocalDate has no time of day, so only the day
     * comes back, in contrast to the LocalDateTime properties that use localDateTimeMapper.
     */
    override val dateOfLastOpening: DataStoreValue<LocalDate?> = dataStore.valueWithMapper(dateOfLastOpeningKey, DataStoreMapper.localDateMapper())

    override val equipsSelectionUploadNeeded: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(equipsSelectionUploadNeededKey, false,)

    private val wasShownMainWorkoutReminder: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(wasShownMainWorkoutReminderKey, false)

    override val firstWorkoutReminderShown: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isFirstWorkoutReminderShownKey, false)
    override val recentWorkoutRateOption: DataStoreValue<String?> = dataStore.dataStoreValue(recentWorkoutRateOptionKey)

    override val shouldSkipIntroExerciseFlowValue: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(shouldSkipIntroExerciseFlowKey, false)

    override val introExerciseFlowPassedValue: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(introExerciseFlowPassedKey, false)

    override val shouldShowTimeFramedPlanValue: DataStoreValue<Boolean?> = dataStore.dataStoreValue(shouldShowTimeFramedPlanKey)

    override val defaultEquipsSelectionId: DataStoreValue<Int?> = dataStore.dataStoreValue(defaultEquipsSelectionIdKey)

    override val isFirstWorkoutScheduled: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isFirstWorkoutScheduledKey, false)

    /**
     * The zoom tip's count and its need-show flag, on the next property, are two separate keys.
     * Nothing in this class ties one to the other, so any rule that links them lives with the
     * caller.
     */
    override val countShowExerciseDetailsZoomTip: DataStoreNonNullValue<Int> = dataStore.nonNullValue(countShowExerciseDetailsZoomTipKey, 0)

    override val needShowExerciseDetailsZoomTip: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(needShowExerciseDetailsZoomTipKey, true)

    /**
     * A map stored as one JSON object, for example {"legs": 0.5} for a single entry. MapSerializer
     * with String keys and Float values turns it back into a Map; emptyMap is the fallback.
     */
    override val userWorkload: DataStoreNonNullValue<Map<String, Float>> = dataStore.nonNullValueWithMapper(userWorkloadKey,
        emptyMap(), KotlinSerializationDataStoreMapper(AppJson,
            MapSerializer(String.serializer(), Float.serializer())
        )
    )

    override val userWorkloadSyncTime: DataStoreValue<Long?> = dataStore.dataStoreValue(userWorkloadSyncTimeKey)

    override val debugUserFeaturesEnabled: DataStoreValue<Boolean?> = dataStore.dataStoreValue(debugUserFeaturesEnabledKey)

    /**
     * The set is written as a JSON array and rebuilt through SetSerializer. A repeated string in
     * stored text therefore comes back once.
     */
    override val debugUserFeatures: DataStoreNonNullValue<Set<String>> = dataStore.nonNullValueWithMapper(debugUserFeaturesKey,
        emptySet(), KotlinSerializationDataStoreMapper(AppJson,
            SetSerializer(String.serializer())
        )
    )

    /**
     * Builds a fresh wrapper over debugMenuOverrideKey(flagKey) and returns its updates flow.
     * After setDebugMenuOverride("x", "on"), this flow for "x" is watching the same key,
     * "debug_menu_x_override".
     */
    override fun observeDebugFlag(flagKey: String): Flow<String?> =
        dataStore.dataStoreValue(debugMenuOverrideKey(flagKey)).updates

    /**
     * Unlike productsId, this list is nullable with no fallback. An unwritten key and a stored
     * empty list can therefore be told apart.
     */
    override val trackedFeatures: DataStoreValue<List<String>?> = dataStore.valueWithMapper(trackedFeaturesKey,
        KotlinSerializationDataStoreMapper(AppJson, ListSerializer(String.serializer()))
    )

    override val shouldUseOldAuthType: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(shouldUseOldAuthTypeKey, false)

    override val debugExactFlowName: DataStoreValue<String?> = dataStore.dataStoreValue(debugExactFlowNameKey)

    override val workoutBuilderSelectedMethod: DataStoreValue<String?> = dataStore.dataStoreValue(workoutBuilderSelectedMethodKey)

    override val warmWelcomeShown: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(warmWelcomeShownKey, false)

    override val warmWelcomeAlwaysDebug: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(warmWelcomeAlwaysDebugKey, false)

    override val challengesSyncDate: DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(challengesSyncDateKey, DataStoreMapper.localDateTimeMapper())

    /**
     * Kept private and exposed through isObeseFlowValue's getter, which returns this very object
     * rather than a new wrapper.
     */
    private val isObeseFlow: DataStoreValue<Boolean?> = dataStore.dataStoreValue(isObeseFlowKey)

    override val isObeseFlowValue: DataStoreValue<Boolean?> get() = isObeseFlow

    override val timeFramedPlanStartDateTimeValue: DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(timeFramedPlanStartDateTimeKey, DataStoreMapper.localDateTimeMapper())

    override val challengesAdoptionDateValue: DataStoreValue<Long?> = dataStore.dataStoreValue(challengesAdoptionDateKey)

    /**
     * The plan and the trigger plan use the same model type and serializer but separate keys, so
     * either can be replaced without touching the other.
     */
    override val edutainmentPlan: DataStoreValue<EdutainmentPlanCacheModel?> = dataStore.valueWithMapper(edutainmentPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer())
    )

    override val edutainmentTriggerPlan: DataStoreValue<EdutainmentPlanCacheModel?> = dataStore.valueWithMapper(edutainmentTriggerPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer()))

    /**
     * The resolved variant is stored through TestVariant's own serializer as JSON text. Its
     * trigger counterpart below uses a separate key, so the two resolutions are independent.
     */
    override val resolvedEdutainmentTestVariant: DataStoreValue<TestVariant?> =
        dataStore.valueWithMapper(resolvedEdutainmentTestVariantKey,
            KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer())
        )

    override val resolvedEdutainmentTriggerTestVariant: DataStoreValue<TestVariant?> =
        dataStore.valueWithMapper(resolvedEdutainmentTriggerTestVariantKey,
            KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer())
        )

    /**
     * A map from String to Boolean, stored as one JSON object. The whole map is written at once,
     * so changing one entry means writing the full map back.
     */
    override val edutainmentTriggersData: DataStoreValue<Map<String, Boolean>?> =
        dataStore.valueWithMapper(edutainmentTriggersDataKey,
            KotlinSerializationDataStoreMapper(
                AppJson, MapSerializer(String.serializer(), Boolean.serializer())
            )
        )

    override val isDisplayMetricsTracked: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isDisplayMetricsTrackedKey, false)

    override val workoutCacheClearLastDate: DataStoreValue<LocalDate?> = dataStore.valueWithMapper(workoutCacheClearLastDateKey, DataStoreMapper.localDateMapper())

    override val debugProductValidationDisabled: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(debugProductValidationDisabledKey, false)

    override val newStreaksInfoPopupWasShown: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(newStreaksInfoPopupWasShownKey, false)

    /**
     * femaleFlow and femaleFlowDebug are separate stored flags, and the same holds for the two
     * force-gender debug flags. This class never combines them; any rule choosing between them is
     * outside it.
     */
    override val femaleFlow: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(femaleFlowKey, false)

    override val femaleFlowDebug: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(femaleFlowDebugKey, false)

    override val forceFemaleGenderWhenCreateDebug: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(forceFemaleGenderWhenCreateDebugKey, false)

    override val forceShowGenderSwitchDebug: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(forceShowGenderSwitchDebugKey, false)

    override val newHomePlayerFirstWorkoutDate: DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(newHomePlayerFirstWorkoutDateKey, DataStoreMapper.localDateTimeMapper()
        )

    override val newHomePlayerUserEducatedAboutInfo: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(newHomePlayerUserEducatedAboutInfoKey, false)

    override val newHomePlayerUserEducatedAboutChanges: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(newHomePlayerUserEducatedAboutChangesKey, false)

    /**
     * Each tip has a shown flag here and a matching debug show-always flag further down, all on
     * separate keys with false as fallback. This class does not combine a shown flag with its
     * debug flag.
     */
    override val weeklyGoalTipShown: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(weeklyGoalTipShownKey, false)

    override val changeExerciseTipShown: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(changeExerciseTipShownKey, false)

    override val changeWorkoutTipShown: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(changeWorkoutTipShownKey, false)

    override val planSettingsTipShown: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(planSettingsTipShownKey, false)

    override val muscleRecoveryTipShown: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(muscleRecoveryTipShownKey, false)

    override val debugWeeklyGoalTipShowAlways: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(debugWeeklyGoalTipShowAlwaysKey, false)

    override val debugChangeExerciseTipShowAlways: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(debugChangeExerciseTipShowAlwaysKey, false)

    override val debugChangeWorkoutTipShowAlways: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(debugChangeWorkoutTipShowAlwaysKey, false)

    override val debugPlanSettingsTipShowAlways: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(debugPlanSettingsTipShowAlwaysKey, false)

    override val debugMuscleRecoveryTipShowAlways: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(debugMuscleRecoveryTipShowAlwaysKey, false)

    override val restrictionsScreenVisited: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(restrictionsScreenVisitedKey, false)

    /**
     * A first-shown date stored as a day through localDateMapper, so the time of day of the first
     * showing is not kept.
     */
    override val restrictionsCardFirstShownDate: DataStoreValue<LocalDate?> =
        dataStore.valueWithMapper(restrictionsCardFirstShownDateKey, DataStoreMapper.localDateMapper()
        )

    /**
     * extrasType and extrasPending are plain strings with no mapper, so any structure inside them
     * is the caller's to encode and decode.
     */
    override val extrasType: DataStoreValue<String?> =
        dataStore.dataStoreValue(extrasTypeKey)

    override val extrasPending: DataStoreValue<String?> =
        dataStore.dataStoreValue(extrasPendingKey)

    private val gymUsersProgressBanner: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(gymUsersProgressBannerKey, false)

    override val pendingPersonalDetails: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(pendingPersonalDetailsKey, false)

    private val ignoreWeeklyRecapConditions: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(ignoreWeeklyRecapConditionsKey, false)

    /**
     * Builds the override key from name on every call, then reads it. setDebugMenuOverride below
     * writes through the same key, so a value set there is what this returns.
     */
    override suspend fun readDebugMenuOverride(name: String): String? =
        dataStore.dataStoreValue(debugMenuOverrideKey(name)).get()

    override suspend fun setDebugMenuOverride(name: String, value: String?) {
        dataStore.dataStoreValue(debugMenuOverrideKey(name)).set(value)
    }

    /**
     * Reads through getBlocking so it can run from non-suspending code. uppercase() is
     * locale-invariant, so "uah" becomes "UAH" and yields true, "USD" yields false, and a null
     * code makes the safe call return null, which does not equal "UAH", so false.
     */
    override fun isCurrencyUah() = (currencyCode.getBlocking()?.uppercase() == "UAH")

    /**
     * A LocalDateTime held in a Long key. Null means workouts were never synced.
     */
    override val lastWorkoutsSyncTime: DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(lastWorkoutsSyncTimeKey, DataStoreMapper.localDateTimeMapper())

    /**
     * Private, so outside code sees this flag only through isReminderSetupBlocked, which suspends
     * on get. false is handed in as the fallback.
     */
    private val reminderSetupBlocked: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(reminderSetupBlockedKey, false)

    override suspend fun isReminderSetupBlocked(): Boolean = reminderSetupBlocked.get()

    /**
     * Function-style accessors build a new wrapper on each call. Each wrapper addresses the same
     * fixed key, so separate calls read and write one stored value.
     */
    override fun timeFramedPlanLockedWeeklyGoal(): DataStoreValue<Int?> =
        dataStore.dataStoreValue(timeFramedPlanLockedWeeklyGoalKey)

    override fun warmWelcome20TipsWereShown(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(warmWelcome20TipsWereShownKey, false)

    override fun warmWelcomeTooltip1WasShown(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(warmWelcomeTooltip1WasShownKey, false)

    override fun welcomeTooltipWasShown(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(welcomeTooltipWasShownKey, false)

    override fun planSettingsHintWasShown(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(planSettingsHintWasShownKey, false)

    override fun reminderSetupDismissedPref(): DataStoreValue<Boolean?> =
        dataStore.dataStoreValue(reminderSetupDismissedKey)

    /**
     * An ISO local date string (yyyy-MM-dd), as the reminder setup check parses it.
     */
    override fun reminderSetupLastShownDatePref(): DataStoreValue<String?> =
        dataStore.dataStoreValue(reminderSetupLastShownDateKey)

    override fun shouldShowObeseBeginnersPlan(): DataStoreValue<Boolean?> =
        dataStore.dataStoreValue(shouldShowObeseBeginnersPlanKey)

    override fun obesePlanDay(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanDayKey)

    override fun obesePlanWeek(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanWeekKey)

    override fun obesePlanCompletedWorkouts(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanCompletedWorkoutsKey)

    override fun obesePlanSkippedWorkouts(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanSkippedWorkoutsKey)

    /**
     * The last workout date and the finish date keep only the day through localDateMapper, while
     * obesePlanStartDateTime keeps date and time through localDateTimeMapper.
     */
    override fun obesePlanLastWorkoutDate(): DataStoreValue<LocalDate?> =
        dataStore.valueWithMapper(obesePlanLastWorkoutDateKey, DataStoreMapper.localDateMapper())

    override fun obesePlanLastWorkoutId(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanLastWorkoutIdKey)

    override fun obesePlanFeedback(): DataStoreValue<String?> = dataStore.dataStoreValue(obesePlanFeedbackKey)

    override fun obesePlanLevel(): DataStoreValue<Int?> = dataStore.dataStoreValue(obesePlanLevelKey)

    override fun obesePlanFinishDate(): DataStoreValue<LocalDate?> =
        dataStore.valueWithMapper(obesePlanFinishDateKey, DataStoreMapper.localDateMapper())

    override fun obesePlanStartDateTime(): DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(obesePlanStartDateTimeKey, DataStoreMapper.localDateTimeMapper())

    override fun obesePlanFinished(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(obesePlanFinishedKey)

    /**
     * A LocalDateTime in a Long key through localDateTimeMapper, unlike the day-only dates of the
     * obese plan.
     */
    override fun planStartDate(): DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(planStartDateKey, DataStoreMapper.localDateTimeMapper())

    /**
     * The goal and its auto-set flag are separate keys. Writing a new goal does not change the
     * flag; a caller that needs both updated writes both.
     */
    override fun weeklyGoal(): DataStoreValue<Int?> = dataStore.dataStoreValue(weeklyGoalKey)

    override fun weeklyGoalAutoSetFlag(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(weeklyGoalAutoSetFlagKey, false)

    override fun weeklyGoalIsZero(): DataStoreValue<Int?> = lastShownUserProgress

    /**
     * A timestamp in a Long key, as written by ResetWorkoutsLastSyncTimeInteractor.
     */
    override fun workoutsLastSyncTime(): DataStoreValue<Long?> = dataStore.dataStoreValue(workoutsLastSyncTimeKey)

    override fun workoutsSyncState(): DataStoreValue<String?> = dataStore.dataStoreValue(workoutsSyncStateKey)

    override val changeTutorialStartDate: DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(changeTutorialStartDateKey, DataStoreMapper.localDateTimeMapper())

    override val isClickedOnChangeExercise: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(isClickedOnChangeExerciseKey, false)

    override val isClickedOnInfo: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isClickedOnInfoKey, false)

    /**
     * A timestamp in milliseconds. Null means the database was never reset.
     */
    override val databaseResetTimestamp: DataStoreValue<Long?> = dataStore.dataStoreValue(databaseResetTimestampKey)

    override val launchCount: DataStoreNonNullValue<Long> = dataStore.nonNullValue(launchCountKey, 0L)

    private val shouldSkipProductScreensValue: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(shouldSkipProductScreensKey, false)

    /**
     * Uses getOrDefault rather than the suspending get, so it can run outside a coroutine. It
     * falls back to the false handed to nonNullValue.
     */
    override fun shouldSkipProductScreens(): Boolean = shouldSkipProductScreensValue.getOrDefault()

    private val locale: DataStoreValue<String?> = dataStore.dataStoreValue(localeKey)

    /**
     * Reads the private locale wrapper through getBlocking. Nothing here writes that key, so the
     * value comes from whatever else writes pref_locale.
     */
    override fun getLocale(): String? = locale.getBlocking()

    override fun debugLocalDateTime(): DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(debugLocalDateTimeKey, DataStoreMapper.localDateTimeMapper())

    override fun flowSettings(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(flowSettingsKey)

    /**
     * A different key from forceShowGenderSwitchDebug, despite the similar name. The two flags are
     * stored and read independently.
     */
    override fun forceShowSwitchGender(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(forceShowSwitchGenderKey)

    /**
     * The same stored flag that readGymUsersProgressBanner and setGymUsersProgressBanner use.
     */
    override fun gymUsersBannerShown(): DataStoreNonNullValue<Boolean> = gymUsersProgressBanner

    /**
     * The flags text and its sync time are separate keys. A write to one does not stamp the other.
     */
    override fun featureFlagsJson(): DataStoreValue<String?> = dataStore.dataStoreValue(featureFlagsJsonKey)

    override fun featureFlagsSyncTime(): DataStoreValue<LocalDateTime?> =
        dataStore.valueWithMapper(featureFlagsSyncTimeKey, DataStoreMapper.localDateTimeMapper())

    /**
     * Each weekly recap type keeps its own texts set as JSON under its own key.
     */
    override fun firstWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?> = weeklyRecapTextsSet(firstWeeklyRecapTextsSetKey)

    override fun secondWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?> = weeklyRecapTextsSet(secondWeeklyRecapTextsSetKey)

    override fun thirdWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?> = weeklyRecapTextsSet(thirdWeeklyRecapTextsSetKey)

    override fun fourthWeeklyRecapTextsSet(): DataStoreValue<WeeklyRecapTextsSet?> = weeklyRecapTextsSet(fourthWeeklyRecapTextsSetKey)

    /**
     * Shared by the four recap accessors. Each call pairs the given key with a fresh
     * WeeklyRecapTextsSet mapper, so the first through fourth sets differ only in key.
     */
    private fun weeklyRecapTextsSet(key: Preferences.Key<String>): DataStoreValue<WeeklyRecapTextsSet?> =
        dataStore.valueWithMapper(key, KotlinSerializationDataStoreMapper(AppJson, WeeklyRecapTextsSet.serializer()))

    override fun isFirstWeeklyRecapShown(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(isFirstWeeklyRecapShownKey)

    override fun isSecondWeeklyRecapShown(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(isSecondWeeklyRecapShownKey)

    override fun isThirdWeeklyRecapShown(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(isThirdWeeklyRecapShownKey)

    override fun isFourthWeeklyRecapShown(): DataStoreValue<Boolean?> = dataStore.dataStoreValue(isFourthWeeklyRecapShownKey)

    /**
     * The shown flag and the shown time are separate keys, so a caller that marks the unlock as
     * shown writes the time separately.
     */
    override fun isFreemiumUnlock2Shown(): DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isFreemiumUnlock2ShownKey, false)

    /**
     * Epoch milliseconds of the moment the unlock was shown; 0 until then.
     */
    override fun freemiumUnlock2ShownTime(): DataStoreNonNullValue<Long> = dataStore.nonNullValue(freemiumUnlock2ShownTimeKey, 0L)

    override fun isEquipSelectionDisabled(): DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isEquipSelectionDisabledKey, false)

    /**
     * The equipment set that a pending selection upload goes to: the user's default set, whose id the
     * selection screens store.
     */
    override fun pendingEquipId(): DataStoreValue<Int?> = defaultEquipsSelectionId

    /**
     * The same stored flag as equipsSelectionUploadNeeded.
     */
    override fun pendingEquipUploadFlag(): DataStoreNonNullValue<Boolean> = equipsSelectionUploadNeeded

    override fun isRecoveryBackButtonPressed(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(isRecoveryBackButtonPressedKey, false)

    override fun isRecoveryRedDotClicked(): DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(isRecoveryRedDotClickedKey, false)

    override fun isFirstOpenOfTimeFramedPlanWorkoutPref(): DataStoreValue<Boolean?> =
        dataStore.dataStoreValue(isFirstOpenOfTimeFramedPlanWorkoutKey)

    override fun timeFramedPlanAlreadyCompletedPref(): DataStoreValue<Boolean?> =
        dataStore.dataStoreValue(timeFramedPlanAlreadyCompletedKey)

    /**
     * Both offsets are handed 0 as fallback, so before any write, indices are read with no offset
     * applied.
     */
    override fun timeFramedPlanWorkoutIndexOffset(): DataStoreNonNullValue<Int> =
        dataStore.nonNullValue(timeFramedPlanWorkoutIndexOffsetKey, 0)

    override fun offsetPlanWorkoutsIndex(): DataStoreNonNullValue<Int> = dataStore.nonNullValue(offsetPlanWorkoutsIndexKey, 0)

    override fun planReady(): DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(planReadyKey, false)

    override fun wasShownCompletedObChecklist(): DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(wasShownCompletedObChecklistKey, false)

    /**
     * A raw Long with no mapper, unlike the LocalDateTime sync times. The caller decides the unit
     * of the value it stores.
     */
    override fun workoutsUpdatedAt(): DataStoreValue<Long?> = dataStore.dataStoreValue(workoutsUpdatedAtKey)

    /**
     * Reads and writes go through the private property, which gymUsersBannerShown also returns.
     */
    override suspend fun readGymUsersProgressBanner(): Boolean = gymUsersProgressBanner.get()

    override suspend fun setGymUsersProgressBanner(value: Boolean) = gymUsersProgressBanner.set(value)

    /**
     * The pair reads and writes the private ignoreWeeklyRecapConditions wrapper, the only route to
     * its camelCase key.
     */
    override suspend fun readIgnoreWeeklyRecapConditions(): Boolean = ignoreWeeklyRecapConditions.get()

    override suspend fun setIgnoreWeeklyRecapConditions(value: Boolean) =
        ignoreWeeklyRecapConditions.set(value)

    /**
     * DataStore calls migrate and cleanUp only for a migration whose shouldMigrate returns true.
     * The single migration listed here returns false, so stored data passes through unchanged. A
     * new migration added to this list needs shouldMigrate to be true only while data is still in
     * the old shape.
     */
    override val migrations: List<DataMigration<Preferences>>
        get() {
        super.migrations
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
     * The key is built from the type, so a type whose key is "coach" maps to
     * "pref_voiceover_coach_enabled". Changing a VoiceoverType's key value moves it to a new
     * stored key and leaves the old flag behind.
     */
    override fun voiceoverEnabled(type: VoiceoverType): DataStoreValue<Boolean?> =
        dataStore.dataStoreValue(booleanPreferencesKey("pref_voiceover_${type.key}_enabled"))

    /**
     * One JSON settings object per workout method, under a key with no pref_ prefix, such as
     * "workout_builder_settings_x" for a method whose key is "x". Each method's settings are
     * stored and replaced on their own.
     */
    override fun workoutBuilderSettings(method: WorkoutMethod): DataStoreValue<WorkoutBuilderSettings?> =
        dataStore.valueWithMapper(stringPreferencesKey("workout_builder_settings_${method.key}"),
            KotlinSerializationDataStoreMapper(AppJson, WorkoutBuilderSettings.serializer())
        )

    /** One DataStore backs every interface here, so one clear empties them all. */
    override suspend fun clear() = clearAll()
}
