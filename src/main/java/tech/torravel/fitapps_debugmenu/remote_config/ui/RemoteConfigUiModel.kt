/*
 * Models one editable JSON value as a node: an object with keyed children, a list of children, or
 * a single text value. Each is held in Compose snapshot state so the UI can edit it in place.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

@Stable
sealed class RemoteConfigUiModel {

    /**
     * The expanded flag is UI-only and is not written back to JSON.
     */
    @Stable
    data class Object(
        val entities: SnapshotStateMap<String, RemoteConfigUiModel>,
        val expanded: MutableState<Boolean> = mutableStateOf(false)
    ) :
        RemoteConfigUiModel()

    /**
     * Holds the value as text only, whatever its original JSON type.
     */
    @Stable
    data class Primitive(val state: MutableState<String>) : RemoteConfigUiModel()

    @Stable
    data class Array(
        val items: SnapshotStateList<RemoteConfigUiModel>,
        val expanded: MutableState<Boolean> = mutableStateOf(false)
    ) : RemoteConfigUiModel()
}
