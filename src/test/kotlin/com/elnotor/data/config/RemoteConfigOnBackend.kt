package com.elnotor.data.config

import android.content.Context
import android.os.Looper
import com.elnotor.di.provider.AnalyticsModule_ProvideAnalyticsTrackerFactory
import com.elnotor.di.provider.AnalyticsModule_ProvideAppsflyerUdlHandlerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker

/** Test helper: Firebase started on [context] with its remote config read from [url]; [stop] puts the URL setting back. */
class RemoteConfigOnBackend(context: Context, url: String) {
    private val urlSetting = System.getProperty(FirebaseRemoteConfig.URL_PROPERTY)

    init {
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, url)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        // AppsFlyer's SDK may fail to set itself up on its own thread on this JVM (a class it looks up by reflection is
        // missing), and Crashlytics' handler would end the process: that failure is printed instead, as is the app's work
        // still running after a test's [stop] cleared Firebase (a process never clears it). Any other is printed before
        // that handler ends the JVM, so that the test report shows it.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.any { it.className.startsWith("com.appsflyer.") }) println("  (AppsFlyer fails on this host: $e)")
            else if (e.stackTrace.firstOrNull()?.className == FirebaseApp::class.java.name) println("  (Firebase cleared by a test: $e)")
            else {
                System.err.println("Uncaught on $thread, before Crashlytics' handler ends the JVM:")
                e.printStackTrace()
                crashHandler?.uncaughtException(thread, e)
            }
        }
    }

    fun stop() {
        FirebaseApp.clearInstancesForTest()
        urlSetting?.let { System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, it) }
    }
}

/**
 * The app's analytics as AnalyticsModule builds them, without the app's own interceptors (they need the app's user and
 * CRM): one per test, as their preferences store allows one instance.
 */
fun appAnalytics(context: Context): AnalyticsTracker = AnalyticsModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(
    AnalyticsManager(context, AnalyticsModule_ProvideAppsflyerUdlHandlerFactory.provideAppsflyerUdlHandler(), null)
)

/** Remote config answers through listeners on the main looper, which is the test's thread: run [block] beside it and idle the looper until it is done. */
fun onMainLooper(block: suspend () -> Unit) = runBlocking {
    val result = async(Dispatchers.IO) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    result.await()
}
