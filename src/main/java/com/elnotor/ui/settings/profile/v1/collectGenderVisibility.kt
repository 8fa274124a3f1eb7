/*
 * Feeds gender visibility flags into the fragment's visibility collector, either just once or
 * continuously.
 */
package com.elnotor.ui.settings.profile.v1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun collectGenderVisibility(
    flow: Flow<Boolean>,
    isLimited: Boolean,
    fragment: ProfileFragment,
) {
    // When limited, collection stops after the first value; otherwise it runs until the flow
    // completes or is cancelled.
    val actualFlow = if (isLimited) {
        flow.take(1)
    } else {
        flow
    }
    actualFlow.collect(GenderVisibilityCollector(fragment))
}
