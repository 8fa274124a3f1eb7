package tech.torravel.fitapps_core_android.utils

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Makes flows of values kept in [prefs]: each flow emits its value at once and again whenever its
 * key is written. The [listener] is registered on [prefs] while at least one flow is in
 * [prefFlowDataList]; collectors that add their own entries follow the same rule, under [mutex].
 */
class PrefsFlowFactory(val prefs: SharedPreferences) {

    /**
     * One collector of a flow: the key it follows, the [channel] it receives on and the
     * [transform] that reads the value from the preferences.
     */
    data class PrefFlowData<T>(
        val sharedPreferencesKey: String,
        val channel: SendChannel<T>,
        val transform: (SharedPreferences) -> T,
    ) {
        val key: String get() = sharedPreferencesKey
        val chan: SendChannel<T> get() = channel
        val mapper: (SharedPreferences) -> T get() = transform

        fun emitCurrent(prefs: SharedPreferences) {
            channel.trySend(transform(prefs))
        }
    }

    val prefFlowDataList: MutableList<PrefFlowData<*>> = CopyOnWriteArrayList()

    // The same list and preferences under the names that some collectors read.
    val flowDataList: MutableList<PrefFlowData<*>> get() = prefFlowDataList

    val preferencesFlowStored: MutableList<PrefFlowData<*>> get() = prefFlowDataList

    val flows: MutableList<PrefFlowData<*>> get() = prefFlowDataList

    val preferences: SharedPreferences get() = prefs

    val sharedPreferences: SharedPreferences get() = prefs

    val mutex = Mutex()

    // SharedPreferences keeps its listeners weakly, so this one is held in a field.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        prefFlowDataList.filter { it.key == key }.forEach { it.emitCurrent(sp) }
    }

    fun <T> createFlow(key: String, mapper: () -> T): Flow<T> = callbackFlow {
        val data = PrefFlowData(key, channel) { mapper() }
        mutex.withLock {
            if (prefFlowDataList.isEmpty()) prefs.registerOnSharedPreferenceChangeListener(listener)
            prefFlowDataList.add(data)
        }
        data.emitCurrent(prefs)
        try {
            awaitClose()
        } finally {
            withContext(NonCancellable) {
                mutex.withLock {
                    prefFlowDataList.remove(data)
                    if (prefFlowDataList.isEmpty()) prefs.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }
        }
    }
}
