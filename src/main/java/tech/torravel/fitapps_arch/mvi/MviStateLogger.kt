package tech.torravel.fitapps_arch.mvi

/**
 * Receives each event a view model handles and each state it moves to.
 */
interface MviStateLogger {

    fun logEvent(viewModel: MviViewModel<*, *, *>, event: Any?)

    fun logState(viewModel: MviViewModel<*, *, *>, state: Any?)
}
