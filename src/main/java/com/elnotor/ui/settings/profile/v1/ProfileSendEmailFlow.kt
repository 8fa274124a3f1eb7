/*
 * Sends a String flow of email addresses into the send-email collector.
 */
package com.elnotor.ui.settings.profile.v1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ProfileSendEmailFlow(
    private val flow: Flow<String>,
    private val limited: Boolean,
    private val fragment: ProfileFragment
) {
    suspend fun collect() {
        // take(1) ends collection after the first email, so the toast and navigation run at most
        // once.
        val current = if (limited) {
            flow.take(1)
        } else {
            flow
        }
        current.collect(ProfileSendEmailCollector(fragment))
    }
}
