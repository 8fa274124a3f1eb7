/*
 * Turns a user flow into a units flow. Each collection starts a new collection of the upstream, so
 * it is as cold as the upstream, and each user is passed through CurrentUserUnitsCollector.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserUnitsFlow(private val upstream: Flow<User?>) : Flow<Units> {

    override suspend fun collect(collector: FlowCollector<Units>) {
        val currentUserUnitsCollector = CurrentUserUnitsCollector(collector)
        upstream.collect(currentUserUnitsCollector)
    }
}
