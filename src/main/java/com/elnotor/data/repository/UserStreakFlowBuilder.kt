/*
 * Builds the user streak stream. When isFromCache is set, it first emits the current cached value,
 * then syncs streaks with isForced. After that it streams every cache value mapped through
 * UserStreakMappingFlow.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.userstreak.toUserStreak
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tech.torravel.fitapps_core_android.data_store.get

internal class UserStreakFlowBuilder(
    val isFromCache: Boolean,
    val repository: WorkoutsRepositoryImpl,
    val isForced: Boolean,
) {
    suspend fun collectTo(collector: FlowCollector<UserStreak?>) {
        // When false, there is no initial emission and no sync; only the cache stream follows.
        if (isFromCache) {
            val cached = repository.prefsManager.userStreakCache().get()?.toUserStreak()
            collector.emit(cached)
            try {
                WorkoutsRepositoryImpl.syncUserStreaks(repository, isForced)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed sync is only logged if a cached streak was emitted. With nothing
                // cached, the collector gets null and then the exception.
                if (cached == null) throw e
            }
        }
        // Nulls are kept here, unlike the plan settings stream.
        val upstream = repository.prefsManager.userStreakCache().flow()
        collector.emitAll(UserStreakMappingFlow(upstream))
    }
}
