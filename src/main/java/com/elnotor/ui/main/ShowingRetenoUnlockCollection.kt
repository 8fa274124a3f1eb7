/*
 * Feeds ScreenData items from the flow to a ShowingRetenoUnlockCollector, taking only the first
 * item when firstOnly is true.
 */
package com.elnotor.ui.main

import com.elnotor.domain.testania.ScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class ShowingRetenoUnlockCollection(
    private val flow: Flow<ScreenData>,
    private val firstOnly: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        val finalFlow = if (firstOnly) flow.take(1) else flow
        finalFlow.collect(ShowingRetenoUnlockCollector(activity))
    }
}
