/*
 * Streams the user streak. When fromStore is true, it first emits the stored value and attempts a
 * sync. It then relays each later store update, mapped to the domain type.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.user.UserStreak
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core_android.data_store.read

internal fun WorkoutsRepository.getUserStreakFlow(fromStore: Boolean): Flow<UserStreak?> {
    return flow {
        if (fromStore) {
            // from cache
            val cache = prefsManager.userStreak.read()?.toDomain()

            emit(cache)

            // then sync
            try {
                // This runs after the cached emit, so collectors see the stored streak before the
                // sync finishes.
                syncUserStreaks()
            } catch (e: Exception) {
                // Sync errors are ignored
            }
        }
        // from stored value changes
        emitAll(
            flow = prefsManager.userStreak.updates.map { it?.toDomain() }
        )
    }
}
