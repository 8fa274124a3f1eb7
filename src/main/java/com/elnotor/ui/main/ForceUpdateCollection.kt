/*
 * Feeds force-update signals from the flow to a ForceUpdateCollector, taking only the first signal
 * when firstOnly is true.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class ForceUpdateCollection(
    private val flow: Flow<Boolean>,
    private val firstOnly: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        val finalFlow = if (firstOnly) flow.take(1) else flow
        finalFlow.collect(ForceUpdateCollector(activity))
    }
}
