package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.mutableStateOf

internal class AddPrimitiveAction(
    private val array: RemoteConfigUiModel.Array
) : (String?, String?) -> Unit {
    // Array elements have no key, only the value is stored
    override fun invoke(key: String?, value: String?) {
        // value must be non-null here, or !! throws NullPointerException. Blank strings are stored
        // as given.
        array.items.add(RemoteConfigUiModel.Primitive(mutableStateOf(value!!)))
    }
}
