/*
 * Flips the array's expanded flag between true and false on each call.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

internal class ToggleExpandedAction(
    private val array: RemoteConfigUiModel.Array
) : () -> Unit {
    override fun invoke() {
        array.expanded.value = !array.expanded.value
    }
}
