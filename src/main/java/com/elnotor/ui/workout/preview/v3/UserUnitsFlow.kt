/*
 * Converts a flow of possibly null users into a flow of measurement units by collecting the source
 * through UserUnitsFlowCollector.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserUnitsFlow(
    private val source: Flow<User?>
) : Flow<Units> {
    override suspend fun collect(collector: FlowCollector<Units>) {
        source.collect(UserUnitsFlowCollector(collector))
    }
}
