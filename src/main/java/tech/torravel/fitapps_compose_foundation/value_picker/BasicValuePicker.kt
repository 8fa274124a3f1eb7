/*
 * Draws a vertical, scrollable value picker on a Compose Canvas, using item and postfix layouts
 * from a ValuePickerDrawInfoProvider built from the picker's size, state and resolved text styles.
 * The composable resolves the text and highlight colors and casts the public state to
 * ValuePickerStateImpl. It publishes the selected item's text and a text-setting action to
 * semantics, and connects scrolling, tap-to-step and snap-after-scroll to that state. On each
 * frame it draws every item through drawItem, which translates, clips and scales the item and may
 * paint it in two colors split by clip rects. It then draws the optional postfix, while optional
 * prefix and suffix content sit in centered boxes one item tall.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.graphics.Paint
import androidx.compose.animation.core.spring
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core_android.extention.withSaving
import android.graphics.Canvas as NativeCanvas

/**
 * The state argument must be a ValuePickerStateImpl; any other ValuePickerState makes the cast
 * below throw a ClassCastException.
 */
@Composable
public fun BasicValuePicker(
    state: ValuePickerState,
    textStyle: TextStyle,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textColor: Color = Color.Black,
    highlightColor: Color = Color.Unspecified,
    textSize: TextUnit = 16.sp,
    edgeFraction: Float = 0.15f,
    postfix: ValuePickerPostfix? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    prefixContent: (@Composable BoxScope.() -> Unit)? = null,
    suffixContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    // textColor is only applied when the style has no color of its own
    val actualTextStyle = remember(textStyle, textColor) {
        // For example, a style whose color is red stays red and textColor is ignored, while a
        // style with Color.Unspecified takes textColor.
        textStyle.takeIf { it.color != Color.Unspecified } ?: textStyle.copy(color = textColor)
    }
    val postfixStyle = remember(postfix, textColor) {
        // A null postfix stays null; otherwise the postfix style gets the same color fallback as
        // the main text style.
        postfix?.let { item ->
            item.takeIf { it.textStyle.color != Color.Unspecified }
                ?: item.copy(textStyle = item.textStyle.copy(color = textColor))
        }
    }
    // With no highlight color given, the highlight uses the resolved text color, so textColor can
    // reach it indirectly.
    val actualHighlightColor = if (highlightColor != Color.Unspecified) highlightColor else actualTextStyle.color
    val stateImpl = remember(state) { state as ValuePickerStateImpl<*> }

    BoxWithConstraints(
        modifier = modifier.semantics {
            // If the formatted text of the selected index is null, no text property is set for
            // accessibility.
            val currentText = stateImpl.getFormattedItem(stateImpl.selectedItemIndex)
            if (currentText != null) {
                text = AnnotatedString(currentText)
            }
            setText { newText ->
                val value = newText.text
                // Accepts either an "[index:N]" marker or the text of one of the items
                val index = Regex("\\[index:(\\d+)]").find(value)?.destructured?.component1()?.toIntOrNull()
                if (index == null) {
                    // The match must equal an item's formatted text exactly; with duplicate texts
                    // the lowest index wins, and no match makes the action report failure.
                    val matchedIndex = stateImpl.items.indices.firstOrNull { stateImpl.getFormattedItem(it) == value }
                        ?: return@setText false
                    stateImpl.jumpToItem(matchedIndex)
                } else {
                    // The parsed index goes to jumpToItem, which ignores an index outside the items.
                    stateImpl.jumpToItem(index)
                }
                // Success is reported whenever an index was parsed or a text matched, whatever
                // jumpToItem then does with it.
                true
            }
        },
    ) {
        val density = LocalDensity.current
        // Both constraints are converted to pixels because the draw info provider works in pixel
        // units.
        val maxWidth = maxWidth.toPx(density)
        val maxHeight = maxHeight.toPx(density)

        val context = LocalContext.current
        // This scope is handed to the provider and lives as long as this composition.
        val coroutineScope = rememberCoroutineScope()

        // Rebuilt when the size, the state or the text styles change. Other arguments are captured
        // when it is first created.
        val drawInfoProvider = remember(maxHeight, maxWidth, stateImpl, actualTextStyle, actualHighlightColor, postfixStyle) {
            ValuePickerDrawInfoProvider(
                context,
                maxWidth,
                maxHeight,
                actualTextStyle,
                actualHighlightColor,
                density,
                textSize,
                edgeFraction,
                alignment,
                contentPadding,
                stateImpl,
                coroutineScope,
                postfixStyle,
            )
        }

        // The prefix box is placed before the Canvas, so the Canvas draws on top of it in the Box.
        if (prefixContent != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(stateImpl.itemSize)
                    .align(Alignment.Center),
            ) {
                prefixContent()
            }
        }

        val scrollableState = stateImpl.scrollableState
        // Snaps to the nearest item once scrolling stops
        SideKeyEffect(scrollableState.isScrollInProgress) {
            // When a new scroll starts, any pending scroll job on the state is cancelled so it
            // does not compete with the user's drag or fling.
            if (scrollableState.isScrollInProgress) {
                stateImpl.scrollJob?.cancel()
            } else {
                val index = stateImpl.selectedItemIndex
                // An index of -1 means there is no selected item, so there is nothing to snap to.
                if (index != -1) {
                    stateImpl.snapItem(index)
                }
            }
        }

        // These State values are read only inside the Canvas draw lambda, so their changes
        // invalidate drawing rather than recomposing this function.
        val drawInfoListState = drawInfoProvider.rememberDrawTextInfoListState()
        val postfixDrawInfoState = drawInfoProvider.rememberPostfixDrawInfoState()

        // Tap animations run in their own scope, separate from the provider's scope.
        val tapCoroutineScope = rememberCoroutineScope()
        val interactionSource = remember { MutableInteractionSource() }

        Canvas(
            modifier = Modifier
                .matchParentSize()
                .scrollable(
                    state = scrollableState,
                    orientation = Orientation.Vertical,
                    flingBehavior = ScrollableDefaults.flingBehavior(),
                )
                .pointerInput(interactionSource) {
                    detectTapGestures(onTap = { offset ->
                        tapCoroutineScope.launch {
                            // Item height comes from lineHeight, or from fontSize when lineHeight
                            // is unspecified. For example, 16sp at density 2 gives 32px.
                            val itemHeight = (
                                if (actualTextStyle.lineHeight.isUnspecified) {
                                    actualTextStyle.fontSize
                                } else {
                                    actualTextStyle.lineHeight
                                }
                                ).toPx()
                            val centerY = size.height / 2f
                            val halfItemHeight = itemHeight / 2
                            // A tap outside the centered item moves the selection one step towards the tap
                            if (offset.y !in (centerY - halfItemHeight)..(size.height / 2f + halfItemHeight)) {
                                val nextIndex = if (offset.y > size.height / 2f) {
                                    state.selectedItemIndex + 1
                                } else {
                                    state.selectedItemIndex - 1
                                }
                                // The step is animated with a default spring rather than jumping.
                                state.animateScrollToItem(nextIndex, spring())
                            }
                        }
                    })
                },
        ) {
            val canvas = drawContext.canvas
            // The provider's top padding shifts both the items and the postfix.
            translate(top = drawInfoProvider.topPadding) {
                // Items are drawn in list order, so later entries paint over earlier ones where
                // they overlap.
                drawInfoListState.value.forEach { info ->
                    canvas.nativeCanvas.drawItem(info)
                }
                postfixDrawInfoState.value?.let { postfixDrawInfo ->
                    canvas.nativeCanvas.drawText(
                        postfixDrawInfo.text,
                        postfixDrawInfo.offset.x,
                        postfixDrawInfo.offset.y,
                        postfixDrawInfo.paint,
                    )
                }
            }
        }

        if (suffixContent != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(stateImpl.itemSize)
                    .align(Alignment.Center),
            ) {
                suffixContent()
            }
        }
    }
}

/**
 * Draws one picker item inside withSaving, using the item's offset, clip and scale from the
 * provider.
 */
private fun NativeCanvas.drawItem(info: ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo) {
    withSaving {
        fun drawItemText(paint: Paint) {
            drawText(info.text, info.offset.x, info.offset.y, paint)
        }

        // The translate comes first so the clip rect is expressed in the item's own coordinates.
        translate(info.clipRectOffset.x, info.clipRectOffset.y)
        clipRect(info.clipRect)
        val itemScale = info.scale
        // Scaling after the clip keeps the clip rect unscaled; only the text is scaled about the
        // pivot (px, py).
        scale(itemScale.sx, itemScale.sy, itemScale.px, itemScale.py)

        when (val itemTextInfo = info.textDrawInfo) {
            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SingleText -> {
                drawItemText(itemTextInfo.paint)
            }

            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText -> {
                withSaving {
                    // Each inner clip intersects the item's outer clip, so neither half can paint
                    // outside the item's area.
                    clipRect(itemTextInfo.topTextClipRect)
                    drawItemText(itemTextInfo.topPaint)
                }
                withSaving {
                    clipRect(itemTextInfo.bottomTextClipRect)
                    drawItemText(itemTextInfo.bottomPaint)
                }
            }
        }
    }
}
