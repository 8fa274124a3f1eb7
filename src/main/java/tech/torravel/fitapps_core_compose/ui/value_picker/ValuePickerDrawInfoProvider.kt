/*
 * Turns a value picker's scroll offset into ready-to-draw item geometry. Each visible item gets a
 * clip rectangle, scales, alpha and one or two paints, and an optional postfix is anchored beside
 * the widest item. The constructor fixes padding, paints, text x and the selection band, then a
 * background job caches formatted texts and, when there is a postfix, measures them into
 * maxItemInfoState. rememberDrawTextInfoListState rebuilds the item list on Dispatchers.Default on
 * every scrollOffset change. rememberPostfixDrawInfoState stays null until that measurement lands.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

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
import androidx.compose.ui.unit.isUnspecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_compose.extensions.dpToPx
import kotlin.math.abs
import kotlin.math.floor

/**
 * Sizes are in pixels; y values are measured from the content top and x values from the view's
 * left edge. Values derived in init are final, so a new size, style, padding or alignment needs a
 * new instance.
 */
@Stable
internal class ValuePickerDrawInfoProvider(
    private val context: Context,
    private val viewWidth: Float,
    viewHeight: Float,
    style: TextStyle,
    highlight: Color,
    private val density: Density,
    textSize: TextUnit,
    private val minScale: Float,
    private val alignment: Alignment.Horizontal,
    private val padding: PaddingValues,
    private val state: ValuePickerStateImpl,
    private val scope: CoroutineScope,
    private val postfix: ValuePickerPostfix?,
) {

    private var formatJob: Job? = null
    /**
     * Formatted texts indexed like state.items, null until formatted; filled by the init job and
     * lazily by createItemDrawInfo.
     */
    private val formattedItems = arrayOfNulls<String>(state.items.size)
    /**
     * Null until computeMaxItemsSize publishes; it keys rememberPostfixDrawInfoState, so a changed
     * value restarts that producer.
     */
    private val maxItemInfoState = mutableStateOf<MaxItemInfo?>(null)

    private val textPaint: Paint
    private val postfixPaint: Paint?

    private val itemTextSize: Float
    private val highlightColor = highlight.toArgb()
    private val paddingEnd: Float
    private val paddingTop: Float
    private val contentHeight: Float
    private val textX: Float

    // Границы фона
    private val selectionTop: Float
    private val selectionBottom: Float

    init {
        // Start and end padding are always resolved as left-to-right.
        val ld = LayoutDirection.Ltr
        val ps = padding.calculateStartPadding(ld).value.dpToPx(density)
        paddingEnd = padding.calculateEndPadding(ld).value.dpToPx(density)
        paddingTop = padding.calculateTopPadding().value.dpToPx(density)
        val pb = padding.calculateBottomPadding().value.dpToPx(density)
        val pw = viewWidth - ps - paddingEnd
        contentHeight = viewHeight - paddingTop - pb

        textPaint = style.createTextPaint().apply {
            // Only Start, End and CenterHorizontally are accepted; any other alignment throws
            // IllegalStateException at construction.
            textAlign = when (alignment) {
                Alignment.Start -> Paint.Align.LEFT
                Alignment.End -> Paint.Align.RIGHT
                Alignment.CenterHorizontally -> Paint.Align.CENTER
                else -> error("Unsupported alignment: $alignment")
            }
        }
        postfixPaint = this.postfix?.textStyle?.createTextPaint()?.apply {
            // For End the postfix is anchored at the right content edge, so it draws
            // right-aligned; otherwise its x is its left edge.
            textAlign = if (alignment == Alignment.End) Paint.Align.RIGHT else Paint.Align.LEFT
        }

        itemTextSize = with(density) { textSize.toPx() }
        // For End with a postfix, room for the postfix width and its start padding is kept left of
        // the right padding. Center example: width 300 with paddings 16 gives pw 268 and textX 16
        // + 134 = 150.
        textX = when (alignment) {
            Alignment.Start -> ps
            Alignment.End -> {
                val ex = viewWidth - paddingEnd
                if (postfix != null && postfixPaint != null) {
                    ex - postfixPaint.textBounds(postfix.text).width() - postfix.startPadding.dpToPx(density)
                } else {
                    ex
                }
            }
            Alignment.CenterHorizontally -> ps + pw / 2f
            else -> error("Unsupported alignment: $alignment")
        }

        // The band is one item height centered in the content: content 300 and item 60 give 120 to
        // 180.
        val selHeight = state.itemHeightPx
        selectionTop = (contentHeight - selHeight) / 2
        selectionBottom = selectionTop + selHeight

        formatJob?.cancel()
        // Once the job is cancelled, remaining indexes are skipped and stay null, and
        // createItemDrawInfo then formats them on demand; max bounds are measured only when there
        // is a postfix.
        formatJob = scope.launch(Dispatchers.Default) {
            for (index in 0 until state.items.size) {
                if (isActive) {
                    formattedItems[index] = state.getItemText(index)
                }
            }
            if (postfix != null) {
                computeMaxItemsSize(this@ValuePickerDrawInfoProvider)
            }
        }
    }

    /**
     * Starts empty and relaunches its producer, cancelling the previous one, whenever
     * state.scrollOffset changes.
     */
    @Composable
    fun rememberDrawTextInfoListState(): State<List<ValuePickerItemDrawInfo>> =
        produceState<List<ValuePickerItemDrawInfo>>(initialValue = emptyList(), state.scrollOffset) {
            withContext(Dispatchers.Default) {
                value = buildItemDrawInfos(this@ValuePickerDrawInfoProvider)
            }
        }

    /**
     * Recomputed whenever maxItemInfoState changes; null while the postfix, its paint or the
     * measurement is missing.
     */
    @Composable
    fun rememberPostfixDrawInfoState(): State<PostfixDrawInfo?> =
        produceState<PostfixDrawInfo?>(initialValue = null, maxItemInfoState.value) {
            withContext(Dispatchers.Default) {
                value = createPostfixDrawInfo(this@ValuePickerDrawInfoProvider)
            }
        }

    /**
     * Builds one item's data for a slot of height heightUnit starting at offsetY; alphaFraction in
     * 0..1 drives alpha and both scales, with 1 meaning full size. Returns null when no text
     * exists for index.
     */
    private fun createItemDrawInfo(
        offsetY: Float,
        heightUnit: Float,
        alphaFraction: Float,
        index: Int,
    ): ValuePickerItemDrawInfo? {
        val text = formattedItems.getOrNull(index) ?: state.getItemText(index)?.also { text ->
            formattedItems[index] = text
        } ?: return null
        // scaleX runs from scale at fraction 0 to 1 at fraction 1: an item size of 20 against a 40
        // px style font gives 0.5, and fraction 0.5 then gives 0.75. scaleY does the same starting
        // from minScale.
        val scale = itemTextSize / textPaint.textSize
        val scaleX = (1f - scale) * alphaFraction + scale
        val alpha = (255 * alphaFraction).toInt()
        // The shared textPaint carries the alpha; createPaint copies it so each result owns its
        // own Paint.
        textPaint.alpha = alpha
        val scaleY = (1f - minScale) * alphaFraction + minScale
        val textBounds = textPaint.textBounds(text)
        val clipRectH = textBounds.height() * scaleX
        // bl is the distance from the text's top to its baseline, so drawing at y = bl puts the
        // glyph top at the clip top.
        val bl = abs(textBounds.top).toFloat()
        // Centers the clip in its slot: slot 50 and clip 20 put it 15 below offsetY, ending 35
        // below.
        val centeredOffset = (heightUnit - clipRectH) / 2f
        val itemStartY = offsetY + centeredOffset
        val itemEndY = itemStartY + clipRectH

        fun createPaint(color: Int) = Paint(textPaint).apply {
            this.color = color
            this.alpha = alpha
        }

        // Clip rects are item-local and split at the band edge y: itemStartY 110, clip 20 and y
        // 120 give a 10 px top part and a 10 px bottom part.
        fun createTwoColorText(y: Float, topTextColor: Int, bottomTextColor: Int) =
            ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText(
                topTextClipRect = RectF(0f, 0f, viewWidth, y - itemStartY),
                topPaint = createPaint(topTextColor),
                bottomTextClipRect = RectF(0f, y - itemStartY, viewWidth, clipRectH),
                bottomPaint = createPaint(bottomTextColor),
            )

        // Text outside the band uses highlightColor and text inside it uses the style color. An
        // item whose edge exactly touches a band edge matches no earlier case and counts as
        // inside.
        val textDrawInfo = when {
            // Цвет как у выделения.
            highlightColor == textPaint.color -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(createPaint(textPaint.color))
            }
            // Выделение полностью вне элемента.
            itemEndY < selectionTop || itemStartY > selectionBottom -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(createPaint(highlightColor))
            }
            // Выделение начинается внутри элемента.
            itemEndY > selectionTop && itemStartY < selectionTop -> {
                createTwoColorText(
                    y = selectionTop,
                    topTextColor = highlightColor,
                    bottomTextColor = textPaint.color,
                )
            }
            // Выделение заканчивается внутри элемента.
            itemEndY > selectionBottom && itemStartY < selectionBottom -> {
                createTwoColorText(
                    y = selectionBottom,
                    topTextColor = textPaint.color,
                    bottomTextColor = highlightColor,
                )
            }
            // Элемент полностью внутри выделения.
            else -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(createPaint(textPaint.color))
            }
        }
        // Scaling pivots at textX and the clip's vertical middle; offset is the baseline position
        // inside the clip.
        return ValuePickerItemDrawInfo(
            clipRectOffset = Offset(0f, itemStartY),
            textDrawInfo = textDrawInfo,
            clipRect = RectF(0f, 0f, viewWidth, clipRectH),
            scale = ValuePickerItemDrawInfo.Scale(
                sx = scaleX,
                sy = scaleY,
                px = textX,
                py = clipRectH / 2f,
            ),
            offset = Offset(textX, bl),
            text = text,
        )
    }

    private fun TextStyle.createTextPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = with(density) { fontSize.toPx() }
            color = this@createTextPaint.color.toArgb()
            // Example: 2 sp spacing on a 16 sp font becomes 0.125 em; em values pass unchanged.
            val spacing = this@createTextPaint.letterSpacing
            if (!spacing.isUnspecified) {
                // Paint expects letter spacing in em, so sp values are converted.
                letterSpacing = if (spacing.isSp) spacing.value / fontSize.value else spacing.value
            }
            // Only exactly FontWeight.Bold counts as bold; other heavy weights give a non-bold
            // style.
            val bold = fontWeight == FontWeight.Bold
            val italic = fontStyle == FontStyle.Italic
            val style = when {
                italic && bold -> Typeface.BOLD_ITALIC
                italic -> Typeface.ITALIC
                bold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            // Generic families use the default typeface in that style; any family that is neither
            // generic nor a font list, including null, restyles the paint's current typeface.
            typeface = when (fontFamily) {
                is GenericFontFamily -> Typeface.create(null as String?, style)
                // Font list families are not supported.
                is FontListFontFamily -> throw NullPointerException()
                else -> Typeface.create(typeface, style)
            }
        }
    }

    @Immutable
    data class ValuePickerItemDrawInfo(
        val clipRectOffset: Offset,
        val textDrawInfo: TextDrawInfo,
        val clipRect: RectF,
        val scale: Scale,
        val offset: Offset,
        val text: String,
    ) {
        @Immutable
        data class Scale(
            val sx: Float,
            val sy: Float,
            val px: Float,
            val py: Float,
        )

        /**
         * SingleText paints the whole item with one paint; SplitColorText paints each of two
         * item-local clip rects with its own paint.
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

    @Immutable
    data class PostfixDrawInfo(
        val offset: Offset,
        val text: String,
        val paint: Paint,
    )

    /**
     * Width and height are separate maxima over all cached texts, so they may come from different
     * items; baselineBottomOffset is the deepest descent below the baseline.
     */
    @Immutable
    private data class MaxItemInfo(
        val textSize: Size,
        val baselineBottomOffset: Int,
    )

    private companion object {

        /**
         * Slots grow by one height unit per step towards the center, then shrink. Example:
         * visibleCount 2 gives sideCount 3 and unitCount 3 + 2 + 4 = 9, so content 270 makes a
         * unit 30. With fraction 0 the slots are 1, 2, 3, 2, 1 units with alpha fractions 1/3,
         * 2/3, 1, 2/3, 1/3. Fraction 0.5 gives 0.5, 1.5, 2.5, 2.5, 1.5, 0.5, still 9 units.
         */
        private fun buildItemDrawInfos(
            info: ValuePickerDrawInfoProvider,
        ): List<ValuePickerItemDrawInfo> = buildList {
            val state = info.state
            val itemH = state.itemHeightPx
            val visibleCount = state.visibleItemCount

            val centerIndex = floor(state.scrollOffset / itemH).toInt()
            var index = centerIndex - visibleCount
            val sideCount = visibleCount + 1
            // Item heights grow linearly towards the center of the picker.
            val unitCount = sideCount + (1..visibleCount).sumOf { it * 2 }
            // fraction is the part of an item scrolled past centerIndex, in 0 until 1 for
            // non-negative offsets.
            val fraction = state.scrollOffset % itemH / itemH
            val heightUnit = info.contentHeight / unitCount
            var sy = 0f
            // Upper pass: items centerIndex - visibleCount through centerIndex, each slot step -
            // fraction units tall.
            for (step in 1..sideCount) {
                val units = step - fraction
                val h = heightUnit * units
                val drawInfo = info.createItemDrawInfo(sy, h, units / sideCount, index)
                if (drawInfo != null) add(drawInfo)
                sy += h
                index++
            }
            var idx = visibleCount
            // The lower pass stops once the content is filled, after idx 0, or at the first index
            // outside state.items.
            while (idx >= 0 && sy < info.contentHeight) {
                val units = fraction + idx
                val h = heightUnit * units
                val f = units / sideCount
                if (index < 0 || index >= state.items.size) {
                    break
                }
                val drawInfo = info.createItemDrawInfo(sy, h, f, index)
                if (drawInfo != null) add(drawInfo)
                sy += h
                index++
                idx--
            }
        }

        private fun createPostfixDrawInfo(info: ValuePickerDrawInfoProvider): PostfixDrawInfo? {
            val maxItemInfo = info.maxItemInfoState.value
            val postfix = info.postfix
            val paint = info.postfixPaint
            if (postfix == null || paint == null || maxItemInfo == null) {
                return null
            }
            // Center items straddle textX, so half the widest width is added; Start items begin at
            // textX, so the full width is added. End pins x to the right content edge for the
            // right-aligned paint.
            val offset = info.textX + postfix.startPadding.dpToPx(info.density)
            val x = when (info.alignment) {
                Alignment.CenterHorizontally -> offset + maxItemInfo.textSize.width / 2
                Alignment.Start -> offset + maxItemInfo.textSize.width
                Alignment.End -> info.viewWidth - info.paddingEnd
                else -> error("Unsupported alignment: ${info.alignment}")
            }
            // Worked example: band height 100, widest text height 40, bottom 8 gives y =
            // selectionBottom - (30 + 8) = selectionBottom - 38.
            val y = info.selectionBottom -
                ((info.selectionBottom - info.selectionTop - maxItemInfo.textSize.height) / 2 + maxItemInfo.baselineBottomOffset)
            // The postfix shares the baseline that the tallest text would have with its bounds
            // centered vertically in the band.
            return PostfixDrawInfo(Offset(x, y), postfix.text, paint)
        }

        /**
         * Measures cached texts with textPaint, skipping nulls left by a cancelled job; with
         * nothing measured, every result value is zero.
         */
        private suspend fun computeMaxItemsSize(
            info: ValuePickerDrawInfoProvider,
        ) {
            var maxWidth = 0
            var maxHeight = 0
            var maxTextBottom = 0
            withContext(Dispatchers.Default) {
                for (item in info.formattedItems) {
                    if (item == null) continue
                    val itemBounds = info.textPaint.textBounds(item)
                    if (itemBounds.width() > maxWidth) {
                        maxWidth = itemBounds.width()
                    }
                    if (itemBounds.height() > maxHeight) {
                        maxHeight = itemBounds.height()
                    }
                    if (itemBounds.bottom > maxTextBottom) {
                        maxTextBottom = itemBounds.bottom
                    }
                }
            }
            // Written on Dispatchers.Main; the new value restarts rememberPostfixDrawInfoState.
            withContext(Dispatchers.Main) {
                info.maxItemInfoState.value = MaxItemInfo(Size(maxWidth, maxHeight), maxTextBottom)
            }
        }

        /**
         * Allocates a fresh Rect on each call, holding tight text bounds relative to a baseline at
         * y 0.
         */
        private fun Paint.textBounds(text: String) = Rect().apply { getTextBounds(text, 0, text.length, this) }
    }
}
