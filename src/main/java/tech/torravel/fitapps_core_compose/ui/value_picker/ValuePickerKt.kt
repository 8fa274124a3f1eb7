/*
 * Draws a vertical scrolling value picker on a Canvas rather than as composable items. ValuePicker
 * resolves the text and postfix colours against LocalContentColor and passes them to
 * ValuePickerContent. ValuePickerContent builds a ValuePickerDrawInfoProvider, keyed on size and
 * styling, and rebuilds the item draw list whenever the selected index changes. It then paints the
 * items and postfix shifted down by the top padding. Scrolling goes through the state's
 * scrollableState, the selected index is committed when a scroll ends, and taps away from the
 * centre animate the selection one item.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import tech.torravel.fitapps_core_compose.extensions.composedDpToPx
import tech.torravel.fitapps_core_compose.utils.runOnKeyChange
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Precondition: state must be a ValuePickerStateImpl, because the cast on the first line throws
 * ClassCastException for any other implementation. Optional start and end content sit in a
 * one-item-high strip centred vertically. The start strip is composed before the Canvas, so it
 * draws underneath the items, and the end strip is composed after, so it draws on top.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Composable
fun ValuePickerContent(
    modifier: Modifier,
    state: ValuePickerState,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    textColor: Long,
    highlightColor: Long,
    spacing: Float,
    postfix: ValuePickerPostfix?,
    alignment: Alignment.Horizontal,
    startContent: (@Composable BoxScope.() -> Unit)?,
    endContent: (@Composable BoxScope.() -> Unit)?
) {
    state as ValuePickerStateImpl
    BoxWithConstraints(modifier = modifier) {
        // These are the pixel bounds of the constraints. They are keys of the provider below, so a
        // resize rebuilds all draw information.
        val viewHeight = maxHeight.value.dp.composedDpToPx()
        val viewWidth = maxWidth.value.dp.composedDpToPx()
        val density = LocalDensity.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Rebuilt when the size, state, textStyle, colors, spacing, alignment, padding or postfix
        // change.
        val drawInfoProvider = remember(
            viewHeight,
            viewWidth,
            state,
            textStyle,
            textColor,
            highlightColor,
            spacing,
            alignment,
            contentPadding,
            postfix
        ) {
            ValuePickerDrawInfoProvider(
                context = context,
                viewHeight = viewHeight,
                viewWidth = viewWidth,
                textStyle = textStyle,
                textColor = textColor,
                density = density,
                highlightColor = highlightColor,
                spacing = spacing,
                alignment = alignment,
                contentPadding = contentPadding,
                state = state,
                coroutineScope = scope,
                postfix = postfix
            )
        }

        startContent?.run {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = state.itemHeightDp.dp)
                    .align(alignment = Alignment.Center),
                content = this
            )
        }

        // The block checks the flag again, so only the change to not scrolling commits a
        // selection. That covers the end of a drag or a fling, and the start of a scroll does
        // nothing.
        state.scrollableState.isScrollInProgress.runOnKeyChange {
            with(state) {
                if (!scrollableState.isScrollInProgress) {
                    updateSelectedItemIndex()
                }
            }
        }

        val isInPreviewMode = LocalInspectionMode.current

        // In inspection mode the item draw infos are computed here, during composition, so the
        // first frame has content without waiting for the producer coroutine. Outside previews
        // this is an empty list, and nothing is drawn until the producer below fills it.
        val drawItemsInfo = remember(isInPreviewMode) {
            if (isInPreviewMode) ValuePickerDrawInfoProvider.buildItemDrawInfos(drawInfoProvider) else listOf()
        }
        val selectedIndex by state.selectedItemState
        // This applies only in preview. It measures the selected item's text to seed
        // maxItemInfoState, which the postfix layout reads, and then builds the postfix draw info
        // right away. At runtime the value is null.
        val drawInfo = remember(isInPreviewMode) {
            if (isInPreviewMode) {
                val text = state.getItemText(state.getSelectedItemIndex()).orEmpty()
                val rect = ValuePickerDrawInfoProvider.measureText(drawInfoProvider.textPaint, text)
                drawInfoProvider.maxItemInfoState.value = ValuePickerDrawInfoProvider.MaxItemInfo(
                    textSize = android.util.Size(rect.width(), rect.height()),
                    bottomOffset = rect.bottom
                )
                ValuePickerDrawInfoProvider.createPostfixDrawInfo(drawInfoProvider)
            } else {
                null
            }
        }
        // The initial value comes from drawItemsInfo. The list is rebuilt in a coroutine each time
        // selectedIndex or the provider changes, so the highlighted item follows the committed
        // selection.
        val drawState = produceState(drawItemsInfo, selectedIndex, drawInfoProvider) {
            value = ValuePickerDrawInfoProvider.buildItemDrawInfos(drawInfoProvider)
        }
        // Reading maxItemInfoState.value here subscribes this composition to it. When the provider
        // publishes a new measured item size, the postfix position is recomputed.
        val drawPostFix = produceState(
            drawInfo,
            drawInfoProvider.postfix,
            drawInfoProvider.maxItemInfoState.value,
            drawInfoProvider
        ) {
            value = ValuePickerDrawInfoProvider.createPostfixDrawInfo(drawInfoProvider)
        }
        val coroutineScope = rememberCoroutineScope()
        val interactionSource = remember { MutableInteractionSource() }
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .scrollable(
                    state = state.scrollableState,
                    orientation = Orientation.Vertical,
                    flingBehavior = ScrollableDefaults.flingBehavior()
                )
                .pointerInput(interactionSource) {
                    // A tap above or below the centred item moves the selection one step towards it.
                    detectTapGestures { offset ->
                        if (abs(offset.y - size.height / 2f) > state.itemHeightDp.dp.toPx() / 2f) {
                            // For example, with a canvas 300 px high and items 50 px high, the
                            // dead zone is within 25 px of y = 150. A tap at y = 160 is ignored,
                            // while a tap at y = 200 gives step = 1 and animates to the next
                            // index.
                            val step = if (offset.y > size.height / 2f) 1 else -1
                            coroutineScope.launch { state.animateToItem(index = selectedIndex + step) }
                        }
                    }
                }
        ) {
            // Item and postfix offsets are measured from the content top, so the whole drawing is
            // shifted by the top padding.
            translate(top = drawInfoProvider.paddingTop) {
                drawState.value.forEach { item ->
                    with(item) { drawItem() }
                }

                // The postfix is drawn after the items so it paints over them. Android's
                // Canvas.drawText treats offset.y as the text baseline, not the top.
                drawPostFix.value?.run {
                    drawContext.canvas.nativeCanvas.drawText(
                        text,
                        offset.x,
                        offset.y,
                        paint
                    )
                }
            }
        }

        endContent?.run {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = state.itemHeightDp.dp)
                    .align(alignment = Alignment.Center),
                content = this
            )
        }
    }
}

/**
 * Renders the shared preview with the picker centred horizontally.
 */
@Preview
@Composable
private fun ValuePickerPreviewCenter() {
    ValuePickerPreview(Alignment.CenterHorizontally)
}

/**
 * Renders the shared preview with the picker aligned to the end.
 */
@Preview
@Composable
private fun ValuePickerPreviewEnd() {
    ValuePickerPreview(Alignment.End)
}

/**
 * This is the public entry point. Colours left unspecified fall back to LocalContentColor, and the
 * state must be a ValuePickerStateImpl.
 */
@Composable
public fun ValuePicker(
    modifier: Modifier = Modifier,
    state: ValuePickerState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = 16.sp,
    spacing: Float = 0.15f,
    postfix: ValuePickerPostfix? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    itemContent: ((item: Int, isSelected: Boolean, itemSize: Dp) -> Unit)? = null,
    selectedItemContent: ((
        item: Int,
        isSelected: Boolean,
        itemSize: DpSize
    ) -> Unit)? = null,
) {
    val localContentColor = LocalContentColor.current

    // A style without its own colour inherits the local content colour. The result is remembered,
    // so a new style copy is made only when the style or that colour changes.
    val textStyle = remember(textStyle, localContentColor) {
        if (textStyle.color != Color.Unspecified) {
            textStyle
        } else {
            textStyle.copy(color = localContentColor)
        }
    }
    // A null postfix stays null, and an uncoloured postfix style gets the local content colour in
    // the same way as the main text.
    val postfix = remember(postfix, localContentColor) {
        if (postfix == null) return@remember null
        if (postfix.textStyle.color != Color.Unspecified) {
            postfix
        } else {
            postfix.copy(textStyle = postfix.textStyle.copy(color = localContentColor))
        }
    }
    // An explicit textColor wins over the style colour. For example, if both textColor and the
    // style colour are Unspecified and LocalContentColor is black, textColor resolves to black
    // through the style copied above.
    val textColor = if (textColor != Color.Unspecified) textColor else textStyle.color

    // The cast is remembered per state instance, so it runs again only when a different state is
    // passed.
    val stateImpl = remember(state) {
        state as ValuePickerStateImpl
    }

    BoxWithConstraints(modifier) {
        ValuePickerContent(
            state = stateImpl,
            textStyle = textStyle,
            textColor = textColor,
            textSize = textSize,
            spacing = spacing,
            postfix = postfix,
            alignment = alignment,
            contentPadding = contentPadding,
            itemContent = itemContent,
            selectedItemContent = selectedItemContent,
            stateExternal = state,
        )
    }
}
