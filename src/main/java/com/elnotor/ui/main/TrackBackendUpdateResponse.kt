package com.elnotor.ui.main

import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.providers.AdvertisingIdProvider

suspend fun trackBackendUpdateResponse(activity: MainActivity, abTestName: String) {
    val hardId = Settings.Secure.getString(activity.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    val trackParams = mapOf(
        "ab_test_name" to abTestName,
        "hard_device_id" to hardId,
    )
    // The advertising id is stored only as a user property; the event carries just the test name
    // and device id. The provider blocks, so it is asked off the main thread.
    val idfaProperty = mapOf("idfa" to withContext(Dispatchers.IO) { AdvertisingIdProvider(activity).getAdvertisingId() })
    activity.analyticsTracker.setUserProperties(idfaProperty + trackParams)
    activity.analyticsTracker.sendEvent("backend_update_response", trackParams)
}
