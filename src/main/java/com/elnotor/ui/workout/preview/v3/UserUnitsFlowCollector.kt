/*
 * Emits the user's units for each value and falls back to METRIC when the user is null, so
 * downstream never receives null.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserUnitsFlowCollector(
    private val downstream: FlowCollector<Units>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        downstream.emit(value?.units ?: Units.METRIC)
    }
}
