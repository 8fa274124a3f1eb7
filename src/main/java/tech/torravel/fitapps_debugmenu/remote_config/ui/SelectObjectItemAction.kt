/*
 * Binds a key and an object item, so invoking it passes both to the selection callback.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

private class SelectObjectItemAction(
    private val onSelect: (String, RemoteConfigUiModel) -> Unit,
    private val key: String,
    private val item: RemoteConfigUiModel.Object,
) : () -> Unit {
    override fun invoke() {
        onSelect(key, item)
    }
}
