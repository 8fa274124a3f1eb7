/*
 * Streams a NotificationScheduleInfo built by the mapper from the shared PrefsFlowFactory's
 * preferences. Collecting adds an entry with the key, a fresh channel and the mapper, emits the
 * mapped current state, then forwards each channel item. The shared listener is hooked up when the
 * list was empty beforehand and removed when it is empty after cleanup.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Emits the current notification schedule, then every value sent to the channel
 * while it stays registered in the factory.
 */
internal suspend inline fun FlowCollector<NotificationScheduleInfo>.collectNotificationSchedulePref(
    factory: PrefsFlowFactory,
    prefKey: String,
    crossinline mapper: (preferences: SharedPreferences) -> NotificationScheduleInfo
) {
    // A rendezvous channel, so each send suspends until the loop below receives it.
    val channel = Channel<NotificationScheduleInfo>()
    if (factory.flowDataList.isEmpty()) {
        factory.preferences.registerOnSharedPreferenceChangeListener(factory.listener)
    }
    factory.mutex.withLock {
        factory.flowDataList.add(
            PrefsFlowFactory.PrefFlowData(
                prefKey,
                channel,
                { preferences: SharedPreferences ->
                    mapper(preferences)
                },
            ),
        )
    }
    try {
        emit(mapper(factory.preferences))
        for (item in channel) {
            emit(item)
        }
    } finally {
        factory.mutex.withLock {
            factory.flowDataList.removeIf(NotificationSchedulePrefChannelPredicate(channel))
        }
        // Only a collector that leaves the list empty unregisters, matching the first-entry
        // registration above.
        if (factory.flowDataList.isEmpty()) {
            factory.preferences.unregisterOnSharedPreferenceChangeListener(factory.listener)
        }
    }
}
