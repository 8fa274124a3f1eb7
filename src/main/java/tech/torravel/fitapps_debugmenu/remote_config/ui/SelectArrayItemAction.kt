/*
 * Binds a key and an array item, so invoking it passes both to the selection callback.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

private class SelectArrayItemAction(
    private val onSelect: (String, RemoteConfigUiModel) -> Unit,
    private val key: String,
    private val item: RemoteConfigUiModel.Array,
) : () -> Unit {
    override fun invoke() {
        onSelect(key, item)
    }
}
