/*
 * Streams the forced-paid flag: it adds a channel-backed entry to the factory's shared list under
 * its mutex, emits the current mapped value, then relays each value sent into that channel;
 * finally removes the entry on completion or cancellation.
 */
package tech.torravel.fitapps_debugmenu.data

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal suspend fun FlowCollector<Boolean>.collectUserForcePaidFlow(
    factory: PrefsFlowFactory,
    mapper: UserForcePaidPrefsMapper,
    key: String
) {
    // A fresh channel per collection identifies this collector's entry for removal.
    val channel = Channel<Boolean>()
    // The preference listener is only attached while at least one flow is registered
    if (factory.prefFlowDataList.isEmpty()) {
        factory.sharedPreferences.registerOnSharedPreferenceChangeListener(factory.listener)
    }
    factory.mutex.withLock {
        factory.prefFlowDataList.add(PrefsFlowFactory.PrefFlowData(key, channel, mapper))
    }
    try {
        // Current value goes out first, so collectors need not wait for a change.
        emit(mapper(factory.sharedPreferences))
        for (i in channel) {
            emit(i)
        }
    } finally {
        factory.mutex.withLock {
            factory.prefFlowDataList.removeIf { it.channel == channel }
        }
        // Once no entries remain, detach the listener attached above.
        if (factory.prefFlowDataList.isEmpty()) {
            factory.sharedPreferences.unregisterOnSharedPreferenceChangeListener(factory.listener)
        }
    }
}
