/*
 * Computes, off the main thread, how each row of a scrolling value picker should be drawn: its
 * vertical slot, scale, alpha, colour and clip rectangles, plus where an optional postfix label
 * sits. The constructor resolves paddings, paints and the horizontal anchor, then launches a
 * background job that formats every item into a cache. When a postfix exists, that job then
 * measures the widest and tallest formatted item into an observable state. Composables call the
 * two remember functions: the item list is rebuilt whenever the scroll offset changes, and the
 * postfix position is recomputed once the measured item size is published. Items crossing the
 * centred band of one item height get split-colour paints.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * Inputs are captured at construction, and the paints, anchor, band and cache are all fixed in
 * init, so any change of size, style, alignment or items needs a new instance; the item-list state
 * is keyed on this instance.
 */
@Stable
class ValuePickerDrawInfoProvider(
    private val context: Context,
    private val viewportWidth: Float,
    contentHeight: Float,
    textStyle: TextStyle,
    selectedColor: Color,
    private val density: Density,
    textSize: TextUnit,
    scaleFactor: Float,
    private val alignment: Alignment.Horizontal,
    private val contentPadding: PaddingValues,
    private val state: ValuePickerStateImpl<*>,
    coroutineScope: CoroutineScope,
    private val postfix: ValuePickerPostfix?
) {

    // region Fields
    private val startPadding: Float
    private val endPadding: Float
    /**
     * Every y value produced here is relative to the top of the content area below this padding,
     * starting at 0.
     */
    val topPadding: Float
    /**
     * Viewport height minus top and bottom padding; the slots built for each frame divide exactly
     * this height.
     */
    private val contentHeight: Float

    private val textPaint: Paint
    private val postfixPaint: Paint?

    private val textSizePx: Float
    private val selectedColor: Int
    private val scaleFactor: Float

    /**
     * Horizontal anchor shared by every item: it is both the draw x and the scale pivot, so
     * scaling keeps the aligned edge, or the centre, fixed.
     */
    private val textStartX: Float

    private lateinit var scope: CoroutineScope
    private var formatJob: Job? = null
    /**
     * Cache of formatted text by item index, sized to the item count at construction; null entries
     * are filled either by the background job or on demand in createItemDrawInfo.
     */
    private val formattedItems: Array<String?>

    /**
     * Null until the background job has measured the cached items, and only ever set when a
     * postfix exists; the postfix state uses it as its key.
     */
    private val maxItemInfoState: MutableState<MaxItemInfo?> = mutableStateOf(null)

    /**
     * The selection band is one itemSizePx tall and centred in the content height.
     */
    private val clipTop: Float
    private val clipBottom: Float
    // endregion Fields

    // region Init
    init {
        // Start and end are resolved as Ltr, so startPadding is always the left inset and
        // endPadding the right one, whatever the layout direction.
        startPadding = contentPadding
            .calculateStartPadding(LayoutDirection.Ltr)
            .toPx(density)
        endPadding = with(density) { contentPadding.calculateEndPadding(LayoutDirection.Ltr).toPx() }
        topPadding = with(density) { contentPadding.calculateTopPadding().toPx() }
        val bottomPadding = with(density) { contentPadding.calculateBottomPadding().toPx() }
        val contentAreaWidth = viewportWidth - startPadding - endPadding
        this.contentHeight = contentHeight - topPadding - bottomPadding

        // Only Start, End and CenterHorizontally are accepted; any other horizontal alignment
        // makes the constructor throw.
        textPaint = createTextPaint(textStyle).apply {
            textAlign = when {
                alignment == Alignment.Start -> {
                    Paint.Align.LEFT
                }
                alignment == Alignment.End -> {
                    Paint.Align.RIGHT
                }
                alignment == Alignment.CenterHorizontally -> {
                    Paint.Align.CENTER
                }
                else -> error("Unsupported alignment: $alignment")
            }
        }
        // The postfix paint exists only if the postfix has its own text style; it is right-aligned
        // for End so it can be drawn at the right edge, and left-aligned otherwise.
        postfixPaint = postfix?.textStyle?.let { postfixTextStyle ->
            createTextPaint(postfixTextStyle).apply {
                textAlign = when {
                    alignment == Alignment.End -> Paint.Align.RIGHT
                    else -> Paint.Align.LEFT
                }
            }
        }

        // This is the size items reach at zero visibility; fully visible items keep the style's
        // own font size.
        this.textSizePx = with(density) { textSize.toPx() }
        this.scaleFactor = scaleFactor
        this.selectedColor = selectedColor.toArgb()

        textStartX = when {
            alignment == Alignment.Start -> {
                startPadding
            }
            // For End the items are shifted left by the postfix width plus its padding, leaving
            // room for the postfix at the right edge. E.g. viewport 400, end padding 16, postfix
            // 30 wide with padding 4 gives x = 350.
            alignment == Alignment.End -> {
                val basePos = viewportWidth - endPadding

                if (postfix != null && postfixPaint != null) {
                    basePos - postfixPaint.measureTextBounds(postfix.text).width() -
                            with(density) { postfix.startPadding.toPx() }
                } else {
                    basePos
                }

            }
            alignment == Alignment.CenterHorizontally -> {
                startPadding + contentAreaWidth / 2f
            }
            else -> error("Unsupported alignment: $alignment")
        }

        formattedItems = arrayOfNulls(size = state.items.size)

        val itemSize = state.itemSizePx
        // With content height 300 and item size 60, the band spans 120..180.
        clipTop = (this.contentHeight - itemSize) / 2f
        clipBottom = clipTop + itemSize

        formatJob?.cancel()
        // Formatting runs on Default in index order. After cancellation isActive is false, so the
        // remaining entries stay null and are formatted lazily when drawn. Max sizes are measured
        // only after the loop, so they cover every entry formatted by then.
        formatJob = coroutineScope.launch(Dispatchers.Default) {
            for (index in state.items.indices) {
                if (isActive) {
                    formattedItems[index] = state.getFormattedItem(index)
                }
            }

            if (postfix != null) {
                computeMaxItemsSize()
            }
        }
    }
    // endregion Init

    // region States
    @Composable
    fun rememberDrawTextInfoListState(): State<List<ValuePickerItemDrawInfo>> =
        produceState(initialValue = emptyList(), key1 = state.getScrollOffset(), key2 = this) {
            // The key is the scroll offset read during composition, so each new offset restarts
            // the producer and rebuilds the whole list on Default; the list is empty until the
            // first build.
            withContext(Dispatchers.Default) {
                value = buildDrawTextInfoList()
            }
        }

    @Composable
    fun rememberPostfixDrawInfoState(): State<PostfixDrawInfo?> =
        produceState<PostfixDrawInfo?>(initialValue = null, key1 = maxItemInfoState.value) {
            // Keyed on the measured max item info, so this stays null until computeMaxItemsSize
            // publishes, and is recomputed then.
            withContext(Dispatchers.Default) {
                value = computePostfixDrawInfo()
            }
        }
    // endregion States

    // region ValuePickerItemDrawInfo
    private fun createItemDrawInfo(
        contentY: Float,
        itemHeight: Float,
        progressVisibility: Float,
        itemIndex: Int,
    ): ValuePickerItemDrawInfo? {
        // A cached entry wins; otherwise the item is formatted on the spot and stored if non-null.
        // A null text yields no draw info, so the slot stays blank while the caller still advances
        // by its height.
        val formattedItem = formattedItems
            .getOrNull(itemIndex)
            ?: state.getFormattedItem(itemIndex)
                .also { text ->
                    if (text != null) {
                        formattedItems[itemIndex] = text
                    }
                }

        formattedItem ?: return null

        // Scale grows from the size ratio to 1 as the item becomes fully visible
        val textScale = textSizePx / textPaint.textSize
        // E.g. text size 20px against a 40px style gives textScale 0.5; at visibility 0.5 the
        // scale is 0.75, and at 1 it is 1.
        val scale = (1f - textScale) * progressVisibility + textScale
        val alpha = (progressVisibility * 255).toInt()
        textPaint.alpha = alpha
        // The vertical squash follows the same interpolation, from scaleFactor at zero visibility
        // to 1 when fully visible.
        val scaleY =
            (1f - this.scaleFactor) * progressVisibility + this.scaleFactor

        // Bounds are measured unscaled and relative to the baseline. rect.top is negative, so
        // baselineOffset is the distance from glyph top to baseline, and drawing at that y puts
        // the glyph top at local 0.
        val rect = textPaint.measureTextBounds(formattedItem)
        val scaleHeight = rect.height() * scale
        val baselineOffset = abs(rect.top).toFloat()
        // Centres the scaled glyph box in its slot: a 100px slot with 30px of scaled text gives a
        // textOffset of 35.
        val textOffset = (itemHeight - scaleHeight) / 2f

        val textY = contentY + textOffset

        val itemBottom = textY + scaleHeight

        // Branches are checked in order. Equal colours need no split. Otherwise, text wholly
        // outside the band gets selectedColor, text crossing clipTop or clipBottom is split at
        // that line, and text wholly inside keeps the style colour.
        val textDrawInfo = if (selectedColor == textPaint.color) {
            ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                paint = createAlphaPaint(alpha, textPaint.color),
            )
        } else if (itemBottom < clipTop || textY > clipBottom) {
            ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                paint = createAlphaPaint(alpha, selectedColor),
            )
        } else if (itemBottom > clipTop && textY < clipTop) {
            // E.g. with band 120..180, text spanning 100..130 lands here: its upper 20px take
            // selectedColor and its lower 10px the style colour.
            createSplitColorText(textY, scaleHeight, alpha, clipTop, selectedColor, textPaint.color)
        } else if (itemBottom > clipBottom && textY < clipBottom) {
            createSplitColorText(textY, scaleHeight, alpha, clipBottom, textPaint.color, selectedColor)
        } else {
            ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                paint = createAlphaPaint(alpha, textPaint.color),
            )
        }

        // clipRectOffset moves to the text top, the clip covers the full width and the scaled
        // height, and the scale pivot sits at the anchor x and mid-height.
        return ValuePickerItemDrawInfo(
            clipRectOffset = Offset(x = 0f, y = textY),
            textDrawInfo = textDrawInfo,
            clipRect = RectF(0f, 0f, viewportWidth, scaleHeight),
            scale = ValuePickerItemDrawInfo.Scale(
                sx = scale,
                sy = scaleY,
                px = textStartX,
                py = scaleHeight / 2f,
            ),
            offset = Offset(
                x = textStartX,
                y = baselineOffset
            ),
            text = formattedItem,
        )
    }

    private fun createTextPaint(textStyle: TextStyle): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = with(density) { textStyle.toSpanStyle().fontSize.toPx() }
        this.color = textStyle.color.toArgb()

        val spanStyle = textStyle.toSpanStyle()

        // Paint.letterSpacing takes em, so sp values are multiplied by 0.0624 (2.sp becomes 0.1248
        // em) and em values pass through unchanged.
        if (!spanStyle.letterSpacing.isUnspecified) {
            this.letterSpacing = spanStyle.letterSpacing.let { unit ->
                if (unit.type == TextUnitType.Sp) {
                    // Sp letter spacing is converted to em
                    (unit.value * 0.0624f).em
                } else {
                    unit
                }
            }.value
        }

        val isItalic = spanStyle.fontStyle?.let { fontStyle -> fontStyle == FontStyle.Italic } ?: false
        val fontWeight = spanStyle.fontWeight
        // Only exactly FontWeight.Bold maps to a bold typeface; any other weight, such as W600, is
        // drawn normal, and only FontStyle.Italic counts as italic.
        val typeface = when {
            isItalic && fontWeight == FontWeight.Bold -> Typeface.BOLD_ITALIC
            isItalic -> Typeface.ITALIC
            fontWeight == FontWeight.Bold -> Typeface.BOLD
            else -> Typeface.NORMAL
        }

        // Generic families resolve to the default family with the chosen style; for a null or
        // other family, the style is applied to the paint's current typeface.
        this.typeface = when (spanStyle.fontFamily) {
            is GenericFontFamily -> {
                Typeface.create(null as String?, typeface)
            }
            // Font list font families are not supported
            is FontListFontFamily -> throw NullPointerException()
            else -> Typeface.create(this.typeface, typeface)
        }
    }

    /**
     * Copies the text attributes of textPaint, including size, typeface, alignment and letter
     * spacing. Alpha is set after colour because setting the colour also replaces the alpha.
     */
    private fun createAlphaPaint(alpha: Int, color: Int) = Paint(textPaint).apply {
        this.color = color
        this.alpha = alpha
    }

    /**
     * Clip rectangles use item-local y, with 0 at the text top. E.g. textY 100, splitY 120 and
     * height 40 give a top clip of 0..20 and a bottom clip of 20..40.
     */
    private fun createSplitColorText(
        textY: Float,
        textHeight: Float,
        alpha: Int,
        splitY: Float,
        topColor: Int,
        bottomColor: Int,
    ) = ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText(
        topTextClipRect = RectF(0f, 0f, viewportWidth, splitY - textY),
        topPaint = createAlphaPaint(alpha, topColor),
        bottomTextClipRect = RectF(0f, splitY - textY, viewportWidth, textHeight),
        bottomPaint = createAlphaPaint(alpha, bottomColor),
    )
    // endregion ValuePickerItemDrawInfo

    // region CreateDrawInfos
    private fun buildDrawTextInfoList(): List<ValuePickerItemDrawInfo> {
        val result = mutableListOf<ValuePickerItemDrawInfo>()
        // Starts visibleItemCount items above floor(scroll / itemSize). The first loop ends on
        // that item, which at a whole-item offset gets the largest slot, V + 1 units, and full
        // visibility.
        var firstIndex = floor(state.getScrollOffset() / state.itemSizePx).toInt() - state.visibleItemCount
        val sizesPredicate = 1..(state.visibleItemCount + 1)
        val itemsSideCount = sizesPredicate.last

        // The slot weights of both loops always sum to (V + 1)². This expression equals (V + 1) +
        // V(V + 1); the first loop contributes (V + 1)(V + 2)/2 - (V + 1)f and the second V(V +
        // 1)/2 + (V + 1)f. For V = 2 it is 9, so itemHeight is a ninth of contentHeight.
        val totalTrendCount = itemsSideCount +
                (1..state.visibleItemCount)
                    .sumOf { step -> 2 * step }

        // f is the fraction of an item scrolled past floor(scroll / itemSize), in [0, 1) for a
        // non-negative offset. It shrinks the growing slots and grows the shrinking ones, so rows
        // slide smoothly.
        val initialScrollOffsetCutPosition = ((state.getScrollOffset() % state.itemSizePx) / state.itemSizePx)

        val itemHeight = contentHeight / totalTrendCount

        var contentY = 0f

        // Growing half: slot i has weight i - f and visibility (i - f) / (V + 1). E.g. V = 2,
        // scroll 250, item size 100: indices 0, 1, 2 get weights 0.5, 1.5, 2.5, and the second
        // loop gives indices 3, 4, 5 weights 2.5, 1.5, 0.5.
        for (index in sizesPredicate) {
            val progressVisibility = (index - (1 * initialScrollOffsetCutPosition)) / itemsSideCount.toFloat()
            createItemDrawInfo(
                contentY = contentY,
                itemHeight = itemHeight * (index - (1 * initialScrollOffsetCutPosition)),
                progressVisibility = progressVisibility,
                itemIndex = firstIndex,
            )?.also { itemDrawInfo ->
                result.add(element = itemDrawInfo)
            }

            contentY += itemHeight * (index - (1 * initialScrollOffsetCutPosition))
            firstIndex++
        }

        // Shrinking half: weights i + f for i from V down to 0, stacked below the first half. It
        // stops once contentY reaches the content height, which can drop the last slot when f is
        // 0, or at the first index outside the item list.
        for (index in state.visibleItemCount downTo 0) {
            if (contentY >= contentHeight) break

            val itemHeightPosition = index + 1 * initialScrollOffsetCutPosition
            val height = itemHeight * itemHeightPosition
            val progressVisibility = itemHeightPosition / itemsSideCount.toFloat()

            if (firstIndex < 0 || firstIndex >= state.items.size) break

            createItemDrawInfo(
                contentY = contentY,
                itemHeight = height,
                progressVisibility = progressVisibility,
                itemIndex = firstIndex,
            )?.also { itemDrawInfo ->
                result.add(element = itemDrawInfo)
            }

            contentY += height
            firstIndex++
        }

        return result
    }
    // endregion CreateDrawInfos

    // region Postfix
    private suspend fun computeMaxItemsSize() {
        // Starting at 0 clamps the results, so items whose glyphs never reach below the baseline
        // report a baselineBottomOffset of 0. Width and height maxima are tracked separately and
        // may come from different items.
        var maxWidth = 0
        var maxHeight = 0
        var baselineBottomOffset = 0

        withContext(Dispatchers.Default) {
            for (item in formattedItems) {
                if (item == null) continue

                textPaint.measureTextBounds(item).also { rect ->
                    if (rect.width() > maxWidth) {
                        maxWidth = rect.width()
                    }

                    if (rect.height() > maxHeight) {
                        maxHeight = rect.height()
                    }

                    // rect.bottom is the depth below the baseline, so this keeps the deepest
                    // descender.
                    if (rect.bottom > baselineBottomOffset) {
                        baselineBottomOffset = rect.bottom
                    }
                }
            }
        }

        // Published on Main as one state write, which changes the key of
        // rememberPostfixDrawInfoState.
        withContext(Dispatchers.Main) {
            maxItemInfoState.value = MaxItemInfo(
                textSize = Size(maxWidth, maxHeight),
                baselineBottomOffset = baselineBottomOffset,
            )
        }
    }

    private fun computePostfixDrawInfo(): PostfixDrawInfo? {
        val maxItemInfo = maxItemInfoState.value

        // Null until a postfix, its paint and the measured item size all exist.
        if (postfix == null || postfixPaint == null || maxItemInfo == null) {
            return null
        }

        // For Center, textStartX is the text centre, so half the widest item's width puts the
        // postfix after its right edge; Start adds the full width; End draws the right-aligned
        // postfix at the right content edge, where init already reserved its room.
        val postfixX: Float = when (alignment) {
            Alignment.CenterHorizontally -> {
                textStartX + postfix.startPadding.toPx(density) + maxItemInfo.textSize.width / 2
            }
            Alignment.Start -> {
                textStartX + postfix.startPadding.toPx(density) + maxItemInfo.textSize.width
            }
            Alignment.End -> {
                viewportWidth - endPadding
            }
            else -> error("Unsupported alignment: $alignment")
        }
        // Centres the tallest formatted item in the band. With band 120..180, max height 40 and
        // bottom 8, textOffset is 10 and y is 180 - 10 - 8 = 162.
        val textOffset = (clipBottom - clipTop - maxItemInfo.textSize.height) / 2
        val actualPostfixY = clipBottom - textOffset - maxItemInfo.baselineBottomOffset

        return PostfixDrawInfo(
            offset = Offset(x = postfixX, y = actualPostfixY),
            text = postfix.text,
            paint = postfixPaint,
        )
    }
    // endregion Postfix

    // region Common
    private fun Paint.measureTextBounds(text: String): Rect = Rect().also { bounds ->
        getTextBounds(text, 0, text.length, bounds)
    }
    // endregion Common

    // region DrawInfo classes
    @Immutable
    data class MaxItemInfo(
        val textSize: Size,
        val baselineBottomOffset: Int,
    )

    /**
     * paint is the shared postfixPaint instance, not a per-call copy.
     */
    @Immutable
    data class PostfixDrawInfo(
        val offset: Offset,
        val text: String,
        val paint: Paint,
    )

    /**
     * All coordinates except clipRectOffset are local to the item's text top; clipRectOffset
     * places that origin within the content area.
     */
    @Immutable
    data class ValuePickerItemDrawInfo(
        val clipRectOffset: Offset,
        val textDrawInfo: TextDrawInfo,
        val clipRect: RectF,
        val scale: Scale,
        val offset: Offset,
        val text: String,
    ) {
        /**
         * sx follows the text-size ratio and sy the scaleFactor interpolation; px and py are the
         * pivot.
         */
        @Immutable
        data class Scale(
            val sx: Float,
            val sy: Float,
            val px: Float,
            val py: Float,
        )

        /**
         * SingleText uses one paint for the whole item; SplitColorText pairs each clip rectangle
         * with the paint for that part.
         */
        @Immutable
        sealed interface TextDrawInfo {
            data class SingleText(
                val paint: Paint,
            ) : TextDrawInfo

            data class SplitColorText(
                val topTextClipRect: RectF,
                val topPaint: Paint,
                val bottomTextClipRect: RectF,
                val bottomPaint: Paint,
            ) : TextDrawInfo
        }
    }
    // endregion DrawInfo classes
}
