/*
 * Function object that forwards a click to the view model's saveConfig.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

private class SaveConfigAction(private val viewModel: EditRemoteConfigViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.saveConfig()
    }
}
