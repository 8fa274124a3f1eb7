/*
 * Debug action that deletes personal data, then emits a navigation event.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope

class DeleteUserClickedAction(
    private val viewModel: DebugModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deletePersonalDataInteractor(emptyList())
        // Emitted only after the delete call returns, so an exception thrown there skips
        // navigation.
        viewModel.navigationEvents.emit(Unit)
    }
}
