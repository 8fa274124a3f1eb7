package tech.torravel.fitapps_debugmenu.remote_config.ui

/**
 * Reports the primitive item stored under [key] as changed.
 */
internal class MultiItemsContentPrimitiveAction(
    private val onItemChange: (String, RemoteConfigUiModel) -> Unit,
    private val key: String,
    private val primitive: RemoteConfigUiModel.Primitive,
) : () -> Unit {

    /**
     * Always reports the primitive it was built with, so a different item under the same key needs
     * a new instance.
     */
    override fun invoke() {
        onItemChange(key, primitive)
    }
}
