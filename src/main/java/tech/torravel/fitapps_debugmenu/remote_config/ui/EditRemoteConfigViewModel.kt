/*
 * Loads the raw remote-config JSON, turns it into a tree of observable nodes a Compose screen can
 * edit in place, and writes the edited tree back to debug preferences. At creation, init reads the
 * JSON, converts it with toUiModel, and publishes the root through editConfig. The UI then changes
 * node states directly, so nothing is copied back. saveConfig rebuilds JSON from the current root
 * with toJsonElement, stores it as debugConfigJson, and signals saveSuccess. Saving does nothing
 * until the load has published a root.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

class EditRemoteConfigViewModel(
    private val debugPrefManager: DebugPrefsManager,
    private val remoteConfigSource: RemoteConfigSource
) : BaseViewModel() {

    /**
     * Stays null until the init load finishes; after that it holds the same root object whose
     * inner states the UI mutates.
     */
    private val _editConfig = MutableStateFlow<RemoteConfigUiModel.Object?>(null)
    val editConfig: StateFlow<RemoteConfigUiModel.Object?> = _editConfig.asStateFlow()
    /**
     * Has no replay buffer, so only collectors subscribed at emit time get the save signal.
     */
    private val _saveSuccess = MutableSharedFlow<Unit>()
    val saveSuccess: SharedFlow<Unit> = _saveSuccess.asSharedFlow()


    init {
        launch {
            (remoteConfigSource.getRawJson().toUiModel() as RemoteConfigUiModel.Object).also {
                // Switches to Main before touching Compose state and publishing the root.
                withContext(Dispatchers.Main) {
                    // Only the root starts expanded; every nested Object or Array keeps its
                    // default of false.
                    it.expanded.value = true
                    _editConfig.value = it
                }
            }


        }
    }

    fun saveConfig() {
        launch {
            // Returns early if no root has been loaded yet.
            _editConfig.value ?: return@launch
            // Each top-level entry is converted recursively and wrapped in a new JsonObject, which
            // mirrors what toJsonElement does for nested objects.
            val jsonToSave = _editConfig.value!!.entities.mapValues { it.value.toJsonElement() }.run {
                JsonObject(this)
            }
            debugPrefManager.debugConfigJson = Json.encodeToString(jsonToSave)
            _saveSuccess.emit(Unit)
        }
    }

    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            throw NotImplementedError()
        }
    }


    companion object {
        /**
         * Recursively rebuilds JSON from the node tree. Each Primitive's text becomes a JSON
         * string primitive.
         */
        private fun RemoteConfigUiModel.toJsonElement(): JsonElement {
            return when (this) {
                is RemoteConfigUiModel.Object -> JsonObject(entities.mapValues { (_, value) ->
                    value.toJsonElement()
                })

                is RemoteConfigUiModel.Primitive -> JsonPrimitive(state.value)
                is RemoteConfigUiModel.Array -> JsonArray(items.map { it.toJsonElement() })
            }
        }

        /**
         * Recursively copies JSON into snapshot-backed collections so edits trigger recomposition.
         * A primitive keeps its content without quotes, so JSON 5 and "5" both load as 5.
         */
        private fun JsonElement.toUiModel(): RemoteConfigUiModel {
            return when (this) {
                is JsonObject -> RemoteConfigUiModel.Object(map { (key, value) -> key to value.toUiModel() }.toMutableStateMap())
                is JsonPrimitive -> RemoteConfigUiModel.Primitive(mutableStateOf(content))
                is JsonArray -> RemoteConfigUiModel.Array(map { it.toUiModel() }.toMutableStateList())
            }
        }
    }

}
