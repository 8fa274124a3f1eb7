package tech.torravel.fitapps_analytics

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.amplitude.api.Amplitude
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.data.config.appAnalytics
import com.elnotor.data.config.onMainLooper
import com.elnotor.runUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Test helper: the events in Amplitude's store, kept there for upload, as JSON. */
fun amplitudeEvents(app: Context): List<String> {
    val file = app.getDatabasePath("com.amplitude.api").takeIf { it.exists() } ?: return emptyList()
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        runCatching { db.rawQuery("SELECT event FROM events", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } } }
            .getOrDefault(emptyList())
    }
}

/**
 * The app's analytics (AnalyticsModule's tracker) hold back an event tracked before the user accepted the licence;
 * once it is accepted, the event reaches the analytics providers (Amplitude keeps it in its event store for upload).
 * A plain Application, so the app's own manager doesn't hold the analytics store beside the one built here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsConsentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anEventTrackedBeforeConsentIsSentOnceTheLicenceIsAccepted() {
        // As on a fresh start: no Amplitude client or event store yet (the SDK keeps both for the process, which tests share).
        for (holder in listOf(Amplitude::class.java, Class.forName("com.amplitude.api.DatabaseHelper"))) {
            (holder.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        val analytics = appAnalytics(app)
        analytics.sendEvent("ob_start__screen__load", mapOf("screen" to "start"))
        Thread.sleep(500)
        assertFalse(amplitudeEvents(app).any { "ob_start__screen__load" in it })

        onMainLooper { analytics.analytics.acceptLicenceSync() }
        runUntil("the event in Amplitude's store") { amplitudeEvents(app).any { "ob_start__screen__load" in it && "\"screen\":\"start\"" in it } }
        firebase.stop()
    }
}
