package com.elnotor.domain.interactors.restrictions

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.remote_config.FeatureFlagsRemoteConfig
import com.elnotor.data.remote_config.isFeatureEnabled
import com.elnotor.data.remote_config.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.workout.GetWorkoutsCompletedCountInteractor
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class ShouldShowRestrictionsInteractor
@Inject constructor(
    private val prefsManager: PrefsManager,
    private val workoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    // The order of the checks matters: the debug value overrides every other rule, and the shown
    // flag is read only after the feature and subscription checks pass. A null user does not equal
    // false, so it falls through to the later checks.
    suspend operator fun invoke(): Boolean = when {
        // Hidden feature to make screen shown every time
        prefsManager.healthRestrictionsAlwaysDebugValue.get() -> true

        // Not show if injuries feature is disabled
        !remoteConfig.isFeatureEnabled(FeatureFlag.INJURIES) -> false

        // Not show if user is not subscribed
        getUserInteractor()?.isSubscribed == false -> false

        // Not show if it's already shown once
        prefsManager.healthRestrictionsShownValue.get() -> false

        // Not to show it if user finished at least 1 workout regardless trial or subscription
        else -> {
            // Only a count of exactly zero counts as a first time.
            val isFirstTime = workoutsCompletedCountInteractor(1) == 0
            val shouldNotShowAnymore = !isFirstTime

            // To make it one time forever
            if (shouldNotShowAnymore) {
                // The flag is stored only once a workout is done. While the count stays zero, this
                // branch runs again on every call and keeps returning true.
                prefsManager.healthRestrictionsShownValue.set(true)
            }
            isFirstTime
        }
    }
}
