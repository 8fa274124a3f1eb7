/*
 * Turns preference changes into a stream of Strings: it adds an entry holding its own channel and
 * function to the factory's shared flowDataList, emits the current value, then forwards whatever
 * arrives on that channel until the channel closes or collection is cancelled.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal class ActualTestaniaFlowNameCollector(
    private val factory: PrefsFlowFactory,
    private val function: Function1<SharedPreferences, String>,
    private val key: String,
) {
    suspend fun collect(collector: FlowCollector<String>) {
        // With the default capacity, a send into this channel suspends until the loop below takes
        // the value.
        val chan = Channel<String>()
        // The preference listener is registered only while at least one flow is being collected.
        if (factory.flowDataList.isEmpty()) {
            factory.prefs.registerOnSharedPreferenceChangeListener(factory.listener)
        }
        factory.mutex.withLock {
            factory.flowDataList += PrefsFlowFactory.PrefFlowData(key, chan, function)
        }
        try {
            val value = function.invoke(factory.prefs)
            collector.emit(value)
            // This loop ends only when the channel is closed, or when the coroutine is cancelled.
            for (x in chan) {
                collector.emit(x)
            }
        } finally {
            // This runs on normal exit and on cancellation, so an entry never outlives its
            // collector.
            factory.mutex.withLock {
                factory.flowDataList.removeIf(ActualTestaniaFlowChannelPredicate(chan))
            }
            // With two collectors active, the first to finish leaves one entry, so the listener
            // stays registered until the second one finishes.
            if (factory.flowDataList.isEmpty()) {
                factory.prefs.unregisterOnSharedPreferenceChangeListener(factory.listener)
            }
        }
    }
}
