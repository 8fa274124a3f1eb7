package com.elnotor.data.config

import android.app.Application
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.data.config.prefs.RemoteConfigPreferences
import com.elnotor.data.environment.ConfigEnvironmentImpl
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.feature_flags.IsFemaleBigCardEnabledInteractor
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasChangeOnPlanEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasTabEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.UpdateExtrasFlagsLocallyInteractor
import com.elnotor.domain.model.enums.ChallengeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import tech.torravel.fitapps_core_android.data_store.set

/** Feature flags come from the remote config (the backend stand-in's), are cached in the preferences, and fall back to defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureFlagsRemoteConfigImplTest.PlainApplication::class)
class FeatureFlagsRemoteConfigImplTest {
    /**
     * Robolectric creates this bare Application instead of the manifest's, so none of the app's
     * own startup runs before the fields below.
     */
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()
    /**
     * This must come after the backend field: the port that backend.start() returns goes into the
     * URL that Firebase reads its remote config from.
     */
    private val firebase = RemoteConfigOnBackend(context, "http://127.0.0.1:${backend.start()}/remote-config")
    private val prefs = PrefsManagerImpl(context)
    private val remoteConfigPrefs = RemoteConfigPreferences(context)

    /** As the app's modules build it: the analytics of AnalyticsModule, the environment over the user and debug prefs, the app's one store. */
    private val analytics by lazy { appAnalytics(context) }

    /**
     * Each call builds a new instance over the same preferences, so a later instance sees only
     * what an earlier one left in remoteConfigPrefs.
     */
    private fun remoteConfig() = FeatureFlagsRemoteConfigImpl(
        analytics,
        ConfigEnvironmentImpl(prefs, prefs),
        remoteConfigPrefs,
    )

    @After
    fun tearDown() {
        backend.stop()
        // Clears the Firebase instances and restores the URL property that RemoteConfigOnBackend
        // replaced.
        firebase.stop()
    }

    @Test
    fun fetchedFlagsSwitchFeaturesAndStayCached() = onMainLooper {
        // The prod key holds a JSON object that maps flag keys to values; only two flags are set
        // here.
        backend.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_challenges":"v3","flag_streak":"v1"}"""))
        val config = remoteConfig()
        val fetch = FetchFeatureFlagsInteractor(
            config,
            UpdateExtrasFlagsLocallyInteractor(prefs, IsExtrasTabEnabledInteractor(config), IsExtrasChangeOnPlanEnabledInteractor(config), IsChallengesEnabledInteractor(config)),
        )
        // A forced fetch reads the backend's values, and the interactor reports success.
        assertTrue(fetch(force = true))
        // UpdateExtrasFlagsLocallyInteractor turns flag_challenges v3 into the extra tab type,
        // stored in prefs.extrasType.
        assertEquals(ChallengeType.EXTRA_TAB.key, prefs.extrasType.get())
        assertFalse("remote v1 turns the streak off", config.isFeatureEnabled(FeatureFlag.STREAK))
        // WORKOUT_SUMMARY is not in the served JSON, so its default of v2 is returned.
        assertEquals("an absent flag keeps its default", "v2", config.getFeatureFlagValue(FeatureFlag.WORKOUT_SUMMARY))

        // With the backend gone, a new instance can only answer from what the fetch above cached:
        // the streak stays off as v1 set it.
        backend.stop()
        assertFalse(remoteConfig().isFeatureEnabledFromCache(FeatureFlag.STREAK))
    }

    @Test
    fun theFemaleBigCardDoesNotFollowTheWorkoutCardFlag() = onMainLooper {
        backend.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_workout_card":"v2"}"""))
        val config = remoteConfig()
        assertTrue(config.isFeatureEnabled(FeatureFlag.WORKOUT_CARD))
        // WORKOUT_CARD is on at v2, yet the female big card stays off: it does not read that
        // flag's value.
        assertFalse(IsFemaleBigCardEnabledInteractor(config).isEnabled())
    }

    @Test
    fun unreadableFlagsGiveDefaultsTheFemaleFlowReadsItsOwnAndTheDebugMenuWins() = onMainLooper {
        // The prod value cannot be parsed, while the female key has a JSON object of its own.
        backend.setRemoteConfig(mapOf("feature_flags_prod" to "not json", "feature_flags_female_prod" to """{"flag_recovery":"v2"}"""))
        val config = remoteConfig()
        // An unreadable prod value gives RECOVERY its default, v3.
        assertEquals("v3", config.getFeatureFlagValue(FeatureFlag.RECOVERY))

        prefs.femaleFlow.set(true)
        // With femaleFlow set, values come from feature_flags_female_prod, so RECOVERY reads its
        // v2.
        assertEquals("v2", config.getFeatureFlagValue(FeatureFlag.RECOVERY))
        // WORKOUT_SUMMARY is absent from the female JSON, so it gets the female default v3, not
        // the v2 that the first test saw.
        assertEquals("female default", "v3", config.getFeatureFlagValue(FeatureFlag.WORKOUT_SUMMARY))

        // The debug override is used in place of the remote v2, and v1 reads as disabled.
        prefs.setDebugMenuOverride(FeatureFlag.RECOVERY.key, "v1")
        assertFalse(config.isFeatureEnabled(FeatureFlag.RECOVERY))
    }
}
