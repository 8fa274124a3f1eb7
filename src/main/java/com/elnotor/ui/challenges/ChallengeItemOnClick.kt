/*
 * Adapts a challenge click callback into a no-argument action that passes the stored challenge
 * whenever it is invoked.
 */
package com.elnotor.ui.challenges

import com.elnotor.domain.model.workout.Challenge

internal class ChallengeItemOnClick(
    private val challenge: Challenge,
    private val onChallengeClick: (Challenge) -> Unit
) : () -> Unit {

    override fun invoke() {
        onChallengeClick(challenge)
    }
}
