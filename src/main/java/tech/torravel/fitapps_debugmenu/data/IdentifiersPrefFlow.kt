/*
 * Turns one preference into a Boolean flow through the shared PrefsFlowFactory. Each collection
 * adds an entry holding its key, its own channel and the mapper, emits the mapped current value,
 * then re-emits whatever arrives on the channel. The factory listener is registered when the list
 * is found empty and unregistered once it empties again.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Emits the current value of the preference, then every value sent to the channel
 * while it stays registered in the factory.
 */
internal suspend inline fun FlowCollector<Boolean>.collectIdentifiersPref(
    factory: PrefsFlowFactory,
    prefKey: String,
    crossinline mapper: (preferences: SharedPreferences) -> Boolean
) {
    val channel = Channel<Boolean>()
    if (factory.flowDataList.isEmpty()) {
        factory.preferences.registerOnSharedPreferenceChangeListener(factory.listener)
    }
    factory.mutex.withLock {
        factory.flowDataList.add(
            PrefsFlowFactory.PrefFlowData(
                prefKey,
                channel,
                { preferences: SharedPreferences -> mapper(preferences) },
            ),
        )
    }
    try {
        emit(mapper(factory.preferences))
        for (item in channel) {
            emit(item)
        }
    } finally {
        // Runs on cancellation or channel close as well, so the entry is removed when collection
        // ends.
        factory.mutex.withLock {
            factory.flowDataList.removeIf(IdentifiersPrefChannelPredicate(channel))
        }
        if (factory.flowDataList.isEmpty()) {
            factory.preferences.unregisterOnSharedPreferenceChangeListener(factory.listener)
        }
    }
}
