/*
 * Sends a Boolean flow into the collector that restarts the app at StartActivity.
 */
package com.elnotor.ui.settings.profile.v1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ProfileStartFlow(
    private val flow: Flow<Boolean>,
    private val limited: Boolean,
    private val fragment: ProfileFragment
) {
    suspend fun collect() {
        // take(1) ends collection after one value, so the restart is launched at most once per
        // collect call.
        val current = if (limited) {
            flow.take(1)
        } else {
            flow
        }
        current.collect(ProfileStartCollector(fragment))
    }
}
