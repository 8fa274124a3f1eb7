/*
 * Flips the boolean in the model's expanded holder, so two calls restore the starting value.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

/**
 * Expands or collapses [model].
 */
internal class ObjectContentToggleExpanded(
    private val model: RemoteConfigUiModel.Object,
) : () -> Unit {

    override fun invoke() {
        val expanded = model.expanded
        expanded.value = !expanded.value
    }
}
