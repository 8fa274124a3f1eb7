/*
 * Emits user streaks from the preferences cache: when online, it first emits the cached value and
 * syncs, rethrowing a sync failure only when nothing was cached, then it follows the cache flow.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.userstreak.toUserStreak
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tech.torravel.fitapps_core_android.data_store.read

suspend inline fun FlowCollector<UserStreak?>.collectUserStreaks(
    impl: WorkoutsRepositoryImpl,
    hasDataConnection: Boolean,
    sync: Boolean
) {
    if (hasDataConnection) {
        val cache = impl.prefsManager.userStreakCache().read()?.toUserStreak()
        emit(cache)
        // A failed sync is only fatal when no cached streak could be emitted
        try {
            impl.syncUserStreaks(sync = sync)
        } catch (e: Exception) {
            e.printStackTrace()
            if (cache == null) throw e
        }
    }
    // Reached offline too, so offline collectors get only cache updates.
    emitAll(UserStreakMapFlow(impl.prefsManager.userStreakCache().flow()))
}
