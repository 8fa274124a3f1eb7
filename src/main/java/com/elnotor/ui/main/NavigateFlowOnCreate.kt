/*
 * Turns destination ids into navigation through MainActivityNavigateCollector; with
 * collectOnlyFirstValue set, only the first emitted id navigates.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun navigateFlowOnCreate(
    flow: Flow<Int>,
    collectOnlyFirstValue: Boolean,
    activity: MainActivity
) {
    val appliedFlow = if (collectOnlyFirstValue) flow.take(1) else flow
    appliedFlow.collect(MainActivityNavigateCollector<Int>(activity))
}
