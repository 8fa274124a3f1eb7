/*
 * Function object that returns the current value of the state's errorState on each call.
 */
package tech.torravel.exoplayer_compose

import com.google.android.exoplayer2.PlaybackException

private class PlaybackExceptionFlowLambda(private val state: ExoPlayerState) :
    () -> PlaybackException? {
    override fun invoke(): PlaybackException? = state.errorState.value
}
