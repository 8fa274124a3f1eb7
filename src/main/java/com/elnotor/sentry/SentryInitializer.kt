/*
 * Starts the Sentry SDK in the background once the remote feature flag has been read, so the flag
 * decides whether events are kept or dropped.
 */
package com.elnotor.sentry

import android.app.Application

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

object SentryInitializer {
    fun initialize(application: Application, remoteConfig: FeatureFlagsRemoteConfig) {
        try {
            // The try block covers only launching the coroutine; the flag read and the SDK init
            // run later on it, outside this catch.
            GlobalScope.launch {
                val sendEvents = remoteConfig.isFeatureEnabled(FeatureFlag.SENTRY)
                SentryAndroid.init(
                    application,
                    AndroidLogger(),
                    SentryOptionsConfigurator(sendEvents = sendEvents)
                )
            }
        } catch (e: Exception) {
            GlobalExceptionLogger.log(e)
        }
    }
}
