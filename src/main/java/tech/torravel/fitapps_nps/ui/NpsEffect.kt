package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviEffect

/**
 * FeedbackSent is an object, so every emission is the same instance.
 */
sealed class NpsEffect : MviEffect {

    /**
     * Effect that indicates that feedback was sent
     * */
    object FeedbackSent : NpsEffect()
}
