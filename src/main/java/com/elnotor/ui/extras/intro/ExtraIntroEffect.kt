/*
 * One-shot effects for the screen; CloseScreen also carries whether a challenge was joined.
 */
package com.elnotor.ui.extras.intro

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface ExtraIntroEffect : MviEffect {
    data class CloseScreen(val isChallengeJoined: Boolean) : ExtraIntroEffect
    data object GotIt : ExtraIntroEffect
}
