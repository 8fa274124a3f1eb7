package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * This function creates a [Flow] which emits the value produced by [mapper]
 * from the factory's SharedPreferences, then every value sent for [key].
 */
internal fun PrefsFlowFactory.forceRemoteConfigFlow(
    key: String,
    mapper: SharedPreferences.() -> Boolean
): Flow<Boolean> = flow {

    // Rendezvous channel: values are handed over to the collector one by one
    val channel = Channel<Boolean>()

    // Registering listener on the first subscription
    if (preferencesFlowStored.isEmpty()) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    mutex.withLock {
        preferencesFlowStored.add(PrefsFlowFactory.PrefFlowData(key, channel, mapper))
    }

    try {
        // The stored value is emitted first, so a collector gets a value before any change
        // arrives.
        emit(sharedPreferences.mapper())
        // This loop ends only when the channel is closed, and emits each value sent for this key
        // in order.
        for (value in channel) emit(value)
    } catch (e: Throwable) {

        // Cancellation or a failed emit ends up here. The entry is removed so nothing is sent to
        // an unread channel, then the error is rethrown.
        mutex.withLock {
            preferencesFlowStored.removeIf(ForceRemoteErrorChannelPredicate(channel))
        }

        // Unregister if there is no flow left
        if (preferencesFlowStored.isEmpty()) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }

        throw e
    }

    mutex.withLock {
        preferencesFlowStored.removeIf(ForceRemoteStoredChannelPredicate(channel))
    }

    // Unregister if there is no flow left
    if (preferencesFlowStored.isEmpty()) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
