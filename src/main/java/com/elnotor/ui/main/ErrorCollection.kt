/*
 * Feeds throwables from the flow to an ErrorCollector for the activity, taking only the first one
 * when firstOnly is true.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class ErrorCollection(
    private val flow: Flow<Throwable>,
    private val firstOnly: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        val finalFlow = if (firstOnly) flow.take(1) else flow
        finalFlow.collect(ErrorCollector(activity))
    }
}
