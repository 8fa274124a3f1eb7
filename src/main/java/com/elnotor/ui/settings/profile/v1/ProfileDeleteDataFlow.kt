/*
 * Sends a Boolean flow into the collector that shows the data-deletion dialog.
 */
package com.elnotor.ui.settings.profile.v1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ProfileDeleteDataFlow(
    private val flow: Flow<Boolean>,
    private val limited: Boolean,
    private val fragment: ProfileFragment
) {
    suspend fun collect() {
        // take(1) ends collection after one value, so at most one dialog is shown per collect
        // call.
        val current = if (limited) {
            flow.take(1)
        } else {
            flow
        }
        current.collect(ProfileDeleteDataCollector(fragment))
    }
}
