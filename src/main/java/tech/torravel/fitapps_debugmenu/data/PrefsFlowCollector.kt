/*
 * Turns one shared preference into a stream of Booleans. Each call adds a channel entry to the
 * factory's shared flows list and emits the transformed current value. It then forwards channel
 * values until the channel closes or collection fails. The factory's listener stays attached only
 * while the list has entries.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

class PrefsFlowCollector(
    private val factory: PrefsFlowFactory,
    private val transform: (sp: SharedPreferences) -> Boolean,
    private val key: String
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val channel = Channel<Boolean>()

        with(factory) {
            // The listener is registered only when no other entry exists yet.
            if (flows.isEmpty()) {
                prefs.registerOnSharedPreferenceChangeListener(listener)
            }
            mutex.withLock {
                flows.add(
                    PrefsFlowFactory.PrefFlowData(
                        sharedPreferencesKey = key,
                        channel = channel,
                        transform = transform
                    )
                )
            }

        }

        try {
            // The current value goes out before any change, so collectors start with a value.
            collector.emit(transform(factory.prefs))
            for (value in channel) {
                collector.emit(value)
            }
        } catch (th: Throwable) {
            // On cancellation or an error, the entry is removed and the listener may be detached
            // before the error is rethrown.
            with(factory) {
                mutex.withLock {
                    flows.removeIf { it.channel == channel }
                }
                if (flows.isEmpty()) {
                    prefs.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }

            throw th
        }

        // Reached only when the channel closes normally.
        with(factory) {
            mutex.withLock {
                flows.removeIf { it.channel == channel }
            }

            if (flows.isEmpty()) {
                prefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }
}
