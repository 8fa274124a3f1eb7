/*
 * Wraps a flow of nullable stored day numbers and converts each arriving value to a DayOfWeek
 * through FirstDayOfWeekCollector.
 */
package com.elnotor.domain.interactors.user

import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstDayOfWeekFlow(
    private val upstream: Flow<Int?>
) : Flow<DayOfWeek> {
    override suspend fun collect(collector: FlowCollector<DayOfWeek>) {
        // Each collect starts a fresh upstream collection, and null or out-of-range numbers come
        // out as SUNDAY.
        upstream.collect(FirstDayOfWeekCollector(collector))
    }
}
