package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Adds an empty array property with the given key to [model].
 */
internal class ObjectContentArrayAdder(
    private val model: RemoteConfigUiModel.Object,
) : (String?, String?) -> Unit {

    override fun invoke(key: String?, value: String?) {
        // Key must be non-null and value is ignored. Replaces any existing property under key with
        // an empty array.
        model.entities[key!!] = RemoteConfigUiModel.Array(SnapshotStateList())
    }
}
