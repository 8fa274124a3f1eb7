/*
 * Declares typed access to locally persisted app and user settings. Most members return a
 * DataStoreNonNullValue or DataStoreValue wrapper from the core data store library, and the type
 * argument states whether null is a possible stored value. A few members skip the wrappers.
 * saveAuthToken, saveValue, loadExcludedExerciseIds and loadActiveDeal are suspending one-shot
 * reads or writes. isUserLoggedIn is a synchronous check, and observeFlag returns a Flow. Two
 * getters take an argument, VoiceoverType or WorkoutMethod, to pick the entry they address.
 */
package com.elnotor.domain.repository

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.VoiceoverType
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

interface PrefsManager {

    fun getUserName(): DataStoreNonNullValue<String>
    fun getCurrentWeight(): DataStoreNonNullValue<Float>
    /**
     * Timestamps here and in most later getters are typed Long?, so null can stand for a missing
     * value.
     */
    fun getInstallTimestamp(): DataStoreValue<Long?>
    fun getAuthToken(): DataStoreValue<String?>
    fun getTargetWeight(): DataStoreNonNullValue<Float>
    /**
     * Suspending write beside the getAuthToken wrapper, so it must run in a coroutine. It takes a
     * non-null String, so null cannot be written through it.
     */
    suspend fun saveAuthToken(value: String)
    fun getRefreshToken(): DataStoreValue<String?>
    fun getAppLocale(): DataStoreNonNullValue<String>
    fun getLastSyncTimestamp(): DataStoreValue<Long?>
    fun getUnitSystem(): DataStoreNonNullValue<String>
    /**
     * This entry and getPendingDeal, getLastShownDeal and getGeoData are typed Any?, so callers
     * must cast what they read.
     */
    fun getActiveDeal(): DataStoreValue<Any?>
    fun getUserEmail(): DataStoreValue<String?>
    /**
     * The non-null wrapper and non-null List<Long> type mean the value is a list, possibly empty,
     * never null.
     */
    fun getFavoriteWorkoutIds(): DataStoreNonNullValue<List<Long>>
    /**
     * Returns a plain Boolean at call time rather than a wrapper or Flow.
     */
    fun isUserLoggedIn(): Boolean
    /**
     * Flags are addressed by a raw String key, so the compiler cannot check the key; callers
     * collect the Flow for its Boolean values.
     */
    fun observeFlag(key: String): Flow<Boolean>
    fun getThemeMode(): DataStoreNonNullValue<String>
    fun getSelectedEquipment(): DataStoreNonNullValue<List<String>>
    fun getLastWorkoutTimestamp(): DataStoreValue<Long?>
    fun getFirstName(): DataStoreValue<String?>
    fun getPlannedWorkoutIds(): DataStoreValue<List<Long>?>
    fun getMusicGenre(): DataStoreNonNullValue<String>
    fun getShownTooltips(): DataStoreNonNullValue<Set<String>>
    fun getSubscriptionExpiration(): DataStoreValue<Long?>
    fun getTrialStartTimestamp(): DataStoreValue<Long?>
    fun getHeight(): DataStoreNonNullValue<Float>
    fun getLastName(): DataStoreValue<String?>
    /**
     * Nullable-kind wrapper with a non-null Set argument, unlike getSeenFeatures, whose Set itself
     * may be null.
     */
    fun getSkippedScreens(): DataStoreValue<Set<String>>
    fun getLastRateUsTimestamp(): DataStoreValue<Long?>
    fun getBodyFatPercent(): DataStoreValue<Float?>
    fun getPendingDeal(): DataStoreValue<Any?>
    fun getLastLaunchTimestamp(): DataStoreValue<Long?>
    fun getStartWeight(): DataStoreNonNullValue<Float>
    fun getTrainingLevel(): DataStoreNonNullValue<String>
    fun getGender(): DataStoreValue<String?>
    fun getInjuries(): DataStoreValue<List<String>?>
    fun getFitnessGoal(): DataStoreValue<String?>
    fun getViewedStories(): DataStoreNonNullValue<Set<String>>
    fun getTrainingLocation(): DataStoreNonNullValue<String>
    fun getPreferredWorkoutTime(): DataStoreNonNullValue<String>
    fun getVoiceVolume(): DataStoreNonNullValue<Float>
    fun getBodyType(): DataStoreValue<String?>
    fun getHealthRestrictions(): DataStoreValue<List<String>?>
    fun getTargetZone(): DataStoreValue<String?>
    /**
     * One-shot suspending read where null is a separate result from an empty list, so callers must
     * handle both.
     */
    suspend fun loadExcludedExerciseIds(): List<Long>?
    fun getAdvertisingId(): DataStoreNonNullValue<String>
    fun getCompletedWorkoutIds(): DataStoreNonNullValue<List<Long>>
    fun getActivityLevel(): DataStoreValue<String?>
    /**
     * The type argument is String? even with the non-null wrapper, so the stored value's type
     * admits null; getHealthConnectEnabled and getAnalyticsConsent use the same pattern with
     * Boolean?.
     */
    fun getPendingDeepLink(): DataStoreNonNullValue<String?>
    fun getCaloriesBurned(): DataStoreNonNullValue<Double>
    fun getDietType(): DataStoreValue<String?>
    fun getOnboardingCompleted(): DataStoreNonNullValue<Boolean>
    fun getDislikedExerciseIds(): DataStoreNonNullValue<List<Long>>
    /**
     * Picks the entry by VoiceoverType; its type argument is a non-null String.
     */
    fun getVoiceoverLanguage(type: VoiceoverType): DataStoreValue<String>
    fun getInstallSource(): DataStoreNonNullValue<String>
    fun getPushToken(): DataStoreValue<String?>
    fun getSoundEnabled(): DataStoreNonNullValue<Boolean>
    fun getLastReminderTimestamp(): DataStoreValue<Long?>
    fun getWorkoutsPerWeek(): DataStoreNonNullValue<Int>
    fun getHealthConnectEnabled(): DataStoreNonNullValue<Boolean?>
    fun getMusicVolume(): DataStoreNonNullValue<Float>
    fun getFocusAreas(): DataStoreNonNullValue<List<String>>
    fun getWorkoutDuration(): DataStoreNonNullValue<Int>
    fun getVibrationEnabled(): DataStoreNonNullValue<Boolean>
    fun getDeviceId(): DataStoreNonNullValue<String>
    fun getFavoriteRecipeIds(): DataStoreNonNullValue<List<Long>>
    fun getReferrer(): DataStoreValue<String?>
    /**
     * Generic String write by raw key, so the key must match the one the corresponding reader
     * uses.
     */
    suspend fun saveValue(key: String, value: String)
    /**
     * Picks the entry by WorkoutMethod; its type argument is non-null Long, unlike the timestamps
     * declared as Long?.
     */
    fun getLastWorkoutMethodTimestamp(method: WorkoutMethod): DataStoreValue<Long>
    fun getCampaign(): DataStoreValue<String?>
    fun getNotificationsEnabled(): DataStoreNonNullValue<Boolean>
    fun getSeenFeatures(): DataStoreValue<Set<String>?>
    fun getMediaSource(): DataStoreValue<String?>
    fun getSelectedProgram(): DataStoreNonNullValue<String>
    fun getNotificationTime(): DataStoreNonNullValue<String>
    fun getLastScreen(): DataStoreValue<String?>
    fun getAnalyticsConsent(): DataStoreNonNullValue<Boolean?>
    fun getWarmUpEnabled(): DataStoreNonNullValue<Boolean>
    fun getPromoCode(): DataStoreValue<String?>
    fun getEquipmentPreset(): DataStoreValue<String?>
    fun getRestDuration(): DataStoreNonNullValue<Int>
    fun getTriggeredEvents(): DataStoreNonNullValue<Set<String>>
    fun getCoolDownEnabled(): DataStoreNonNullValue<Boolean>
    fun getPlaybackSpeed(): DataStoreNonNullValue<Float>
    fun getInstallAppVersion(): DataStoreNonNullValue<String>
    fun getLastAppVersion(): DataStoreNonNullValue<String>
    fun getVoiceoverEnabled(): DataStoreNonNullValue<Boolean>
    fun getLastPaywallTimestamp(): DataStoreValue<Long?>
    fun getWorkoutType(): DataStoreValue<String?>
    fun getAge(): DataStoreValue<Int?>
    fun getLastShownDeal(): DataStoreValue<Any?>
    fun getShownPopups(): DataStoreNonNullValue<Set<String>>
    fun getPurchasedProductIds(): DataStoreNonNullValue<Set<String>>
    fun getCountryCode(): DataStoreValue<String?>
    fun getPreferredDays(): DataStoreValue<List<String>?>
    fun getTimeZone(): DataStoreValue<String?>
    /**
     * Suspending one-shot read typed Any?, declared beside the getActiveDeal wrapper; the
     * interface itself does not tie the two together.
     */
    suspend fun loadActiveDeal(): Any?
    fun getFirstWorkoutTimestamp(): DataStoreValue<Long?>
    fun getSubscriptionId(): DataStoreValue<String?>
    fun getMusicEnabled(): DataStoreNonNullValue<Boolean>
    fun getMarketingConsent(): DataStoreValue<Boolean?>
    fun getGeoData(): DataStoreValue<Any?>
    fun getCurrency(): DataStoreNonNullValue<String>
    /**
     * Non-null Long type, so the count always has a value.
     */
    fun getSessionCount(): DataStoreNonNullValue<Long>
}
