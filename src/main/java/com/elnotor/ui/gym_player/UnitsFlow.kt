/*
 * Derives a units flow from a nullable-user flow; collection is cold and routes every user through
 * UnitsCollector into the caller's collector.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitsFlow(private val source: Flow<User?>) : Flow<Units> {
    override suspend fun collect(collector: FlowCollector<Units>) {
        source.collect(UnitsCollector(collector))
    }
}
