package tech.torravel.fitapps_arch.mvi

import android.util.Log

/**
 * Writes events and states to logcat under the tag that [tagProvider] gives for the view model.
 * Nothing is written unless [isEnabled].
 */
class AndroidStateLogger(
    private val tagProvider: (MviViewModel<*, *, *>) -> String?,
    private val isEnabled: Boolean
) : MviStateLogger {

    override fun logEvent(viewModel: MviViewModel<*, *, *>, event: Any?) {
        if (!isEnabled) return
        Log.d(tag(viewModel), "event: $event")
    }

    override fun logState(viewModel: MviViewModel<*, *, *>, state: Any?) {
        if (!isEnabled) return
        Log.d(tag(viewModel), "state: $state")
    }

    private fun tag(viewModel: MviViewModel<*, *, *>): String =
        tagProvider(viewModel) ?: viewModel.javaClass.simpleName
}
