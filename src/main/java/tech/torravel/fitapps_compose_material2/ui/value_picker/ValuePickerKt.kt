/*
 * Two `ValuePicker` overloads wrap `BasicValuePicker`, followed by a preview harness. The first
 * overload makes the caller pass most arguments. It maps `alpha` to `edgeFraction` and applies
 * `backgroundColor` as a background modifier. The second overload has defaults for every parameter
 * except `state`. It fills in a missing font size and passes `background` and `foreground` on as
 * the prefix and suffix slots. The shared preview body builds one `ValuePickerState` and moves its
 * selection with buttons, either instantly or animated. It draws the picker through the first
 * overload, and three previews render that body with start, center and end alignment.
 */
package tech.torravel.fitapps_compose_material2.ui.value_picker

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_foundation.value_picker.BasicValuePicker
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

/**
 * A value picker component that allows the user to select a value from a list of items.
 *
 * This component is a thin wrapper around BasicValuePicker that takes its content color
 * from LocalContentColor by default.
 */
@Composable
fun ValuePicker(
    state: ValuePickerState,
    modifier: Modifier,
    paddingValues: PaddingValues,
    textStyle: TextStyle,
    contentColor: Color = LocalContentColor.current,
    backgroundColor: Color = Color.Transparent,
    textSize: TextUnit = 16.sp,
    alpha: Float = 0.15f,
    postfix: ValuePickerPostfix,
    horizontalAlignment: Alignment.Horizontal,
    prefixContent: @Composable BoxScope.() -> Unit,
    suffixContent: @Composable BoxScope.() -> Unit
) {
    // Every argument is forwarded unchanged (the background as a modifier), so the defaults
    // declared here (content color from LocalContentColor, transparent background, 16.sp, alpha
    // 0.15f) are the only defaults this wrapper adds.
    BasicValuePicker(
        state = state,
        edgeFraction = alpha,
        textColor = contentColor,
        textSize = textSize,
        contentPadding = paddingValues,
        alignment = horizontalAlignment,
        modifier = modifier.background(backgroundColor),
        textStyle = textStyle,
        prefixContent = prefixContent,
        suffixContent = suffixContent,
        postfix = postfix
    )
}

/**
 * A value picker whose [background] is drawn behind the selected row and whose [foreground] over
 * it. Items fade out from [fadingStartFraction] towards the edges; when [textStyle] gives no font
 * size, the central item is drawn at [centralItemDefaultFontSize].
 */
@Composable
fun ValuePicker(
    state: ValuePickerState,
    modifier: Modifier = Modifier,
    background: @Composable BoxScope.() -> Unit = {},
    foreground: @Composable BoxScope.() -> Unit = {},
    paddingValues: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textStyle: TextStyle = TextStyle.Default,
    contentColor: Color = LocalContentColor.current,
    fadingStartFraction: Float = 0.15f,
    centralItemDefaultFontSize: TextUnit = 16.sp,
    postfix: ValuePickerPostfix? = null,
) {
    // Only an unspecified font size is replaced. For example, `TextStyle.Default` ends up with the
    // 16.sp default, while a style that already says 36.sp keeps 36.sp and
    // `centralItemDefaultFontSize` is ignored.
    val style = if (textStyle.fontSize == TextUnit.Unspecified) {
        textStyle.copy(fontSize = centralItemDefaultFontSize)
    } else {
        textStyle
    }
    // No `textSize` argument is passed here, so the size reaches `BasicValuePicker` only through
    // `style`. `background` and `foreground` are handed over as `prefixContent` and
    // `suffixContent`. A null `postfix` is passed through as-is.
    BasicValuePicker(
        state = state,
        edgeFraction = fadingStartFraction,
        textColor = contentColor,
        contentPadding = paddingValues,
        alignment = horizontalAlignment,
        modifier = modifier,
        textStyle = style,
        prefixContent = background,
        suffixContent = foreground,
        postfix = postfix
    )
}

/**
 * Shared body of the three previews. Only the horizontal alignment of the picker changes between
 * them.
 */
@Composable
private fun DefaultSettingsValuePickerPreview(horizontalAlignment: Alignment.Horizontal) {
    MaterialTheme {
        Surface {
            // The items are 0, 100, 200, …, 9900, so index i holds i * 100. `remember` keeps the
            // same list instance across recompositions, so the state is not handed a new list each
            // time.
            val items = remember { buildList { for (i in 0 until 100) add(i * 100) } }
            // selectedItem is an item value, not an index; 500 is the item at index 5.
            val state = rememberValuePickerState(items = items, selectedItem = 500)

            // The animated scroll is launched inside `scope.launch` from a click handler, so it
            // needs this composition-bound scope.
            val scope = rememberCoroutineScope()
            // Backs the "animate" checkbox and chooses between the two scroll paths in `scrollTo`.
            val animate = remember { mutableStateOf(false) }

            // Takes an item index, not an item value. Callers get it by adding an offset to
            // `state.selectedItemIndex`, and this function does no range clamping of its own.
            fun scrollTo(index: Int) {
                // The flag is read when a button is clicked, so a checkbox change applies from the
                // next click on.
                if (animate.value) {
                    scope.launch {
                        state.animateScrollToItem(
                            index = index,
                            animationSpec = spring()
                        )
                    }
                } else {
                    // The non-animated path calls `jumpToItem` directly, with no coroutine.
                    state.jumpToItem(index)
                }
            }

            // Stacks the controls, the selected value, a divider and the picker on a translucent
            // black backdrop.
            Column(
                modifier = Modifier.background(
                    color = Color.Black.copy(alpha = 0.1f),
                    shape = RectangleShape
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = animate.value,
                        onCheckedChange = { animate.value = it }
                    )
                    Text(text = "animate")
                }

                // Six equal-weight buttons split the row width into sixths and have no content, so
                // they show no labels. From left to right they move the selection by -10, -5, -1,
                // +1, +5 and +10. For example, from index 5 (value 500), the last button goes to
                // index 15 (value 1500).
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex - 10) },
                        content = {}
                    )
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex - 5) },
                        content = {}
                    )
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex - 1) },
                        content = {}
                    )
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex + 1) },
                        content = {}
                    )
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex + 5) },
                        content = {}
                    )
                    Button(
                        modifier = Modifier.weight(1f),
                        onClick = { scrollTo(state.selectedItemIndex + 10) },
                        content = {}
                    )
                }

                // Shows the selected item's value, not its index, so the initial text is "500".
                Text(
                    text = state.selectedItem.toString(),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = 16.dp)
                )

                // A 1.dp full-width gray line separating the readout from the picker.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            color = Color.Gray,
                            shape = RectangleShape
                        )
                )

                // Uses the first overload, since `backgroundColor`, `prefixContent` and
                // `suffixContent` exist only there. The 36.sp text style keeps its own size. The
                // "cm" postfix is drawn at 16.sp after a 16.dp start padding. The 0.15f fade
                // fraction and the `LocalContentColor` text color come from that overload's
                // defaults.
                ValuePicker(
                    backgroundColor = Color.Black,
                    paddingValues = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
                    horizontalAlignment = horizontalAlignment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(400.dp),
                    textStyle = TextStyle(
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Normal,
                        letterSpacing = 0.01.em,
                        lineHeight = 40.sp
                    ),
                    prefixContent = {},
                    suffixContent = {},
                    postfix = ValuePickerPostfix(
                        text = "cm",
                        textStyle = TextStyle(fontSize = 16.sp),
                        startPadding = 16.dp
                    ),
                    state = state
                )
            }
        }
    }
}

/**
 * Renders the shared preview with the picker centered horizontally.
 */
@Preview(showBackground = true)
@Composable
private fun ValuePickerPreviewCenter() {
    DefaultSettingsValuePickerPreview(Alignment.CenterHorizontally)
}

/**
 * Same preview with `Alignment.End` passed to the picker.
 */
@Preview(showBackground = true)
@Composable
private fun ValuePickerPreviewEnd() {
    DefaultSettingsValuePickerPreview(Alignment.End)
}

/**
 * Same preview with `Alignment.Start` passed to the picker.
 */
@Preview(showBackground = true)
@Composable
private fun ValuePickerPreviewStart() {
    DefaultSettingsValuePickerPreview(Alignment.Start)
}
