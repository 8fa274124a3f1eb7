package tech.torravel.fitapps_debugmenu.remote_config.ui

/**
 * Removes the property with the given key from [model].
 */
internal class ObjectContentRemoveItem(
    private val model: RemoteConfigUiModel.Object,
) : (String, RemoteConfigUiModel) -> Unit {

    override fun invoke(key: String, item: RemoteConfigUiModel) {
        // Only the key is used. A key that is not present leaves properties unchanged.
        model.entities.remove(key)
    }
}
