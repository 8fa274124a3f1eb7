package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Adds an empty object property with the given key to [model].
 */
internal class ObjectContentObjectAdder(
    private val model: RemoteConfigUiModel.Object,
) : (String?, String?) -> Unit {

    override fun invoke(key: String?, value: String?) {
        // Key must be non-null and value is ignored. Replaces any existing property under key with
        // an empty object.
        model.entities[key!!] = RemoteConfigUiModel.Object(SnapshotStateMap())
    }
}
