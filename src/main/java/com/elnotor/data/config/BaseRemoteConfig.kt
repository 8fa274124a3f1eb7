/*
 * Reads Firebase Remote Config values for subclasses. Each lookup runs under a mutex, calls
 * fetchAndActivate, and takes the value from the activated map, falling back to a direct lookup on
 * the instance. The instance is built lazily on first use, with a four-hour minimum fetch interval
 * and XML defaults.
 */
package com.elnotor.data.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import java.time.Duration
import kotlin.coroutines.resume

abstract class BaseRemoteConfig {
    private val remoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // Duration.ofHours(4).seconds is 14400, so fetches within that window are served
                // from cache instead of the network.
                minimumFetchIntervalInSeconds = Duration.ofHours(4).seconds
                setDefaultsAsync(R.xml.default_remote_config)
            })
        }
    }
    private val mutex = Mutex()

    /**
     * The success listener resumes first, and the complete listener resumes only if the
     * continuation is still active. A failed fetch therefore still returns the currently active
     * values and logs its exception.
     */
    private suspend fun fetchValues(): Map<String, FirebaseRemoteConfigValue> =
        suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener {
                    if (!continuation.isCancelled) {
                        continuation.resume(remoteConfig.all)
                    }
                }
                .addOnCanceledListener {
                    continuation.cancel()
                }
                .addOnCompleteListener {
                    if (continuation.isActive) {
                        continuation.resume(remoteConfig.all)
                    }
                    if (it.isSuccessful.not()) {
                        it.exception?.let {
                            GlobalExceptionLogger.log(it)
                        }
                    }
                }
        }

    protected suspend fun getFirebaseValue(key: String, isFemale: Boolean): FirebaseRemoteConfigValue {
        return mutex.withLock {
            // For example, key legal_popup becomes legal_popup_prod, or legal_popup_female_prod
            // when isFemale is true.
            val valueKey = if (isFemale) "${key}_female_prod" else "${key}_prod"
            fetchValues()[valueKey] ?: remoteConfig.getValue(valueKey)
        }
    }
}
