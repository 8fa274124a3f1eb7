// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig), which no registry serves.
//
// Setting: the system property "firebase.remoteconfig.url" names the URL of the remote config that
// the backend stand-in holds (set by the start command or a test, e.g. -Dfirebase.remoteconfig.url=
// http://127.0.0.1:PORT/remote-config). A fetch is an HTTP GET of that URL, answered with a JSON
// object whose "entries" object maps each key to its string value. With the property unset, or
// when the server can't be reached, fetchAndActivate fails and the last activated values, else the
// app's defaults, keep answering.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Keeps three sets of values: the defaults that the app sets, the last fetched config and the
 * activated one. Lookups read the activated value first, then the default, then "".
 * Fetches and activations run one at a time on a background thread; their Tasks complete there and
 * call listeners as any Task does.
 */
class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val context: Context = app.applicationContext

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /** The last fetched entries and when they came; a fetch within the minimum interval reuses them. */
    private var fetched: Map<String, String>? = null
    private var fetchedAtMillis = 0L

    @Volatile
    private var active: Map<String, String> = emptyMap()

    /** The fetched map that [active] was taken from, so the same fetch is not activated twice. */
    private var activatedFrom: Map<String, String>? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the defaults from an XML resource of <entry><key/><value/></entry> elements. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> = try {
        defaults = context.resources.getXml(resourceId).use(::readDefaults)
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Fetches from the backend and activates what came; true when the activated values changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(worker) {
        fetch()
        activate()
    }

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = (defaults.keys + active.keys).associateWith(::getValue)

    fun getValue(key: String): FirebaseRemoteConfigValue =
        StringRemoteConfigValue(active[key] ?: defaults[key] ?: "")

    fun getString(key: String): String = getValue(key).asString()

    private fun fetch() {
        val now = System.currentTimeMillis()
        if (fetched != null && now - fetchedAtMillis < settings.minimumFetchIntervalInSeconds * 1000) return
        val url = System.getProperty(URL_PROPERTY)
            ?: throw IOException("Remote config fetch failed: system property $URL_PROPERTY is not set")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("Remote config fetch failed: HTTP $code from $url")
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val entries = JSONObject(body).optJSONObject("entries")
            fetched = buildMap {
                entries?.keys()?.forEach { key -> put(key, entries.get(key).toString()) }
            }
            fetchedAtMillis = now
        } finally {
            connection.disconnect()
        }
    }

    private fun activate(): Boolean {
        val latest = fetched
        if (latest == null || latest === activatedFrom) return false
        activatedFrom = latest
        val changed = latest != active
        active = latest
        return changed
    }

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val values = LinkedHashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> {
                    tag = parser.name
                    if (tag == "entry") {
                        key = null
                        value = null
                    }
                }
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) values[key] = value ?: ""
                    tag = null
                }
            }
        }
        return values
    }

    companion object {
        const val URL_PROPERTY = "firebase.remoteconfig.url"
        private const val TIMEOUT_MILLIS = 60_000

        private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "FirebaseRemoteConfig").apply { isDaemon = true }
        }

        private var instance: FirebaseRemoteConfig? = null

        /** One instance per FirebaseApp: a new app (e.g. in the next test) starts from no values. */
        @Synchronized
        internal fun of(app: FirebaseApp): FirebaseRemoteConfig =
            instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
    }
}
