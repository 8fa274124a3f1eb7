/*
 * Jetpack Compose UI for browsing and editing a tree of RemoteConfigUiModel values.
 * EditConfigScreenContent shows the root object above a Save button. ObjectContent and
 * ArrayContent each keep a remembered AddElementType choice, which either opens AddElementDialog
 * or starts a LaunchedEffect. Both then hand layout to MultiItemsContent, which draws a tappable
 * header, a long-press "Add" menu, a type picker and an animated list of children.
 * PrimitiveContent draws a leaf as a label beside a single-line text field, with a long-press
 * "Delete" menu.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A plain Float that is turned into dp where it is used; PrimitiveContent uses it as the gap
 * between its label and text field, so 10f becomes 10.dp.
 */
val defaultSpacing = 10f

/**
 * Holds the typed key and value in remembered state, so they survive recomposition while the
 * dialog is open. The confirm, dismiss, title and text slots are built by helper functions, which
 * receive these state holders and the showKey/showValue flags.
 */
@Composable
internal fun AddElementDialog(
    title: String,
    showKey: Boolean,
    showValue: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // LocalContext can only be read during composition, so it is captured here and handed to the
    // confirm helper.
    val context = LocalContext.current
    // Both holders start as null, not as an empty string, until the text slot helper fills them.
    val key = remember {
        mutableStateOf<String?>(null)
    }

    val value = remember {
        mutableStateOf<String?>(null)
    }

    // A back press or a tap outside the dialog calls onDismiss directly, without going through the
    // dismiss button helper.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            addElementDialogConfirm(showKey, showValue, onConfirm, context, onDismiss, key, value)
        },
        modifier = modifier,
        dismissButton = {
            addElementDialogDismiss(onDismiss)
        },
        title = {
            addElementDialogTitle(title)
        },
        text = {
            addElementDialogText(showKey, key, showValue, value)
        })
}

/**
 * Modifiers apply from the outside in, so the 16dp padding sits outside the system-bar and IME
 * insets; imePadding keeps the Save button above the on-screen keyboard.
 */
@Composable
fun EditConfigScreenContent(
    model: RemoteConfigUiModel.Object,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.surface,
                shape = RectangleShape
            )
            .padding(16.dp)
            .systemBarsPadding()
            .imePadding(),
    ) {
        // weight(1f) gives the root tree all height the button does not use, and that area
        // scrolls; the Save button therefore stays pinned at the bottom however large the tree
        // grows.
        ObjectContent(
            title = "root",
            model = model,
            onClick = rootObjectClick(context),
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )

        // Save only calls the caller's onClick; nothing is written from here.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            content = {
                Text("Save")
            },
        )
    }
}

/**
 * Shared header and collapsible body for objects and arrays. The long-press menu's visibility is
 * local state, so each header instance has its own menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MultiItemsContent(
    title: String,
    items: Map<String, RemoteConfigUiModel>,
    expanded: Boolean,
    onToggle: () -> Unit,
    onTypeSelected: (AddElementType) -> Unit,
    onAddClick: () -> Unit,
    onItemChange: (String, RemoteConfigUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isSelectVisible = remember { mutableStateOf(false) }
    Column(
        modifier.padding(
            horizontal = 0.dp,
            vertical = 8.dp
        )
    ) {
        // A tap calls onToggle and a long press opens the Add menu. Passing indication = null
        // removes the ripple, and the 40dp minimum height keeps the row easy to hit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onLongClick = { isSelectVisible.value = true },
                    onClick = onToggle
                ),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = "$title. Tap to ${if (expanded) "collapse" else "expand"}",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1
                )

                SelectElementTypeMenu(
                    onTypeSelected = onTypeSelected
                )

                val arrowColor = MaterialTheme.colors.primary
                var arrowModifier = Modifier
                    .padding(start = 16.dp)
                    .size(width = 18.dp, height = 8.dp)
                if (!expanded) {
                    // The Canvas triangle points down, and this 180° turn makes it point up. So an
                    // expanded section shows a down arrow and a collapsed one shows an up arrow.
                    arrowModifier = arrowModifier.rotate(180f)
                }
                Canvas(modifier = arrowModifier) {
                    // Triangle filling the canvas, pointing down
                    val path = Path().apply {
                        // The three points are the top-left corner, the top-right corner and the
                        // bottom middle, in pixels of the 18x8dp canvas; close() joins the last
                        // point back to the first before the fill.
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width / 2, size.height)
                        close()
                    }
                    drawPath(path = path, color = arrowColor)
                }
            }
        )
        // This menu is declared after the header Row, inside the same Column, so it anchors to
        // that Column. Choosing "Add" forwards to onAddClick.
        DropdownMenu(
            expanded = isSelectVisible.value,
            onDismissRequest = { isSelectVisible.value = false },
        ) {
            DropdownMenuItem(onClick = onAddClick) {
                Text("Add")
            }
        }
        // The children exist only while expanded is true. Each map entry becomes one row, in the
        // map's iteration order, and shares the single onItemChange callback.
        AnimatedVisibility(
            visible = expanded,
            content = {
                Column {
                    items.forEach { (key: String, model: RemoteConfigUiModel) ->
                        multiItemsContentRow(
                            title = key,
                            model = model,
                            onChange = onItemChange
                        )
                    }
                }
            }
        )
    }
}

/**
 * A null addDialogType means no dialog is shown. Each non-null type shows AddElementDialog with
 * its own title; all three ask for a key, but only PRIMITIVE also asks for a value. The dismiss
 * and confirm callbacks come from helpers given either the state holder or the model.
 */
@Composable
internal fun ObjectContent(
    title: String,
    model: RemoteConfigUiModel.Object,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val addDialogType = remember {
        mutableStateOf<AddElementType?>(null)
    }

    when (addDialogType.value) {
        AddElementType.PRIMITIVE -> {
            AddElementDialog(
                title = "Adding simple item",
                showKey = true,
                showValue = true,
                onDismiss = objectAddSimpleItemDismiss(addDialogType),
                onConfirm = objectAddSimpleItemConfirm(model)
            )
        }
        AddElementType.ARRAY -> {
            AddElementDialog(
                title = "Adding array",
                showKey = true,
                showValue = false,
                onDismiss = objectAddArrayDismiss(addDialogType),
                onConfirm = objectAddArrayConfirm(model)
            )
        }
        AddElementType.OBJECT -> {
            AddElementDialog(
                title = "Adding object",
                showKey = true,
                showValue = false,
                onDismiss = objectAddObjectDismiss(addDialogType),
                onConfirm = objectAddObjectConfirm(model)
            )
        }
        else -> {
        }
    }


    // The title gets a suffix, so "root" becomes "root: object". The header's long-press "Add" is
    // bound to this composable's own onClick, so that action passes up to the caller.
    MultiItemsContent(
        title = "$title: object",
        items = model.a,
        expanded = model.b.value,
        onToggle = objectToggle(model),
        onTypeSelected = objectTypeSelected(addDialogType),
        onAddClick = onClick,
        onItemChange = objectItemChange(model),
        modifier = modifier
    )
}

/**
 * A plus icon opens a menu with one entry per AddElementType constant, in declaration order,
 * labelled by its enum name. A pick closes the menu before calling onTypeSelected. The same
 * modifier is applied to both the Column and the DropdownMenu.
 */
@Composable
internal fun SelectElementTypeMenu(
    onTypeSelected: (AddElementType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isSelectVisible = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Icon(
            painter = painterResource(android.R.drawable.ic_input_add),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickable { isSelectVisible.value = true })
        DropdownMenu(
            expanded = isSelectVisible.value,
            onDismissRequest = { isSelectVisible.value = false },
            modifier = modifier
        ) {
            AddElementType.values().forEach { type ->
                DropdownMenuItem(onClick = {
                    isSelectVisible.value = false
                    onTypeSelected(type)
                }) {
                    Text(type.name)
                }
            }
        }
    }
}

/**
 * Unlike ObjectContent, only PRIMITIVE opens a dialog here, and it has no key field. ARRAY and
 * OBJECT start a LaunchedEffect keyed on the selected type, which restarts when the value changes
 * and is cancelled once the when leaves that branch.
 */
@Composable
internal fun ArrayContent(
    title: String,
    array: RemoteConfigUiModel.Array,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val addDialogType = remember {
        mutableStateOf<AddElementType?>(null)
    }

    when (addDialogType.value) {
        AddElementType.PRIMITIVE -> {
            AddElementDialog(
                title = "Adding simple item",
                showKey = false,
                showValue = true,
                onDismiss = arrayAddSimpleItemDismiss(addDialogType),
                onConfirm = arrayAddSimpleItemConfirm(array)
            )
        }
        AddElementType.ARRAY -> {
            LaunchedEffect(key1 = addDialogType.value) {
                arrayAddArrayEffect(array, addDialogType)
            }
        }
        AddElementType.OBJECT -> {
            LaunchedEffect(key1 = addDialogType.value) {
                arrayAddObjectEffect(array, addDialogType)
            }
        }
        else -> {
        }
    }

    // Array elements become map entries keyed by position, so three elements become "item 0",
    // "item 1" and "item 2". The keys are always distinct, and toMap keeps list order, so rows
    // appear in array order.
    MultiItemsContent(
        title = "$title: array",
        items = array.a.mapIndexed { index, model ->
            "item $index" to model
        }.toMap(),
        expanded = array.b.value,
        onToggle = arrayToggle(array),
        onTypeSelected = arrayTypeSelected(addDialogType),
        onAddClick = onClick,
        onItemChange = arrayItemChange(array),
        modifier = modifier
    )
}

/**
 * The label and the field each take weight 1f, splitting the row width evenly after the spacing. A
 * long title stays on one line and scrolls sideways.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PrimitiveContent(
    title: String,
    primitive: RemoteConfigUiModel.Primitive,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isSelectVisible = remember { mutableStateOf(false) }
    // combinedClickable needs an onClick, so a plain tap does nothing and only a long press opens
    // the menu. The TextField shows the current state value and sends edits to
    // primitiveValueChange, so a keystroke appears only once that callback writes the new text
    // back to the state.
    Row(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = { isSelectVisible.value = true },
                onClick = {}
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(defaultSpacing.dp),
        content = {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(rememberScrollState()),
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            TextField(
                value = primitive.a.value,
                onValueChange = primitiveValueChange(primitive),
                modifier = Modifier.weight(1f),
                singleLine = true
            )
            DropdownMenu(
                expanded = isSelectVisible.value,
                onDismissRequest = { isSelectVisible.value = false },
            ) {
                // "Delete" calls the caller's onClick; removing the entry is left to that caller.
                DropdownMenuItem(onClick = onClick) {
                    Text("Delete")
                }
            }
        }
    )
}
