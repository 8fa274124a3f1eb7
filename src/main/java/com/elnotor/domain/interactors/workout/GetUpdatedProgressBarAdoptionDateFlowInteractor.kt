/*
 * Exposes the stored progress-bar adoption date as a stream of LocalDate values by wrapping the
 * preference update stream in a small custom Flow.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUpdatedProgressBarAdoptionDateFlowInteractor(
    private val prefsManager: PrefsManager
) {
    operator fun invoke(): Flow<LocalDate?> =
        DateMapFlow(prefsManager.updatedProgressBarAdoptionDate.getUpdates())

    // Maps stored epoch days to dates, passing null through
    private class DateMapFlow(
        private val source: Flow<Long?>
    ) : Flow<LocalDate?> {
        override suspend fun collect(collector: FlowCollector<LocalDate?>) {
            // Each stored value yields exactly one emission, in order and without deduplication.
            source.collect { epochDay ->
                collector.emit(epochDay?.let { LocalDate.ofEpochDay(it) })
            }
        }
    }
}
