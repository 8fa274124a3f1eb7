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
    val channel = Channel<NotificationScheduleInfo>()
    // The listener is registered only while no collector is listed, that is, for the first one.
    if (factory.prefFlowDataList.isEmpty()) {
        factory.prefs.registerOnSharedPreferenceChangeListener(factory.listener)
    }
    factory.mutex.withLock {
        factory.prefFlowDataList.add(
            PrefsFlowFactory.PrefFlowData(
                prefKey,
                channel,
                { preferences: SharedPreferences ->
                    mapper(preferences)
                },
            ),
        )
    }
    // The loop ends only on channel close or cancellation; finally then removes this entry.
    try {
        emit(mapper(factory.prefs))
        for (item in channel) {
            emit(item)
        }
    } finally {
        factory.mutex.withLock {
            factory.prefFlowDataList.removeIf(UserForcePaidChannelPredicate2(channel))
        }
        if (factory.prefFlowDataList.isEmpty()) {
            // After the last collector leaves, the listener is detached so no change events
            // arrive.
            factory.prefs.unregisterOnSharedPreferenceChangeListener(factory.listener)
        }
    }
}
