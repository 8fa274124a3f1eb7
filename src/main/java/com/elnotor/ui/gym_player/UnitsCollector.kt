/*
 * Forwards each emitted user's units downstream; a null user yields Units.METRIC, so the delegate
 * receives a value for every emission.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UnitsCollector(private val delegate: FlowCollector<Units>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val units = value?.units ?: Units.METRIC
        delegate.emit(units)
    }
}
