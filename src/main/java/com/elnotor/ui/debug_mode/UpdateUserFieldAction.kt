/*
 * Passes the given field map to the view model's user update interactor, with false as its second
 * argument.
 */
package com.elnotor.ui.debug_mode

@Suppress("detekt:Unused")
private class UpdateUserFieldAction(
    private val viewModel: DebugModeViewModel,
    private val fields: HashMap<String, Any?>
) {
    suspend operator fun invoke() {
        viewModel.updateUserInteractor.invoke(fields, false)
    }
}
