/*
 * Sends the screen load analytics event with the user's active challenge id, or null when no user
 * is returned.
 */
package com.elnotor.ui.challenges

internal class TrackScreenLoadAction(
    private val model: ChallengesViewModel,
) {
    suspend fun run() {
        model.analyticsTracker.sendEvent(
            event = "challenges__screen__load",
            params = mapOf("active_challenge" to model.getUserInteractor()?.activeChallengeId),
        )
    }
}
