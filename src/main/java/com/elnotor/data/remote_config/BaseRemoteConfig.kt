/*
 * Fetches Firebase Remote Config values for subclasses that each read one key. The Firebase
 * instance is configured lazily on first use. getFirebaseValue builds the full key and then, under
 * a mutex, calls fetchValues. fetchValues fetches, activates and returns the whole active value
 * map, even when the fetch fails.
 */
package com.elnotor.data.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.util.ErrorUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import kotlin.coroutines.resume

abstract class BaseRemoteConfig {
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            val settings = remoteConfigSettings {
                // Debug builds use zero, so every fetch reaches the server. Other builds wait 4
                // hours (14400 seconds) and reuse cached values in between.
                minimumFetchIntervalInSeconds = if (BuildConfigHelper.isDebug) 0L else Duration.ofHours(4).seconds
                setDefaultsAsync(R.xml.default_remote_config)
            }
            setConfigSettingsAsync(settings)
        }
    }

    /**
     * Lets only one getFirebaseValue call per instance fetch at a time.
     */
    private val mutex = Mutex()

    suspend fun fetchValues() = suspendCancellableCoroutine<Map<String, FirebaseRemoteConfigValue>> { continuation ->
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            if (continuation.isCancelled.not()) continuation.resume(remoteConfig.all)
        }.run {
            addOnCanceledListener { continuation.cancel(null) }
            // A failed fetch still resumes with the values currently available
            addOnCompleteListener {
                // After a success the listener above has already resumed, so this is skipped.
                // After a failure it resumes with the values active before and logs the cause.
                if (continuation.isActive) continuation.resume(remoteConfig.all)
                if (it.isSuccessful.not() && it.exception != null) ErrorUtils.logError(Throwable(it.exception))
            }
        }
    }

    suspend fun getFirebaseValue(
        key: String,
        female: Boolean,
    ): FirebaseRemoteConfigValue = mutex.withLock {
        // For key "a" and suffix "s", female gives "a_female_s" and otherwise "a_s".
        val firebaseKey = if (female) {
            "${key}_female_${BuildConfigHelper.remoteConfigSuffix}"
        } else "${key}_${BuildConfigHelper.remoteConfigSuffix}"
        // Keys absent from the fetched map fall back to a direct lookup on the config.
        fetchValues()[firebaseKey] ?: remoteConfig.getValue(firebaseKey)
    }
}
