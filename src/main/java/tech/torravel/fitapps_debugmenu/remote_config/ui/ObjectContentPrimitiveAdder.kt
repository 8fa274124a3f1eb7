package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.mutableStateOf

/**
 * Adds a primitive property with the given key and value to [model].
 */
internal class ObjectContentPrimitiveAdder(
    private val model: RemoteConfigUiModel.Object,
) : (String?, String?) -> Unit {

    override fun invoke(key: String?, value: String?) {
        // Both key and value must be non-null, since !! throws otherwise. An existing property
        // under key is replaced.
        model.entities[key!!] = RemoteConfigUiModel.Primitive(mutableStateOf(value!!))
    }
}
