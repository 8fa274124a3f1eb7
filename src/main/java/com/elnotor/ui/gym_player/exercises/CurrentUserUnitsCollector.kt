/*
 * Maps each received user to that user's units and passes the result downstream, using METRIC when
 * the user or its units is null.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserUnitsCollector(private val collector: FlowCollector<Units>) :
    FlowCollector<User?> {

    override suspend fun emit(value: User?) { collector.emit(value = value?.units ?: Units.METRIC) }
}
