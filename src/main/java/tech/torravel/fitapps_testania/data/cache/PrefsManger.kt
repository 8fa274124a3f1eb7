package tech.torravel.fitapps_testania.data.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

/**
 * Keeps the last valid flow as JSON, so it can be reused until it is reset.
 */
class PrefsManger(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val serializer: Serializer = Serializer(Gson())

    /** A null flow removes the stored one. */
    fun saveFlow(flow: TestaniaFlowApiModel?) {
        prefs.edit {
            if (flow == null) remove(FLOW_KEY) else putString(FLOW_KEY, serializer.toJson(flow))
        }
    }

    class Serializer(private val gson: Gson) {

        fun toJson(value: Any): String = gson.toJson(value)

        /** Null or unreadable JSON gives null. */
        fun <T> fromJson(type: Class<T>, json: String?): T? =
            json?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }
    }

    private companion object {
        const val PREFS_NAME = "prefs_fitapps_testania"
        const val FLOW_KEY = "pref_testania_flow"
    }
}
