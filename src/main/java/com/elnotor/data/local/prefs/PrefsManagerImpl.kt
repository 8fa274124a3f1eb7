/*
 * Keeps the app's saved settings, flags, timestamps and cached models in one Preferences
 * DataStore, taken from BaseDataStoreManager, and gives each one a typed holder that callers read,
 * write or observe. Keys live in the companion object, and the properties wrap them when the
 * instance is built. Lists, maps, enums and plan models are stored as JSON text in string keys
 * through KotlinSerializationDataStoreMapper with AppJson. Date values are stored in long keys
 * through the library's date mappers. A few methods build their key per call from an argument, so
 * one function serves a whole family of entries.
 */
package com.elnotor.data.local.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elnotor.data.local.prefs.mapper.KotlinSerializationDataStoreMapper
import com.elnotor.domain.model.edutainment.EdutainmentPlanCacheModel
import com.elnotor.domain.model.enums.TestVariant
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.model.workout_settings.WorkoutBuilderSettings
import com.elnotor.domain.repository.PrefsManager
import com.elnotor.serialization.AppJson
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.dataStoreValue
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Singleton

/**
 * Implements PrefsManager on one Preferences DataStore. Each property is a typed holder bound to
 * one key from the companion object. Holders made with nonNullValue return their given
 * default when the key is absent; those made with dataStoreValue can yield null.
 */
@Singleton
class PrefsManagerImpl(
    context: Context,
) : PrefsManager, BaseDataStoreManager(context) {

    /**
     * Required override of the base manager's store name. The string is a persisted identifier, so
     * it needs to stay as written for existing data to be found.
     */
    override val sharedPreferencesName: String = "prefs_elnotor"

    /**
     * Returns one migration that does nothing. DataStore calls migrate only when shouldMigrate
     * returns true, and here it always returns false, so stored data passes through unchanged. The
     * getter builds a new list and a new object on every access.
     */
    override val migrations: List<DataMigration<Preferences>>
        get() {
            // the base migrations are not included in the result
            super.migrations
            return listOf(
                object : DataMigration<Preferences> {
                    override suspend fun cleanUp() = Unit

                    // False for any input, so opening the store never rewrites its contents.
                    override suspend fun shouldMigrate(currentData: Preferences): Boolean = false

                    override suspend fun migrate(currentData: Preferences): Preferences = currentData
                }
            )
        }

    /**
     * Builds the key per call from type.key, so each voiceover type has its own boolean entry. For
     * example, a type whose key is k reads and writes pref_voiceover_k_enabled. The holder is
     * nullable, so a type that was never set yields null rather than false, and the caller picks
     * the fallback.
     */
    override fun voiceoverEnabled(type: VoiceoverType) = dataStore.dataStoreValue(
        booleanPreferencesKey("pref_voiceover_${type.key}_enabled")
    )

    /**
     * One JSON entry per workout method, keyed as workout_builder_settings_ plus method.key,
     * without the pref_ prefix. Values go through WorkoutBuilderSettings.serializer() with
     * AppJson, so changing how that model serializes changes how entries already on disk are read.
     */
    override fun workoutBuilderSettings(method: WorkoutMethod) = dataStore.dataStoreValue(
        stringPreferencesKey("workout_builder_settings_" + method.key),
        KotlinSerializationDataStoreMapper(AppJson, WorkoutBuilderSettings.serializer())
    )

    /**
     * Observes the same entry that setDebugMenuOverride writes and getDebugMenuOverride reads. All
     * three get their key from debugMenuOverrideKey, so they address one entry per flag. A flag
     * with no stored override gives null.
     */
    override fun debugMenuOverrideFlow(flagKey: String): Flow<String?> {
        val prefKey = debugMenuOverrideKey(flagKey)
        return dataStore.dataStoreValue(prefKey).observe()
    }

    /**
     * The nullable value is passed straight to the holder's set for this flag's key.
     */
    override suspend fun setDebugMenuOverride(flagKey: String, value: String?) {
        val key = debugMenuOverrideKey(flagKey)
        dataStore.dataStoreValue(key)
            .set(value)
    }

    /**
     * One suspending read of the override for this flag, with null when nothing is stored under
     * its key.
     */
    override suspend fun getDebugMenuOverride(flagKey: String): String? {
        val key = debugMenuOverrideKey(flagKey)
        return dataStore.dataStoreValue(key)
            .get()
    }

    /**
     * A non-suspending read, since this function is not suspend. The code is upper-cased before
     * comparing, so "uah" and "UAH" both give true. A missing code makes the left side null, which
     * never equals "UAH", so the result is false.
     */
    override fun isCurrencyUah(): Boolean {
        return currencyCode.getBlocking()?.uppercase() == "UAH"
    }

    /**
     * Builds a holder on each call instead of keeping a property. When the key is absent, the
     * default false comes back, so the reminder counts as not yet shown.
     */
    override suspend fun isReminderSetupAlreadyShown(): Boolean {
        val holder = dataStore.nonNullValue(reminderSetupAlreadyShownKey, false)
        return holder.get()
    }

    /**
     * Property initializers run once, when the instance is built, so each holder is created once
     * and reused. Without a mapper, the value type is the key's own type: authTokenKey is a string
     * key, so authToken holds String?.
     */
    override val authToken = dataStore.dataStoreValue(authTokenKey)
    override val firebasePushToken = dataStore.dataStoreValue(firebasePushTokenKey)
    override val featureFlags = dataStore.dataStoreValue(featureFlagsKey)
    /**
     * Stored in a long key; reads and writes go through DataStoreMapper.dateTimeMapper() rather
     * than exposing the raw long.
     */
    override val featureFlagsSyncDateTime =
        dataStore.dataStoreValue(
            featureFlagsSyncDateTimeKey,
            DataStoreMapper.dateTimeMapper()
        )
    override val currencyCode = dataStore.dataStoreValue(currencyCodeKey)
    override val startVersion = dataStore.dataStoreValue(startVersionKey)
    override val installDate = dataStore.dataStoreValue(installDateKey)
    /**
     * A reader gets 0L, not null, until the first write.
     */
    override val lastTimeUpdateEquips =
        dataStore.nonNullValue(lastTimeUpdateEquipsKey, 0L)
    /**
     * The month and year flags and their start times are four separate entries. Before anything is
     * saved, each flag reads false and each time reads 0L.
     */
    override val isStartedFreemiumUnlock2Month =
        dataStore.nonNullValue(isStartedFreemiumUnlock2MonthKey, false)
    override val isStartedFreemiumUnlock2Year =
        dataStore.nonNullValue(isStartedFreemiumUnlock2YearKey, false)
    override val timeStartFreemiumUnlock2Month =
        dataStore.nonNullValue(timeStartFreemiumUnlock2MonthKey, 0L)
    override val timeStartFreemiumUnlock2Year =
        dataStore.nonNullValue(timeStartFreemiumUnlock2YearKey, 0L)
    /**
     * Five separate Int counters, one key each, and each reads 0 until it is first written.
     */
    override val wbFullbodyBodyweight10minCounter =
        dataStore.nonNullValue(wbFullbodyBodyweight10minCounterKey, 0)
    override val wbFullbodyBodyweight20minCounter =
        dataStore.nonNullValue(wbFullbodyBodyweight20minCounterKey, 0)
    override val wbFullbody10minCounter =
        dataStore.nonNullValue(wbFullbody10minCounterKey, 0)
    override val wbFullbody20minCounter =
        dataStore.nonNullValue(wbFullbody20minCounterKey, 0)
    override val wbFullbody30minCounter =
        dataStore.nonNullValue(wbFullbody30minCounterKey, 0)
    /**
     * playerVolumeKey is a boolean key, so this holder carries Boolean?.
     */
    override val playerVolume = dataStore.dataStoreValue(playerVolumeKey)
    override val firstWorkoutCompleted =
        dataStore.nonNullValue(firstWorkoutCompletedKey, false)
    /**
     * Nullable: a missing entry gives null, whereas firstWorkoutCompleted above gives false.
     */
    override val promoAlreadyShown = dataStore.dataStoreValue(promoAlreadyShownKey)
    /**
     * A string key with no mapper, so the date is kept as whatever text callers write.
     */
    override val reminderSetupLastShownDate =
        dataStore.dataStoreValue(reminderSetupLastShownDateKey)
    /**
     * The list is JSON-encoded into a single string key with ListSerializer(String.serializer()).
     * An absent key yields the empty list, so a list never saved and a saved empty list read the
     * same.
     */
    override val productsId = dataStore.nonNullValue(
        productsIdKey,
        listOf(),
        KotlinSerializationDataStoreMapper(AppJson, ListSerializer(String.serializer())),
    )
    override val setupCompletedForEquipsWorkoutPlan = dataStore.nonNullValue(
        setupCompletedForEquipsWorkoutPlanKey,
        false,
    )
    override val setupCompletedForMainWorkoutPlan = dataStore.nonNullValue(
        setupCompletedForMainWorkoutPlanKey,
        false,
    )
    /**
     * Reads 0L until the first write.
     */
    override val newWorkoutsResetSyncTime =
        dataStore.nonNullValue(newWorkoutsResetSyncTimeKey, 0L)
    override val rateUsPeriodAttempt = dataStore.nonNullValue(rateUsPeriodAttemptKey, 0)
    override val newPlanSettingsOpened = dataStore.nonNullValue(newPlanSettingsOpenedKey, false)
    override val wasOpenedPlanSettings = dataStore.nonNullValue(wasOpenedPlanSettingsKey, false)
    override val wasOpenedRecovery = dataStore.nonNullValue(wasOpenedRecoveryKey, false)
    /**
     * Nullable, unlike wasOpenedRecovery just above, which falls back to false.
     */
    override val wasOpenedRecoveryIntro = dataStore.dataStoreValue(wasOpenedRecoveryIntroKey)
    override val wasShownCompletedObChecklist =
        dataStore.nonNullValue(
            wasShownCompletedObChecklistKey,
            false,
        )
    /**
     * An int key without a default, so the value is Int? and null until set.
     */
    override val abControl = dataStore.dataStoreValue(abControlKey)
    override val showPlayerControls = dataStore.dataStoreValue(showPlayerControlsKey)
    override val debugMenuWorkoutByIdItem =
        dataStore.dataStoreValue(debugMenuWorkoutByIdItemKey)
    override val debugMenuFirstWorkoutFlow =
        dataStore.nonNullValue(debugMenuFirstWorkoutFlowKey, false)
    override val startScreenVariant = dataStore.dataStoreValue(startScreenVariantKey)
    override val planDaySettingsWereUpdated =
        dataStore.nonNullValue(planDaySettingsWereUpdatedKey, false)
    /**
     * Plan settings cached as one JSON string using PlanSettingsCacheModel.serializer(), and null
     * while nothing is cached.
     */
    override val planSettings = dataStore.dataStoreValue(
        planSettingsKey,
        KotlinSerializationDataStoreMapper(AppJson, PlanSettingsCacheModel.serializer()),
    )
    override val changeWorkoutPreviewTipClosed =
        dataStore.nonNullValue(changeWorkoutPreviewTipClosedKey, false)
    /**
     * A long key read through dateTimeMapper, like the feature-flag sync time.
     */
    override val dateAcceptPolicies = dataStore.dataStoreValue(
        dateAcceptPoliciesKey,
        DataStoreMapper.dateTimeMapper(),
    )
    override val firstDayOfWeek = dataStore.dataStoreValue(firstDayOfWeekKey)
    /**
     * A long key with no mapper, so callers get the raw Long? rather than a mapped date-time.
     */
    override val updatedProgressBarAdoptionDate =
        dataStore.dataStoreValue(updatedProgressBarAdoptionDateKey)
    override val setGoalTooltipShown =
        dataStore.nonNullValue(setGoalTooltipShownKey, false)
    override val wwTooltip1Shown =
        dataStore.nonNullValue(wwTooltip1ShownKey, false)
    override val lastShownUserProgress =
        dataStore.dataStoreValue(lastShownUserProgressKey)
    /**
     * Defaults to true, so the popup counts as allowed until something stores false.
     */
    override val canShowUpdatedProgressBarPopup = dataStore.nonNullValue(
        canShowUpdatedProgressBarPopupKey,
        true,
    )
    override val completedWorkoutsSyncTime =
        dataStore.dataStoreValue(completedWorkoutsSyncTimeKey, DataStoreMapper.dateTimeMapper())
    override val workoutDaysCountCanBeUsedAsWeeklyGoal = dataStore.dataStoreValue(
        workoutDaysCountCanBeUsedAsWeeklyGoalKey,
    )
    /**
     * Cached streak as JSON with UserStreakCacheModel.serializer(); the model comes from the data
     * layer's own model package, not the domain one.
     */
    override val userStreakV2 = dataStore.dataStoreValue(
        userStreakV2Key,
        KotlinSerializationDataStoreMapper(AppJson, UserStreakCacheModel.serializer()),
    )
    /**
     * Goes through DataStoreMapper.dateMapper(), not the dateTimeMapper used by the sync-time
     * holders.
     */
    override val dateOfLastOpening = dataStore.dataStoreValue(
        dateOfLastOpeningKey,
        DataStoreMapper.dateMapper(),
    )
    override val equipsSelectionUploadNeeded = dataStore.nonNullValue(
        equipsSelectionUploadNeededKey,
        false
    )
    /**
     * Private, so it is not part of PrefsManager. The property name differs from its key, whose
     * stored name is pref_was_shown_main_workout_reminder.
     */
    private val isMainWorkoutReminderShown = dataStore.nonNullValue(
        wasShownMainWorkoutReminderKey,
        false
    )
    override val isFirstWorkoutReminderShown = dataStore.nonNullValue(
        isFirstWorkoutReminderShownKey,
        false,
    )
    /**
     * Int? with no default, so null until an id is stored.
     */
    override val defaultEquipsSelectionId = dataStore.dataStoreValue(
        defaultEquipsSelectionIdKey,
    )
    override val isFirstWorkoutScheduled = dataStore.nonNullValue(
        isFirstWorkoutScheduledKey,
        false
    )
    override val countShowExerciseDetailsZoomTip = dataStore.nonNullValue(
        countShowExerciseDetailsZoomTipKey,
        0
    )
    /**
     * Starts true when absent, while countShowExerciseDetailsZoomTip above starts at 0. They are
     * separate entries, and nothing here ties one to the other.
     */
    override val needShowExerciseDetailsZoomTip = dataStore.nonNullValue(
        needShowExerciseDetailsZoomTipKey,
        true
    )
    /**
     * A map of String to Float JSON-encoded in one string key, and an empty map when the key is
     * absent.
     */
    override val userWorkload = dataStore.nonNullValue(
        userWorkloadKey,
        mapOf<String, Float>(),
        KotlinSerializationDataStoreMapper(AppJson, MapSerializer(String.serializer(), Float.serializer()))
    )
    /**
     * A raw Long? with no mapper, unlike completedWorkoutsSyncTime, which maps through
     * dateTimeMapper.
     */
    override val userWorkloadSyncTime = dataStore.dataStoreValue(
        userWorkloadSyncTimeKey
    )
    override val debugUserFeaturesEnabled = dataStore.dataStoreValue(debugUserFeaturesEnabledKey)
    /**
     * Encoded with SetSerializer and read back as a set, so duplicate names collapse. An absent
     * key gives the empty set, while the companion switch debugUserFeaturesEnabled above is a
     * nullable Boolean.
     */
    override val debugUserFeatures = dataStore.nonNullValue(
        debugUserFeaturesKey,
        setOf(),
        KotlinSerializationDataStoreMapper(AppJson, SetSerializer(String.serializer())),
    )
    /**
     * The same list encoding as productsId, but nullable, so a missing entry gives null instead of
     * an empty list.
     */
    override val trackedFeatures = dataStore.dataStoreValue(
        trackedFeaturesKey,
        KotlinSerializationDataStoreMapper(AppJson, ListSerializer(String.serializer())),
    )
    override val shouldUseOldAuthType = dataStore.nonNullValue(
        shouldUseOldAuthTypeKey,
        false,
    )
    override val debugExactFlowName = dataStore.dataStoreValue(debugExactFlowNameKey)
    /**
     * A long key read through dateTimeMapper; null until a start is stored.
     */
    override val timeFramedPlanStartDateTime = dataStore.dataStoreValue(
        timeFramedPlanStartDateTimeKey,
        DataStoreMapper.dateTimeMapper(),
    )
    override val timeFramedPlanLockedWeeklyGoal =
        dataStore.dataStoreValue(timeFramedPlanLockedWeeklyGoalKey)
    /**
     * The selected method is kept as a raw string, apart from the per-method JSON entries that
     * workoutBuilderSettings builds.
     */
    override val workoutBuilderSelectedMethod =
        dataStore.dataStoreValue(workoutBuilderSelectedMethodKey)
    override val warmWelcomeShown =
        dataStore.nonNullValue(warmWelcomeShownKey, false)
    override val warmWelcomeAlwaysDebug =
        dataStore.nonNullValue(warmWelcomeAlwaysDebugKey, false)
    /**
     * A long key read through dateTimeMapper, like the other sync times.
     */
    override val challengesSyncDate =
        dataStore.dataStoreValue(challengesSyncDateKey, DataStoreMapper.dateTimeMapper())
    override val isObeseFlow =
        dataStore.dataStoreValue(isObeseFlowKey)
    /**
     * Reads 0 until written.
     */
    override val timeFramedPlanWorkoutIndexOffset =
        dataStore.nonNullValue(timeFramedPlanWorkoutIndexOffsetKey, 0)
    override val timeFramedPlanAlreadyCompleted =
        dataStore.nonNullValue(timeFramedPlanAlreadyCompletedKey, false)
    /**
     * Defaults to true, so the first-open state holds until false is stored.
     */
    override val timeIsFramedPlanFirstOpenOfWorkout =
        dataStore.nonNullValue(timeIsFramedPlanFirstOpenOfWorkoutKey, true)
    /**
     * Four fixed week slots, each with its own boolean key that defaults to false.
     */
    override val weeklyRecapWasOpenWeek1 =
        dataStore.nonNullValue(weeklyRecapWasOpenWeek1Key, false)
    override val weeklyRecapWasOpenWeek2 =
        dataStore.nonNullValue(weeklyRecapWasOpenWeek2Key, false)
    override val weeklyRecapWasOpenWeek3 =
        dataStore.nonNullValue(weeklyRecapWasOpenWeek3Key, false)
    override val weeklyRecapWasOpenWeek4 =
        dataStore.nonNullValue(weeklyRecapWasOpenWeek4Key, false)
    /**
     * Four nullable JSON slots, one per week, each encoded with WeeklyRecapTextsSet.serializer()
     * under its own key.
     */
    override val weeklyRecapTextsSetWeek1 = dataStore.dataStoreValue(
        weeklyRecapTextsSetWeek1Key,
        KotlinSerializationDataStoreMapper(AppJson, WeeklyRecapTextsSet.serializer()),
    )
    override val weeklyRecapTextsSetWeek2 = dataStore.dataStoreValue(
        weeklyRecapTextsSetWeek2Key,
        KotlinSerializationDataStoreMapper(AppJson, WeeklyRecapTextsSet.serializer()),
    )
    override val weeklyRecapTextsSetWeek3 = dataStore.dataStoreValue(
        weeklyRecapTextsSetWeek3Key,
        KotlinSerializationDataStoreMapper(AppJson, WeeklyRecapTextsSet.serializer()),
    )
    override val weeklyRecapTextsSetWeek4 = dataStore.dataStoreValue(
        weeklyRecapTextsSetWeek4Key,
        KotlinSerializationDataStoreMapper(AppJson, WeeklyRecapTextsSet.serializer()),
    )
    /**
     * Two separate caches of the same model type, each under its own JSON string key, so writing
     * one never changes the other.
     */
    override val edutainmentPlan = dataStore.dataStoreValue(
        edutainmentPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer()),
    )
    override val edutainmentTriggerPlan = dataStore.dataStoreValue(
        edutainmentTriggerPlanKey,
        KotlinSerializationDataStoreMapper(AppJson, EdutainmentPlanCacheModel.serializer()),
    )
    /**
     * TestVariant is encoded with its serializer into a string key, and the value is null until
     * one is stored.
     */
    override val resolvedEdutainmentTestVariant = dataStore.dataStoreValue(
        resolvedEdutainmentTestVariantKey,
        KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer()),
    )
    override val resolvedEdutainmentTriggerTestVariant = dataStore.dataStoreValue(
        resolvedEdutainmentTriggerTestVariantKey,
        KotlinSerializationDataStoreMapper(AppJson, TestVariant.serializer()),
    )
    /**
     * A map of String to Boolean in one JSON entry. It is nullable, unlike userWorkload, which
     * falls back to an empty map.
     */
    override val edutainmentTriggersData = dataStore.dataStoreValue(
        edutainmentTriggersDataKey,
        KotlinSerializationDataStoreMapper(AppJson, MapSerializer(String.serializer(), Boolean.serializer()))
    )
    override val isDisplayMetricsTracked =
        dataStore.nonNullValue(isDisplayMetricsTrackedKey, false)
    /**
     * Read through dateMapper, like dateOfLastOpening.
     */
    override val workoutCacheClearLastDate =
        dataStore.dataStoreValue(workoutCacheClearLastDateKey, DataStoreMapper.dateMapper())
    override val debugProductValidationDisabled =
        dataStore.nonNullValue(debugProductValidationDisabledKey, false)
    override val newStreaksInfoPopupWasShown =
        dataStore.nonNullValue(newStreaksInfoPopupWasShownKey, false)
    /**
     * The flag and its debug toggles below are separate boolean entries that default to false, and
     * nothing here combines them.
     */
    override val femaleFlow =
        dataStore.nonNullValue(femaleFlowKey, false)
    override val femaleFlowDebug =
        dataStore.nonNullValue(femaleFlowDebugKey, false)
    override val forceFemaleGenderWhenCreateDebug =
        dataStore.nonNullValue(forceFemaleGenderWhenCreateDebugKey, false)
    override val forceShowGenderSwitchDebug =
        dataStore.nonNullValue(forceShowGenderSwitchDebugKey, false)
    /**
     * A long key with no mapper, so the value is a raw Long?. The property name and the key name
     * put their words in a different order.
     */
    override val debugGenderMigrationEpochDay =
        dataStore.dataStoreValue(genderMigrationEpochDayDebugKey)

    /**
     * Key names are what DataStore writes to disk. Renaming a string loses access to values
     * already saved under the old name, and a key's type has to match whatever value is already
     * stored under that name.
     */
    companion object {
        val authTokenKey = stringPreferencesKey("pref_auth_token")
        val firebasePushTokenKey = stringPreferencesKey("pref_firebase_push_token")
        val featureFlagsKey = stringPreferencesKey("pref_feature_flags")
        val featureFlagsSyncDateTimeKey = longPreferencesKey("pref_feature_flags_sync_date_time")
        val rateUsPeriodAttemptKey = intPreferencesKey("pref_rate_us_period_attempt")
        // The name is written with a Unicode escape in place of a plain letter. Lookups match the
        // exact characters, so retyping the string by hand could produce a different key and lose
        // the saved code.
        val currencyCodeKey = stringPreferencesKey("pref_currency_\u0441ode")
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
        // An int key, so installDate holds Int? rather than a Long.
        val installDateKey = intPreferencesKey("pref_install_date")
        val firstWorkoutCompletedKey = booleanPreferencesKey("pref_first_workout_completed")
        val promoAlreadyShownKey = booleanPreferencesKey("pref_promo_already_shown")
        val setupCompletedForMainWorkoutPlanKey = booleanPreferencesKey("is_setup_completed_for_main_workout_plan")
        val setupCompletedForEquipsWorkoutPlanKey = booleanPreferencesKey("is_setup_completed_for_equips_workout_plan")
        val reminderSetupLastShownDateKey = stringPreferencesKey("pref_reminder_setup_last_shown_date")
        val newWorkoutsResetSyncTimeKey = longPreferencesKey("new_workouts_reset_sync_time")
        // A string key, because productsId stores its list as JSON text; the same holds for the
        // other keys behind serialized holders.
        val productsIdKey = stringPreferencesKey("products_id")
        val newPlanSettingsOpenedKey = booleanPreferencesKey("pref_new_plan_settings_opened")
        val wasOpenedPlanSettingsKey = booleanPreferencesKey("pref_was_opened_plan_settings")
        val wasOpenedRecoveryKey = booleanPreferencesKey("pref_was_opened_recovery")
        val wasOpenedRecoveryIntroKey = booleanPreferencesKey("pref_was_opened_recovery_intro")
        val wasShownCompletedObChecklistKey = booleanPreferencesKey("pref_was_shown_completed_ob_checklist")
        val abControlKey = intPreferencesKey("pref_ab_control")
        val showPlayerControlsKey = booleanPreferencesKey("pref_show_player_controls")
        val debugMenuWorkoutByIdItemKey = booleanPreferencesKey("pref_debug_menu_workout_by_id_item")
        val debugMenuFirstWorkoutFlowKey = booleanPreferencesKey("pref_debug_menu_first_workout_flow")
        val startScreenVariantKey = stringPreferencesKey("pref_start_screen_variant")
        val reminderSetupAlreadyShownKey = booleanPreferencesKey("pref_reminder_setup_already_shown")
        val userWorkloadKey = stringPreferencesKey("pref_user_workload")
        val userWorkloadSyncTimeKey = longPreferencesKey("pref_user_workload_sync_time")
        val planDaySettingsWereUpdatedKey = booleanPreferencesKey("pref_plan_day_settings_were_updated")
        val planSettingsKey = stringPreferencesKey("pref_plan_settings")
        val changeWorkoutPreviewTipClosedKey = booleanPreferencesKey("pref_change_workout_preview_tip_closed")
        // Long keys like this one back the holders that go through dateTimeMapper or dateMapper.
        val dateAcceptPoliciesKey = longPreferencesKey("pref_date_accept_policies")
        val firstDayOfWeekKey = intPreferencesKey("pref_first_day_of_week")
        val updatedProgressBarAdoptionDateKey = longPreferencesKey("pref_updated_progress_bar_adoption_date")
        val setGoalTooltipShownKey = booleanPreferencesKey("pref_set_goal_tooltip_shown")
        val wwTooltip1ShownKey = booleanPreferencesKey("pref_ww_tooltip_1_shown")
        val lastShownUserProgressKey = intPreferencesKey("pref_last_shown_user_progress")
        val canShowUpdatedProgressBarPopupKey = booleanPreferencesKey("pref_can_show_updated_progress_bar_popup")
        val completedWorkoutsSyncTimeKey = longPreferencesKey("pref_completed_workouts_sync_time")
        val workoutDaysCountCanBeUsedAsWeeklyGoalKey =
            booleanPreferencesKey("pref_workout_days_count_can_be_used_as_weekly_goal")
        val userStreakV2Key = stringPreferencesKey("pref_user_streak_v2")
        val dateOfLastOpeningKey = longPreferencesKey("pref_date_of_last_opening")
        val equipsSelectionUploadNeededKey = booleanPreferencesKey("pref_equips_selection_upload_needed")
        val wasShownMainWorkoutReminderKey = booleanPreferencesKey("pref_was_shown_main_workout_reminder")
        val isFirstWorkoutReminderShownKey = booleanPreferencesKey("pref_is_first_workout_reminder_shown")
        val defaultEquipsSelectionIdKey = intPreferencesKey("pref_default_equips_selection_id")
        val debugUserFeaturesEnabledKey = booleanPreferencesKey("pref_debug_user_features_enabled")
        val debugUserFeaturesKey = stringPreferencesKey("pref_debug_user_features")
        val trackedFeaturesKey = stringPreferencesKey("pref_tracked_features")
        val shouldUseOldAuthTypeKey = booleanPreferencesKey("pref_should_use_old_auth_type")
        // It lacks the pref_ prefix that most keys here carry; the stored name is exactly
        // debug_exact_flow_name.
        val debugExactFlowNameKey = stringPreferencesKey("debug_exact_flow_name")
        val timeFramedPlanStartDateTimeKey = longPreferencesKey("pref_time_framed_plan_start_date_time")
        val isFirstWorkoutScheduledKey = booleanPreferencesKey("pref_is_first_workout_scheduled")
        private val needSyncRemindersWithBackendKey = booleanPreferencesKey("pref_need_sync_reminders_with_backend")
        val timeFramedPlanLockedWeeklyGoalKey = intPreferencesKey("pref_time_framed_plan_locked_weekly_goal")
        val countShowExerciseDetailsZoomTipKey = intPreferencesKey("pref_count_show_exercise_details_zoom_tip")
        val needShowExerciseDetailsZoomTipKey = booleanPreferencesKey("pref_need_show_exercise_details_zoom_tip")
        val workoutBuilderSelectedMethodKey = stringPreferencesKey("pref_workout_builder_selected_method")
        val warmWelcomeShownKey = booleanPreferencesKey("pref_warm_welcome_shown")
        val warmWelcomeAlwaysDebugKey = booleanPreferencesKey("pref_warm_welcome_always_debug")
        val challengesSyncDateKey = longPreferencesKey("pref_challenges_sync_date")
        val isObeseFlowKey = booleanPreferencesKey("pref_is_obese_flow")
        val timeFramedPlanWorkoutIndexOffsetKey = intPreferencesKey("pref_time_framed_plan_workout_index_offset")
        val timeFramedPlanAlreadyCompletedKey = booleanPreferencesKey("pref_time_framed_plan_already_completed")
        val timeIsFramedPlanFirstOpenOfWorkoutKey = booleanPreferencesKey("pref_time_is_framed_plan_first_open_of_workout")
        val weeklyRecapWasOpenWeek1Key = booleanPreferencesKey("pref_weekly_recap_was_open_week1")
        val weeklyRecapWasOpenWeek2Key = booleanPreferencesKey("pref_weekly_recap_was_open_week2")
        val weeklyRecapWasOpenWeek3Key = booleanPreferencesKey("pref_weekly_recap_was_open_week3")
        val weeklyRecapWasOpenWeek4Key = booleanPreferencesKey("pref_weekly_recap_was_open_week4")
        // These four hold JSON strings, while the four matching weekly recap flags above are
        // boolean keys.
        val weeklyRecapTextsSetWeek1Key = stringPreferencesKey("pref_weekly_recap_texts_set_week1")
        val weeklyRecapTextsSetWeek2Key = stringPreferencesKey("pref_weekly_recap_texts_set_week2")
        val weeklyRecapTextsSetWeek3Key = stringPreferencesKey("pref_weekly_recap_texts_set_week3")
        val weeklyRecapTextsSetWeek4Key = stringPreferencesKey("pref_weekly_recap_texts_set_week4")
        val isDisplayMetricsTrackedKey = booleanPreferencesKey("pref_is_display_metrics_tracked")
        val workoutCacheClearLastDateKey = longPreferencesKey("pref_workout_cache_clear_last_date")
        val edutainmentPlanKey = stringPreferencesKey("pref_edutainment_plan")
        val edutainmentTriggerPlanKey = stringPreferencesKey("pref_edutainment_trigger_plan")
        val resolvedEdutainmentTestVariantKey = stringPreferencesKey("pref_resolved_edutainment_test_variant")
        val resolvedEdutainmentTriggerTestVariantKey = stringPreferencesKey("pref_resolved_edutainment_trigger_test_variant")
        val edutainmentTriggersDataKey = stringPreferencesKey("pref_edutainment_triggers_data")
        val debugProductValidationDisabledKey = booleanPreferencesKey("pref_debug_product_validation_disabled")
        val newStreaksInfoPopupWasShownKey = booleanPreferencesKey("pref_new_streaks_info_popup_was_shown")
        val femaleFlowKey = booleanPreferencesKey("pref_female_flow")
        val femaleFlowDebugKey = booleanPreferencesKey("pref_female_flow_debug")
        val forceFemaleGenderWhenCreateDebugKey = booleanPreferencesKey("pref_force_female_gender_when_create_debug")
        val forceShowGenderSwitchDebugKey = booleanPreferencesKey("pref_force_show_gender_switch_debug")
        val genderMigrationEpochDayDebugKey = longPreferencesKey("pref_gender_migration_epoch_day_debug")

        // Builds a fresh key for each flag: flagKey x maps to debug_menu_x_override.
        // Preferences.Key equality compares names, so separate calls with the same flagKey reach
        // the same entry, and that lets the three override methods share it.
        fun debugMenuOverrideKey(flagKey: String): Preferences.Key<String> {
            return stringPreferencesKey("debug_menu_${flagKey}_override")
        }
    }
}
