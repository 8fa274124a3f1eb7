/*
 * One-off effects of the extras screen: open a challenge with its active flag, isFemale and the
 * active challenge name; move back; or scroll to the top.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.workout.Challenge

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class ExtrasEffect : MviEffect {
    data class OpenChallenge(
        val challenge: Challenge,
        val isActiveChallenge: Boolean,
        val isFemale: Boolean,
        val activeChallengeName: String,
    ) : ExtrasEffect()

    data object MoveBack : ExtrasEffect()
    data object ScrollToTop : ExtrasEffect()
}
