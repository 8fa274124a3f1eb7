/*
 * Function object that returns the state's playerState each time it is invoked.
 */
package tech.torravel.exoplayer_compose

private class PlayerStateFlowLambda(private val state: ExoPlayerState) : () -> Any? {
    override fun invoke(): Any? = state.playerState
}
