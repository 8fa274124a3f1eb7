/*
 * Sends a Boolean loading flow into the collector that controls progress visibility.
 */
package com.elnotor.ui.settings.profile.v1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ProfileLoadingFlow(
    private val flow: Flow<Boolean>,
    private val limited: Boolean,
    private val fragment: ProfileFragment
) {
    suspend fun collect() {
        // take(1) applies only the first loading state; otherwise every later state is applied
        // until collection ends.
        val current = if (limited) {
            flow.take(1)
        } else {
            flow
        }
        current.collect(ProfileLoadingCollector(fragment))
    }
}
