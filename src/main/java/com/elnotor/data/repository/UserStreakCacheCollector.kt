/*
 * A collector that converts each cached streak model to a UserStreak with toUserStreak and passes
 * it on to the wrapped collector, one value per emission.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.user.UserStreak
import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.userstreak.toUserStreak
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [UserStreakCacheModel] values to [UserStreak].
 */
class UserStreakCacheCollector(
    val downstream: FlowCollector<UserStreak?>,
) : FlowCollector<UserStreakCacheModel?> {

    override suspend fun emit(value: UserStreakCacheModel?) {
        // A null model passes through as null through the safe call.
        downstream.emit(value?.toUserStreak())
    }
}
