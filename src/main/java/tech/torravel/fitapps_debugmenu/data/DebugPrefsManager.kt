/*
 * Keeps debug-menu settings in a private SharedPreferences file and exposes each one as a Kotlin
 * property backed by a preferences delegate tied to a key from ConstantsPref. Boolean, Long and
 * NotificationScheduleInfo settings get an explicit default, while String settings use a nullable
 * delegate with no default. Some settings also get a flow from PrefsFlowFactory over the same
 * preferences, built from the setting's key and a lambda that reads the matching property.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.Context
import android.content.SharedPreferences

import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The preferences file is opened by name, so separate instances created within the same app read
 * and write the same stored values.
 */
class DebugPrefsManager(
    internal val context: Context,
) {
    /**
     * Internal so code elsewhere in the module can use the raw preferences. Anything written there
     * under one of the key strings shows up through the matching property.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_FILE_NAME,
        Context.MODE_PRIVATE,
    )

    /**
     * Must stay below prefs. Kotlin runs property initializers from top to bottom, so moving this
     * line up would give the factory prefs before it is assigned.
     */
    private val prefsFlowFactory = PrefsFlowFactory(prefs)

    /**
     * Whether the debug menu and its debug features are on: in a debuggable build, or once a valid
     * debug token was received.
     */
    fun isDebugEnabled(): Boolean = DebugUtils.isDebuggable(context)

    var isUserForcePaid by PreferencesDelegator(
        prefs,
        ConstantsPref.IS_FORCE_PAID_USER,
        Boolean::class,
        false,
    )

    /**
     * The key and the lambda must name the same setting. Pairing IS_FORCE_PAID_USER with another
     * property would tie the flow to one entry while it emits another entry's value.
     */
    fun getUserForcePaidFlow() =
        prefsFlowFactory.createFlow(ConstantsPref.IS_FORCE_PAID_USER) { isUserForcePaid }

    /**
     * Stored under its own key, separate from isUserForcePaid, so nothing here stops both flags
     * from being true at once.
     */
    var isUserForceFreemium by PreferencesDelegator(
        prefs,
        ConstantsPref.IS_FORCE_FREEMIUM_USER,
        Boolean::class,
        false,
    )

    var currencyCode by PreferencesNullableDelegator(prefs, ConstantsPref.CURRENCY_CODE, String::class)

    @Suppress("MemberVisibilityCanBePrivate", "Unused")
    var isGuidesForcePurchased by PreferencesDelegator(prefs, ConstantsPref.FORCE_GUIDES_PURCHASED, Boolean::class, false)

    @Suppress("MemberVisibilityCanBePrivate", "Unused")
    var firstTimeRecord by PreferencesDelegator(prefs, ConstantsPref.FIRST_RECORD, Boolean::class, true)

    var isDefaultTestaniaFlow by PreferencesDelegator(
        prefs,
        ConstantsPref.IS_DEFAULT_TESTANIA_FLOW,
        Boolean::class,
        false,
    )

    var cachedTestaniaFlowName by PreferencesNullableDelegator(
        prefs,
        ConstantsPref.CACHED_TESTANIA_FLOW_NAME,
        String::class,
    )

    var actualTestaniaFlowName by PreferencesNullableDelegator(
        prefs,
        ConstantsPref.ACTUAL_TESTANIA_FLOW_NAME,
        String::class,
    )

    var isQuickWorkoutEnable by PreferencesDelegator(
        prefs,
        ConstantsPref.QUICK_WORKOUT_ENABLE,
        Boolean::class,
        false,
    )

    var isNeedToShowIdentifiers by PreferencesDelegator(
        prefs,
        ConstantsPref.NEED_TO_SHOW_IDENTIFIERS,
        Boolean::class,
        false,
    )

    fun getNeedToShowIdentifiersFlow() =
        prefsFlowFactory.createFlow(ConstantsPref.NEED_TO_SHOW_IDENTIFIERS) { isNeedToShowIdentifiers }

    @Suppress("MemberVisibilityCanBePrivate", "Unused")
    var isShowWorkoutIds by PreferencesDelegator(prefs, ConstantsPref.IS_SHOW_WORKOUT_IDS, Boolean::class, false)

    @Suppress("MemberVisibilityCanBePrivate", "Unused")
    var alwaysShowRateUs by PreferencesDelegator(prefs, ConstantsPref.ALWAYS_SHOW_RATE_US, Boolean::class, false)

    @Suppress("MemberVisibilityCanBePrivate")
    var composeHighlightEnabled by PreferencesDelegator(
        prefs,
        ConstantsPref.COMPOSE_HIGHLIGHT_ENABLED,
        Boolean::class,
        false,
    )

    /**
     * Built once when the manager is constructed and shared by every reader, while the other flows
     * are built anew on each getter call. It relies on prefsFlowFactory being initialized above
     * it.
     */
    val composeHighlightEnabledFlow =
        prefsFlowFactory.createFlow(ConstantsPref.COMPOSE_HIGHLIGHT_ENABLED) { composeHighlightEnabled }

    @Suppress("MemberVisibilityCanBePrivate", "Unused")
    var retenoCustomData by PreferencesNullableDelegator(
        prefs,
        ConstantsPref.RETENO_CUSTOM_DATA,
        String::class,
    )

    fun getActualRetenoCustomDataFlow() =
        prefsFlowFactory.createFlow(ConstantsPref.RETENO_CUSTOM_DATA) { retenoCustomData }

    fun getCachedTestaniaFlowNameFlow() =
        prefsFlowFactory.createFlow(ConstantsPref.CACHED_TESTANIA_FLOW_NAME) { cachedTestaniaFlowName }

    fun getActualTestaniaFlowNameFlow() =
        prefsFlowFactory.createFlow(ConstantsPref.ACTUAL_TESTANIA_FLOW_NAME) { actualTestaniaFlowName }

    /**
     * The only Long setting here, with a default of 500L.
     */
    var screenshotTickTime by PreferencesDelegator(prefs, ConstantsPref.SCREENSHOT_TICK_TIME, Long::class, 500L)

    var forceRemoteConfig by PreferencesDelegator(prefs, ConstantsPref.FORCE_REMOTE_CONFIG, Boolean::class, false)

    @Suppress("MemberVisibilityCanBePrivate")
    var debugConfigJson: String? by PreferencesNullableDelegator(prefs, ConstantsPref.DEBUG_CONFIG_JSON, String::class)

    /**
     * The whole NotificationScheduleInfo object is stored under one key, and a fresh
     * NotificationScheduleInfo() is the default.
     */
    @Suppress("VariableNaming")
    var notificationsScheduleInfo by PreferencesDelegator(
        prefs,
        ConstantsPref.PREFS_NOTIFICATIONS_SCHEDULE_INFO,
        NotificationScheduleInfo::class,
        NotificationScheduleInfo(),
    )
        public set

    /**
     * These values are the stored key names. Renaming a constant changes nothing on disk, but
     * changing its string leaves earlier data under the old key, and the property then falls back
     * to its default or null.
     */
    private object ConstantsPref {
        const val ALWAYS_SHOW_RATE_US: String = "always_show_rate_us"
        const val ACTUAL_TESTANIA_FLOW_NAME: String = "actual_testania_flow_name"
        const val CACHED_TESTANIA_FLOW_NAME: String = "cached_testania_flow_name"

        // The "с" in this key is the Cyrillic letter U+0441, not a Latin "c".
        const val CURRENCY_CODE: String = "pref_currency_\u0441ode"
        const val DEBUG_CONFIG_JSON: String = "debug_remote_config_json"
        const val FIRST_RECORD: String = "pref_first_record"
        const val FORCE_GUIDES_PURCHASED: String = "is_guides_force_purchased"
        const val FORCE_REMOTE_CONFIG: String = "force_remote_config"
        const val IS_DEFAULT_TESTANIA_FLOW: String = "is_default_testania_flow"
        const val IS_FORCE_FREEMIUM_USER: String = "is_force_freemium"
        const val IS_FORCE_PAID_USER: String = "is_force_paid"
        const val IS_SHOW_WORKOUT_IDS: String = "is_show_workout_ids"
        const val NEED_TO_SHOW_IDENTIFIERS: String = "is_need_to_show_identifiers"
        const val COMPOSE_HIGHLIGHT_ENABLED: String = "compose_highlight_enabled"
        const val PREFS_NOTIFICATIONS_SCHEDULE_INFO: String = "notifications_schedule_info"
        const val QUICK_WORKOUT_ENABLE: String = "is_quick_workout"
        const val RETENO_CUSTOM_DATA: String = "prefs_reteno_custom_data"
        const val SCREENSHOT_TICK_TIME = "screenshot_tick_time"
    }

    companion object {
        /**
         * Changing this name points every property at a different file, so all stored debug
         * settings would appear reset to their defaults.
         */
        private const val PREFS_FILE_NAME = "prefs_debug_mode"
    }
}
