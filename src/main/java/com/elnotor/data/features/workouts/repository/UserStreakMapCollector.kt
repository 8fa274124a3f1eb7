/*
 * Adapts a collector of user streaks to accept cache models, converting each emitted value with
 * toUserStreak before forwarding it, so a null cache passes on as null.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.userstreak.toUserStreak
import kotlinx.coroutines.flow.FlowCollector

class UserStreakMapCollector(
    private val downstream: FlowCollector<UserStreak?>
) : FlowCollector<UserStreakCacheModel?> {
    override suspend fun emit(value: UserStreakCacheModel?) {
        downstream.emit(value?.toUserStreak())
    }
}
