package tech.torravel.fitapps_debugmenu.remote_config.ui

/**
 * Click handler that does nothing.
 */
internal object PrimitiveContentNoOp : () -> Unit {

    /**
     * One shared instance, so the same handler object is passed every time.
     */
    override fun invoke() = Unit
}
