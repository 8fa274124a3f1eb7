/*
 * Feeds NPS triggers from the flow to an NpsCollector, taking only the first trigger when
 * firstOnly is true.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class NpsCollection(
    private val flow: Flow<Unit>,
    private val firstOnly: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        val finalFlow = if (firstOnly) flow.take(1) else flow
        finalFlow.collect(NpsCollector(activity))
    }
}
