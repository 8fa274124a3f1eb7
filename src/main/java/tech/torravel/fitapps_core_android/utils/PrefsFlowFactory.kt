package tech.torravel.fitapps_core_android.utils

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Makes flows of values kept in [prefs]: each flow emits its value at once and again whenever its
 * key is written.
 */
class PrefsFlowFactory(private val prefs: SharedPreferences) {

    /**
     * One collector of a flow: the [key] it follows, the [chan] it receives on and the [mapper]
     * that reads the value.
     */
    class PrefFlowData<T>(val key: String, val chan: SendChannel<T>, val mapper: () -> T) {
        fun emitCurrent() {
            chan.trySend(mapper())
        }
    }

    val prefFlowDataList: MutableList<PrefFlowData<*>> = CopyOnWriteArrayList()

    // SharedPreferences keeps its listeners weakly, so this one is held in a field.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        prefFlowDataList.filter { it.key == key }.forEach { it.emitCurrent() }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun <T> createFlow(key: String, mapper: () -> T): Flow<T> = callbackFlow {
        val data = PrefFlowData(key, channel, mapper)
        prefFlowDataList.add(data)
        data.emitCurrent()
        awaitClose { prefFlowDataList.remove(data) }
    }
}
