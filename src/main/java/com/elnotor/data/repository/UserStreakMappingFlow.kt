/*
 * A flow that wraps each downstream collector in a UserStreakCacheCollector, so every upstream
 * model, null included, reaches it as a UserStreak.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [UserStreakCacheModel] values to [UserStreak].
 */
class UserStreakMappingFlow(
    val upstream: Flow<UserStreakCacheModel?>,
) : Flow<UserStreak?> {
    override suspend fun collect(collector: FlowCollector<UserStreak?>) {
        upstream.collect(UserStreakCacheCollector(collector))
    }
}
