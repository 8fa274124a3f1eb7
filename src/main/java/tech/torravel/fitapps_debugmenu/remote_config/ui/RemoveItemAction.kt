/*
 * Removes the first item of the array equal to the given model and does nothing if none matches.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

internal class RemoveItemAction(
    private val array: RemoteConfigUiModel.Array
) : (String, RemoteConfigUiModel) -> Unit {
    override fun invoke(key: String, model: RemoteConfigUiModel) {
        array.items.remove(model)
    }
}
