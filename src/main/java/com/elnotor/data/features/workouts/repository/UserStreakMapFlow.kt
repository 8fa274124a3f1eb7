/*
 * Wraps a flow of cache models as a flow of user streaks: each collect call collects the upstream
 * anew through a UserStreakMapCollector that converts every value.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStreakMapFlow(
    private val upstream: Flow<UserStreakCacheModel?>
) : Flow<UserStreak?> {
    override suspend fun collect(collector: FlowCollector<UserStreak?>) {
        upstream.collect(UserStreakMapCollector(collector))
    }
}
