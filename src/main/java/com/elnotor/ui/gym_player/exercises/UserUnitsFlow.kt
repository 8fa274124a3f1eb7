/*
 * Derives the unit system from a nullable user flow, with one emission for each upstream value.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserUnitsFlow(
    private val upstream: Flow<User?>
) : Flow<Units> {
    override suspend fun collect(collector: FlowCollector<Units>) =
        upstream.collect(object : FlowCollector<User?> {
            override suspend fun emit(value: User?) {
                // A null user yields Units.METRIC, so collectors never receive null.
                collector.emit(value?.units ?: Units.METRIC)
            }
        })
}
