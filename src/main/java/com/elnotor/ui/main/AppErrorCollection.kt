/*
 * Feeds app error events from the flow to an AppErrorCollector, which shows them on the given
 * activity.
 */
package com.elnotor.ui.main

import com.elnotor.util.AppEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class AppErrorCollection(
    private val flow: Flow<AppEvent.Error>,
    private val firstOnly: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // take(1) ends collection after the first event.
        val finalFlow = if (firstOnly) flow.take(1) else flow
        finalFlow.collect(AppErrorCollector(activity))
    }
}
