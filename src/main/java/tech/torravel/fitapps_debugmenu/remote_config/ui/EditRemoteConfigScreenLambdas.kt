/*
 * Holds the fixed composable lambdas for the remote config editing screen: text placeholders for
 * the key and value fields, the "Delete" dropdown item contents, the "Add", "Cancel" and "Save"
 * button labels, and a preview. The RowScope lambdas are meant for row-based slots such as buttons
 * and menu items, and the plain ones for field placeholders. The preview builds a sample config
 * tree inside remember, so the tree is created once and kept across recompositions. It then hands
 * that tree to EditRemoteConfigScreen with an empty callback, so nothing happens when the callback
 * fires.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Placeholder of the key text field.
 */
internal val typeKeyFieldLambda: @Composable () -> Unit = { Text("type key") }

/**
 * Placeholder of the value text field.
 */
internal val typeValueFieldLambda: @Composable () -> Unit = { Text("type value") }

/**
 * Content of a "Delete" dropdown menu item.
 */
internal val dropdownDeleteLambda: @Composable RowScope.() -> Unit = { Text("Delete") }

/**
 * Content of another "Delete" dropdown menu item.
 */
internal val dropdownDeleteAltLambda: @Composable RowScope.() -> Unit = { Text("Delete") }

/**
 * Preview of the edit screen with sample config data.
 */
internal val previewStateLambda: @Composable () -> Unit = {
    val config = remember {
        // The sample root holds 3 top-level entries: a primitive, an object with 2 primitives, and
        // an array holding 2 primitives and an object with 4 primitives, which gives 9 primitive
        // leaves. This covers objects nested in objects and objects nested in arrays. Children
        // live in mutableStateMapOf and mutableStateListOf, and values in mutableStateOf, so edits
        // made in the preview trigger recomposition. The trailing mutableStateOf(true) is the root
        // object's second constructor argument.
        RemoteConfigUiModel.Object(
            mutableStateMapOf(
                "update_feature_flags_date" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                "test_object" to RemoteConfigUiModel.Object(
                    mutableStateMapOf(
                        "embedded1" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                        "embedded2" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                    )
                ),
                "test_arary" to RemoteConfigUiModel.Array(
                    mutableStateListOf(
                        RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                        RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                        RemoteConfigUiModel.Object(
                            mutableStateMapOf(
                                "embedded1" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                "embedded2" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                "embedded3" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                "embedded4" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                            )
                        ),
                    )
                ),
            ),
            mutableStateOf(true),
        )
    }
    EditRemoteConfigScreen(config, {})
}

/**
 * Content of the "Add" button.
 */
internal val addButtonLambda: @Composable RowScope.() -> Unit = { Text("Add") }

/**
 * Content of the "Cancel" button.
 */
internal val cancelButtonLambda: @Composable RowScope.() -> Unit = { Text("Cancel") }

/**
 * Content of the "Save" button.
 */
internal val saveButtonLambda: @Composable RowScope.() -> Unit = { Text("Save") }
