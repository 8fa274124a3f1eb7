/*
 * Draws a vertical wheel of texts from a ValuePickerAdapter, with one center band between two
 * optional dividers and rows that shrink, fade and flatten toward the top and bottom edges. Touch
 * moves and fling callbacks add pixel deltas to scrollValue through updateScrollValue, which
 * clamps it to the range set by updateScrollRange, redraws and passes the nearest index to the
 * adapter and its listener. onDraw turns the same scrollValue into rows: first the center
 * background, then the texts, colored by where they sit against the band, then the dividers and an
 * optional postfix. The postfix is placed using the largest item bounds, which updateMaxItemsSize
 * measures off the main thread. centerTop and centerBottom depend on the laid-out height, so
 * onLayout recomputes them after the provisional values set during construction.
 */
package tech.torravel.fitapps_valuepicker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Range
import android.util.Size
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import elnotor.workout.home.gym.abs.loseweight.R
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_valuepicker.fling.FlingScrollController
import tech.torravel.fitapps_valuepicker.fling.FlingScrollListener
import tech.torravel.fitapps_valuepicker.scroll.ScrollHelper
import tech.torravel.fitapps_valuepicker.scroll.snap.SnapHelper
import tech.torravel.fitapps_valuepicker.utils.themeColorOrNull
import tech.torravel.fitapps_core_android.extention.withSaving

/**
 * A View to pick one of numbers or string values.
 * Has left, center and right text alignment.
 * Values can be vertically scrolled with fling.
 * Values can be snapped with smooth animation to the nearest value on drop.
 */
class ValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    /**
     * Horizontal text alignment.
     */
    enum class Align { LEFT, CENTER, RIGHT }

    /**
     * Private geometry helpers. The ...Of wrappers take the picker as an argument and are called
     * from canvas.run blocks, where the receiver is the Canvas.
     */
    companion object {

        /**
         * Returns width of the picker as [Float]
         */
        private val ValuePicker.widthFloat: Float
            /**
             * Full view width, including padding.
             */
            private inline get() = width.toFloat()

        /**
         * Returns height of the picker without [ValuePicker.getPaddingTop] and [ValuePicker.getPaddingBottom]
         */
        private val ValuePicker.heightWithoutPadding: Int
            /**
             * For example, height 300 with 10 top and 10 bottom padding gives 280. This is the
             * height that centerTop and the row layout are measured against.
             */
            private inline get() = height - paddingTop - paddingBottom

        /**
         * Returns x position of text base line
         */
        private val ValuePicker.textX: Float
            /**
             * The x passed to drawText; textPaint's alignment decides whether it is the left edge,
             * the middle or the right edge of the value.
             */
            private inline get() = when (align) {
                Align.CENTER -> widthFloat / 2F
                Align.LEFT -> paddingLeft.toFloat()
                Align.RIGHT -> {
                    // For RIGHT, the value's right edge is pulled left by the postfix width plus
                    // postfixSpacing, so the postfix ends at the right padding. For example, width
                    // 400, paddingEnd 16, a postfix 40 wide and spacing 8 give 336, and the
                    // postfix then spans 344 to 384.
                    widthFloat - paddingEnd - (postfixText?.let {
                        measureTextBounds(
                            paint = postfixPaint,
                            s = it
                        ).width() + postfixSpacing
                    } ?: 0f)
                }
            }

        /**
         * Measures [s] for the given Paint [paint]
         */
        private inline fun ValuePicker.measureTextBounds(
            paint: Paint,
            s: String
        ): Rect = Rect().apply { paint.getTextBounds(s, 0, s.length, this) }

        /**
         * Returns height of [picker] without [ValuePicker.getPaddingTop] and [ValuePicker.getPaddingBottom]
         */
        private inline fun heightOf(
            picker: ValuePicker
        ): Int = picker.heightWithoutPadding

        /**
         * Returns width of [picker] as [Float]
         */
        private inline fun widthOf(
            picker: ValuePicker
        ): Float = picker.widthFloat

        /**
         * Returns x position of text base line
         */
        private inline fun textXOf(
            picker: ValuePicker
        ): Float = picker.textX

        /**
         * Index of first value
         */
        private const val ZERO_INDEX = 0

    }

    // region ⤜◗______CONFIGURATION_________◖⤛

    /**
     * Text alignment
     */
    var align: Align = Align.CENTER
        set(value) {
            // Setting align also sets textPaint.textAlign, so the x from textX is read as left,
            // center or right by the paint itself.
            field = value
            textPaint.textAlign = when (value) {
                Align.CENTER -> Paint.Align.CENTER
                Align.LEFT -> Paint.Align.LEFT
                Align.RIGHT -> Paint.Align.RIGHT
            }
            invalidate()
        }

    /**
     * The postfix that will be appended to the end of the main text
     */
    var postfixText: String? = null
        set(value) {
            field = value
            // Called without force, so it only measures while maxItemSize is still null; once
            // sizes exist, changing the postfix keeps the old maxItemSize.
            updateMaxItemsSize()
            invalidate()
        }

    /**
     * [Typeface] of the text
     */
    var typeface: Typeface?
        get() = textPaint.typeface
        set(value) {
            // Both paints get the font, but nothing here invalidates, so the change shows on the
            // next redraw.
            textPaint.typeface = value
            postfixPaint.typeface = value
        }

    /**
     * If `true` the center item background and the dividers are limited to the horizontal padding.
     * If `false` they span the whole width.
     */
    private var clipToPadding: Boolean = false

    /**
     * Height of the center item view in pixels.
     * Should be more than 0.
     */
    internal var itemHeight: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        56f,
        Resources.getSystem().displayMetrics
    )

    /**
     * Drawable that will be drawn for the center item background.
     */
    var centerItemBackground: Drawable? = null
        set(value) {
            // Drawn over the centerItemPaint fill inside the center band; null draws nothing.
            field = value
            invalidate()
        }

    /**
     * Number of items drawn on each side of the center item.
     */
    private var visibleItemCount: Int = 4

    /**
     * Created only when the divider color or thickness attribute is present; null means no
     * dividers are drawn.
     */
    private var dividerPaint: Paint? = null
    /**
     * Created only when the item background color attribute is present; null means no color fill
     * behind the center band.
     */
    private var centerItemPaint: Paint? = null

    // endregion

    private var adapter: ValuePickerAdapter<*>? = null
    /**
     * Stopped on every new touch and before scrollToItem; its listener is only set while the view
     * is attached.
     */
    private val flingController = FlingScrollController(context)
    /**
     * snapToCenter is called on finger up or cancel and when a fling finishes.
     */
    private val snapHelper = SnapHelper()
    /**
     * Its scrollTo drives scrollToItem; its animator is cancelled on touch down so an old scroll
     * does not keep going.
     */
    private val scrollHelper = ScrollHelper()
    /**
     * Drawing paint for the values. Its alpha and color are rewritten for every row in drawText.
     */
    private val textPaint: Paint
    /**
     * Separate paint for the postfix, copied from textPaint after the attributes are read and
     * always left-aligned.
     */
    private val postfixPaint: Paint

    /**
     * Specifies the text size limit that can be taken by the ValuePicker
     */
    private var maxTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        32f,
        Resources.getSystem().displayMetrics
    )
    /**
     * Size the farthest rows shrink toward. The shrinking is done by scaling the canvas, not by
     * changing textPaint.textSize, and it must not exceed maxTextSize.
     */
    private var minTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        16f,
        Resources.getSystem().displayMetrics
    )

    /**
     * The size of the main text that will be the largest among all the rest
     */
    private var maxItemSize: Size? = null

    /**
     * Job that performs the size measures of [maxItemSize]
     */
    private var maxSizeJob: Job? = null

    /**
     * The height offset of the main element with the longest text of all
     */
    private var postfixOffset = 0

    /**
     * Default spacing between value and postfix texts
     */
    private var postfixSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
    )

    /**
     * Lower bound of the vertical squash for edge rows; the vp_minTextScale attribute must keep it
     * within 0.0 to 1.0.
     */
    private var minTextScale: Float = 0.15f

    /**
     * Text color for the center value
     */
    private var primaryTextColor = themeColorOrNull(context, android.R.attr.textColorPrimary) ?: Color.BLACK

    /**
     * Text color for the non-center values
     */
    private var secondaryTextColor = themeColorOrNull(context, android.R.attr.textColorSecondary) ?: Color.GRAY

    // region ⤜◗______GESTURE________◖⤛

    private var touchY = 0f

    /**
     * Current scroll value in pixels.
     */
    internal var scrollValue: Float = -1f
        /**
         * Starts at -1 so the first updateScrollRange moves it to 0; after that it stays inside
         * scrollRange, for example 0 to 504 for 10 items 56 px tall.
         */
        private set

    /**
     * [Range] of allowed scroll values in pixels.
     */
    private var scrollRange: Range<Float>? = null

    // endregion

    // region ⤜◗______BOUNDARIES________◖⤛

    /**
     * The scroll position for the top boundary of the center value
     */
    private var centerTop = 0f

    /**
     * The scroll position for the bottom boundary of the center value
     */
    private var centerBottom = 0f

    // endregion

    // region ⤜◗______ACCESSIBILITY________◖⤛

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Declares that text can be set, so accessibility services may send the value to select as
        // text.
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT)
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        val handled = super.performAccessibilityAction(action, arguments)
        // The item is matched by text, not by index.
        if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
            val newText = arguments?.getString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
            adapter?.let { picker ->
                if (newText != null) {
                    // Builds the text of every item and takes the first exact, case-sensitive
                    // match; duplicate texts resolve to the lowest index.
                    val textValues = picker.items.indices.map(picker::textAt)
                    val index = textValues.indexOf(newText)
                    if (index >= 0) {
                        // Scrolls with animation; selection and listener updates come from the
                        // scroll path, not from here.
                        scrollToItem(index = index, animate = true)
                        return true
                    }
                }
            }
        }
        // True is returned when a matching item was found, otherwise the super result.
        return handled
    }

    // endregion

    // region ⤜◗______INIT________◖⤛

    init {
        // initialize paints
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // textPaint has to be assigned before the attributes are parsed, because the align
            // setter below writes textPaint.textAlign.
            textSize = maxTextSize
        }

        // initialize paint for postfix
        postfixPaint = Paint(textPaint).apply {
            // Early copy, so the typeface setter can reach postfixPaint during parsing; it is
            // copied again from textPaint once the text attributes are known.
            textAlign = Paint.Align.LEFT
        }

        // parse attrs
        context.theme.obtainStyledAttributes(attrs, R.styleable.ValuePicker, 0, 0).run {
            // horizontal text alignment
            val horizontalAlignIndex = getInt(0, align.ordinal)
            // The stored int is used as an Align ordinal; a value outside the three entries throws
            // ArrayIndexOutOfBoundsException.
            align = Align.values()[horizontalAlignIndex]

            // font
            if (hasValue(10)) {
                // The font attribute is first read as a font resource. If that is not found, its
                // string is used as a family name, and any failure there is swallowed by
                // runCatching.
                try {
                    val fontFamilyId = getResourceId(10, -1)
                    typeface = ResourcesCompat.getFont(
                        context,
                        fontFamilyId
                    )
                } catch (notFound: Resources.NotFoundException) {
                    getString(10)?.let { fontFamilyName ->
                        runCatching {
                            typeface = Typeface.create(fontFamilyName, 0)
                        }
                    }
                }
            }
            // With no font from the attributes, the theme's android:fontFamily is tried in the
            // same two ways, resource id first and then name.
            if (typeface == null) {
                val typedValue = TypedValue().takeIf { value ->
                    context.theme.resolveAttribute(android.R.attr.fontFamily, value, true)
                }
                typedValue?.let { value ->
                    try {
                        typeface = ResourcesCompat.getFont(
                            context,
                            value.resourceId
                        )
                    } catch (notFound: Resources.NotFoundException) {
                        runCatching {
                            typeface = Typeface.create(value.string.toString(), 0)
                        }
                    }
                }
            }

            // clipToPadding
            clipToPadding = getBoolean(1, clipToPadding)

            // center height
            itemHeight = getDimension(4, itemHeight)

            // item background
            centerItemBackground = getDrawable(2)

            // center height must be positive
            if (itemHeight <= 0) throw IllegalStateException("Center item height should be more than 0")

            // visible values count
            visibleItemCount = getInt(14, visibleItemCount)

            // divider color
            if (hasValue(8)) {
                // The color attribute alone gives a 1 dp line in that color.
                dividerPaint = Paint().apply {
                    color = getColor(8, Color.BLACK)
                    strokeWidth =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            Resources.getSystem().displayMetrics
                        )
                }
            }

            // divider thickness
            if (hasValue(9)) {
                // The thickness attribute alone gives a black line. Thickness is read after color,
                // so it overrides the 1 dp default.
                if (dividerPaint == null) dividerPaint = Paint().apply { color = Color.BLACK }
                dividerPaint?.strokeWidth =
                    getDimensionPixelSize(9, dividerPaint!!.strokeWidth.toInt()).toFloat()
            }

            // text appearance
            if (hasValue(5)) {
                val textAppearance = getResourceId(5, -1)
                // A throwaway TextView resolves the text appearance style. Its size becomes
                // maxTextSize and its color becomes primaryTextColor, and its letter spacing and
                // typeface go onto textPaint.
                TextView(context).apply {
                    setTextAppearance(textAppearance)
                    maxTextSize = textSize
                    primaryTextColor = currentTextColor
                    textPaint.letterSpacing = letterSpacing
                    textPaint.typeface = typeface
                }
            }

            // text color for the primary text
            primaryTextColor = getColor(6, primaryTextColor)

            // text color for the non-primary text
            secondaryTextColor = getColor(13, secondaryTextColor)

            // text size
            if (hasValue(7)) {
                // An explicit text size wins over the size from the text appearance.
                maxTextSize = getDimensionPixelSize(7, maxTextSize.toInt()).toFloat()
            }
            // Applies the final maximum. Rows are drawn at this size and scaled down on the
            // canvas.
            textPaint.textSize = maxTextSize

            // min text size
            if (hasValue(12)) {
                minTextSize = getDimensionPixelSize(12, minTextSize.toInt()).toFloat()
            }

            // Equal sizes are allowed; then textSizeRatio is 1 and rows do not shrink in size,
            // only fade and flatten.
            if (maxTextSize < minTextSize) {
                throw IllegalStateException("Minimum text size should be less than maximum text size")
            }

            // item background color
            if (hasValue(3)) {
                // Filled rectangle behind the center band, drawn before the background drawable.
                centerItemPaint = Paint().apply {
                    color = getColor(3, Color.WHITE)
                    style = Paint.Style.FILL
                }
            }

            // postfix
            postfixText = getString(15)

            // Copies every text setting, including appearance values, into postfixPaint. LEFT is
            // then forced because the postfix x is computed as its left edge.
            postfixPaint.set(textPaint)
            postfixPaint.textAlign = Paint.Align.LEFT

            // The postfix text appearance replaces size, color, typeface and letter spacing; the
            // explicit postfix size and color below can still override them.
            if (hasValue(17)) {
                val postfixTextAppearance = getResourceId(17, -1)
                TextView(context).apply {
                    setTextAppearance(postfixTextAppearance)
                    postfixPaint.textSize = textSize
                    postfixPaint.color = currentTextColor
                    postfixPaint.typeface = typeface
                    postfixPaint.letterSpacing = letterSpacing
                }
            }

            // postfix size
            if (hasValue(19)) {
                postfixPaint.textSize =
                    getDimensionPixelSize(19, postfixPaint.textSize.toInt()).toFloat()
            }

            // postfix text color
            postfixPaint.color = getColor(18, postfixPaint.color)

            // postfix text spacing
            if (hasValue(16)) {
                postfixSpacing = getDimensionPixelSize(16, postfixSpacing.toInt()).toFloat()
            }

            // min text scale
            if (hasValue(11)) {
                val scale = getFloat(11, minTextScale)
                // A value outside the range throws IllegalArgumentException from require.
                require(scale in 0.0..1.0) { "vp_minTextScale should be in range [0.0;1.0]" }
                minTextScale = scale
            }

            // Usually no adapter is set yet, so nothing is measured here; setAdapter measures
            // later with force.
            updateMaxItemsSize()

            // Provisional: the view height is normally still 0 here, so with a 56 px item this
            // gives -28; onLayout sets the real band.
            centerTop = (heightWithoutPadding - itemHeight) / 2f
            centerBottom = centerTop + itemHeight

            // The TypedArray must not be read after this.
            recycle()
        }
        // Layout preview path: fills 100 numbers and sets maxItemSize directly from the bounds of
        // the last text, "100".
        if (isInEditMode) {
            val adapterList = (1..100).toList()
            setAdapter(ValuePickerAdapter(adapterList))
            measureTextBounds(textPaint, adapterList.last().toString()).run {
                maxItemSize = Size(width(), height())
            }
        }
    }

    fun scrollToItem(
        index: Int,
        animate: Boolean
    ) {
        // Running scroll and snap animations and any fling are stopped first, so they do not keep
        // changing scrollValue during the new scroll.
        scrollHelper.apply {
            animator?.cancel()
            snapHelper.animator?.cancel()
            flingController.stop()
            scrollTo(this@ValuePicker, index, animate)
        }
    }

    fun updateMaxItemsSize(force: Boolean = false) {
        // Any earlier measurement is cancelled first, so an older result cannot overwrite a newer
        // one.
        maxSizeJob?.cancel()
        // Sizes are only needed to place the postfix, so nothing is measured without postfix text.
        if (!postfixText.isNullOrBlank()) {
            if (maxItemSize == null || force) {
                adapter?.let { adapter ->
                    if (adapter.items.size > 0) {
                        // Measures on a copy at the full size, so the background work never
                        // touches textPaint, which drawText changes per row.
                        val copyPaint = Paint(textPaint).apply {
                            textSize = maxTextSize
                        }
                        // Runs on GlobalScope's default dispatcher; each item checks isActive, so
                        // cancel() stops it between items.
                        maxSizeJob = GlobalScope.launch {
                            var maxW = 0
                            var maxH = 0
                            // Largest distance below the baseline among all items; it starts at 0,
                            // so bounds that end above the baseline are ignored.
                            var bottom = ZERO_INDEX
                            adapter.items.indices.onEach { i ->
                                if (!isActive) return@launch
                                adapter.textAt(i)?.let { text ->
                                    measureTextBounds(copyPaint, text)
                                        .let {
                                            // Width and height are maximized separately, so the
                                            // resulting Size may not match any single item.
                                            if (it.width() > maxW) maxW = it.width()
                                            if (it.height() > maxH) maxH = it.height()
                                            if (it.bottom > bottom) bottom = it.bottom
                                        }
                                }
                            }
                            // Results are written on the main thread, where onDraw reads them,
                            // followed by a redraw.
                            withContext(Dispatchers.Main) {
                                postfixOffset = bottom
                                maxItemSize = Size(maxW, maxH)
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
    }

    val selectedItemIndex: Int?
        get() = if (itemCount == 0) {
            null
        } else {
            // Rounds the scroll position to the nearest item, with halves rounding up. With
            // itemHeight 100, scrollValue 149 gives floor(1.99) = 1 and 150 gives 2; the initial
            // -1 gives 0.
            floor((itemHeight / 2 + scrollValue) / itemHeight).toInt()
        }

    /**
     * Draws one row inside its slice. scale goes from 0 at the edges to 1 at the center and drives
     * size, opacity and vertical squash together.
     */
    private fun Canvas.drawText(
        scale: Float,
        text: String,

        // measurements
        itemHeight: Float,
        offsetY: Float,
        centerX: Float
    ) {
        withSaving {
            // calculate text scale factor
            val textSizeRatio = minTextSize / maxTextSize
            // Blends the size between minTextSize/maxTextSize and 1. With 16 sp and 32 sp the
            // ratio is 0.5, so scale 0.5 gives 0.75 and scale 1 gives full size.
            val textScale = (1F - textSizeRatio) * scale + textSizeRatio

            // calculate alpha factor
            val textAlpha = (scale * 255).toInt()
            // scale 0.5 gives alpha 127. The value is set again after each color change, because
            // setting a color replaces the paint's alpha.
            textPaint.alpha = textAlpha

            // calculate text item height factor
            val heightFactor = (1F - minTextScale) * scale + minTextScale

            // Bounds are measured at textPaint's current size. heightFactor above blends in the
            // same way from minTextScale: 0.15 with scale 0.5 gives 0.575.
            val textBounds = measureTextBounds(textPaint, text)

            val newTextHeight = textBounds.height() * textScale

            // Centers the scaled text height in the row; offsetY is where the row starts within
            // the content area.
            val paddingY = (itemHeight - newTextHeight) / 2
            val itemTop = paddingY + offsetY
            val itemBottom = itemTop + newTextHeight

            // Drawing at -bounds.top as the baseline puts the top of the glyphs at the top of the
            // clip.
            val offsetBaseline = abs(textBounds.top)
            // translate first
            translate(0f, itemTop)
            // clip
            clipRect(
                0f,
                0f,
                widthOf(this@ValuePicker),
                newTextHeight
            )
            // scale canvas
            this.scale(textScale, heightFactor, centerX, newTextHeight / 2)

            // The band edges and itemTop/itemBottom use the same content coordinates, since onDraw
            // has already moved past the top padding.
            if (itemBottom < centerTop) {
                // draw non-center item
                textPaint.color = secondaryTextColor
                // Setting the color resets alpha, so the alpha is applied again after it.
                textPaint.alpha = textAlpha
                drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
            } else if (itemTop > centerBottom) {
                // draw non-center item
                textPaint.color = secondaryTextColor
                textPaint.alpha = textAlpha
                drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
            } else {
                // The row crosses the top band edge: the part above it is drawn in the secondary
                // color and the part below in the primary color.
                if (itemBottom > centerTop && itemTop < centerTop) {
                    val itemDividerY = centerTop - itemTop
                    // draw non-center item over divider
                    withSaving {
                        clipRect(
                            0f,
                            0f,
                            widthOf(this@ValuePicker),
                            itemDividerY
                        )
                        textPaint.color = secondaryTextColor
                        textPaint.alpha = textAlpha
                        drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
                    }
                    // draw highlighted item below the divider
                    withSaving {
                        clipRect(
                            0f,
                            itemDividerY,
                            widthOf(this@ValuePicker),
                            newTextHeight
                        )
                        textPaint.color = primaryTextColor
                        textPaint.alpha = textAlpha
                        drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
                    }
                } else if (itemBottom > centerBottom && itemTop < centerBottom) {
                    // The row crosses the bottom band edge: the part above it is primary and the
                    // part below secondary.
                    val itemDividerY = centerBottom - itemTop
                    // draw highlighted item above the divider
                    withSaving {
                        clipRect(
                            0f,
                            0f,
                            widthOf(this@ValuePicker),
                            itemDividerY
                        )
                        textPaint.color = primaryTextColor
                        textPaint.alpha = textAlpha
                        drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
                    }
                    // draw negative item below the divider
                    withSaving {
                        clipRect(
                            0f,
                            itemDividerY,
                            widthOf(this@ValuePicker),
                            newTextHeight
                        )
                        textPaint.color = secondaryTextColor
                        textPaint.alpha = textAlpha
                        drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
                    }
                } else {
                    // draw highlighted item
                    textPaint.color = primaryTextColor
                    // The row lies fully within the band.
                    textPaint.alpha = textAlpha
                    drawText(text, centerX, offsetBaseline.toFloat(), textPaint)
                }
            }
        }
    }

    /**
     * Returns scrollable area start coordinate
     */
    private val scrollAreaStart: Float
        /**
         * With clipToPadding the band fill, drawable and dividers start at paddingStart; otherwise
         * they start at 0.
         */
        @JvmName("getScrollAreaStart")
        get() = if (clipToPadding) paddingStart.toFloat() else 0F

    /**
     * Returns scrollable area end coordinate
     */
    private val scrollAreaEnd: Float
        /**
         * Matching end: width minus paddingEnd, or the full width.
         */
        @JvmName("getScrollAreaEnd")
        get() = if (clipToPadding) width - paddingEnd.toFloat() else width.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // translate by top padding
        canvas.translate(0f, paddingTop.toFloat())
        // Order matters: the background goes under the texts and the dividers go over them.
        drawItemBackgrounds(canvas)
        drawTexts(canvas)
        drawDividers(canvas)
    }

    /**
     * Two horizontal lines at the band edges, skipped when no divider paint was configured.
     */
    private fun drawDividers(canvas: Canvas) = canvas.run {
        dividerPaint?.let { paint ->
            drawLine(scrollAreaStart, centerTop, scrollAreaEnd, centerTop, paint)
            drawLine(scrollAreaStart, centerBottom, scrollAreaEnd, centerBottom, paint)
        }
    }

    private fun drawItemBackgrounds(canvas: Canvas): Unit = canvas.run {
        // draw background
        centerItemPaint?.let { paint ->
            drawRect(
                scrollAreaStart,
                centerTop,
                scrollAreaEnd,
                centerBottom,
                paint
            )
        }

        // Bounds are set on every draw, so the drawable follows layout changes to the band.
        centerItemBackground?.let { background ->
            background.setBounds(
                scrollAreaStart.toInt(),
                centerTop.toInt(),
                scrollAreaEnd.toInt(),
                centerBottom.toInt()
            )
            background.draw(this)
        }
    }

    /**
     * With no items only the background and dividers show.
     */
    private fun drawTexts(canvas: Canvas) = when (val size = itemCount) {
        0 -> Unit
        else -> canvas.run {
            // The same x is used for every row; rows are scaled around it.
            val textX = textXOf(this@ValuePicker)

            // index of the item at the current scroll position
            val valueOffset = floor(scrollValue / itemHeight).toInt()

            // Rows are weighted 1, 2 ... up to visibleItemCount + 1 at the center, and back down
            // to 0, so the weights add up to (visibleItemCount + 1)². With 4 visible items this
            // gives 5 + 2 + 4 + 6 + 8 = 25.
            val half = visibleItemCount + 1
            var totalVisibleRowCount = half
            for (j in 1..visibleItemCount) {
                totalVisibleRowCount += j * 2
            }

            // index to draw
            var index = valueOffset - visibleItemCount

            // Running top of the next row, measured from the content top.
            var yOffset = 0f

            // Fraction of an item scrolled past valueOffset. scrollValue 250 with itemHeight 100
            // gives 0.5.
            val positionPart = scrollValue % itemHeight / itemHeight

            val sWoPaddingInt = heightOf(this@ValuePicker)
            // Height of one weight unit. With 280 px and 25 units that is 11.2 px, while
            // scrollValue still moves in itemHeight steps.
            val itemSize = (sWoPaddingInt.toFloat() / totalVisibleRowCount)

            // items above the center, including the center one
            run {
                // Draws visibleItemCount + 1 rows ending with the item at valueOffset. Their
                // weights are i - positionPart, so with positionPart 0.5 the center row has weight
                // 4.5.
                var i = 1
                while (i <= 1 + visibleItemCount) {
                    // This local itemHeight hides the field; it is the row's pixel height, not the
                    // scroll step.
                    val itemHeight = itemSize * (i - 1 * positionPart)
                    val scale = (i - 1 * positionPart) / half

                    // Indices start at valueOffset - visibleItemCount and can be negative near the
                    // top; a null text skips drawing, but yOffset still moves, so later rows keep
                    // their place.
                    adapter?.textAt(index)?.let { value ->
                        drawText(
                            text = value,
                            scale = scale,
                            itemHeight = itemHeight,
                            offsetY = yOffset,
                            centerX = textX
                        )
                    }
                    yOffset += itemHeight
                    index++
                    i++
                }
            }

            // items below the center
            var i = visibleItemCount
            // The rows below have weights i + positionPart, so the total stays 25 for any
            // fraction. The loop ends when the content height is filled or textAt returns null.
            while (i >= 0 && yOffset < sWoPaddingInt) {
                val height = itemSize * (i + 1 * positionPart)
                val scale = (i + 1 * positionPart) / half

                adapter?.textAt(index)?.let { value ->
                    drawText(
                        text = value,
                        scale = scale,
                        itemHeight = height,
                        offsetY = yOffset,
                        centerX = textX
                    )
                } ?: break

                yOffset += height
                index++

                i--
            }

            // check postfix
            if (!postfixText.isNullOrBlank()) {
                // Skipped until the background measurement has published maxItemSize.
                maxItemSize?.let { size ->
                    // restore main text size
                    textPaint.textSize = maxTextSize
                    // The postfix starts postfixSpacing after the value's right edge, taken as
                    // textX plus half or all of the widest width for CENTER and LEFT, or textX
                    // itself for RIGHT.
                    var postfixX = textX + postfixSpacing
                    when (align) {
                        Align.CENTER -> postfixX += (size.width / 2).toFloat()
                        Align.RIGHT -> Unit // nothing to calculate
                        Align.LEFT -> postfixX += size.width.toFloat()
                    }
                    // Baseline for the postfix. With band 100 to 156, a largest height of 30 and
                    // postfixOffset 6, it is 156 - 13 - 6 = 137.
                    val postfixY =
                        centerBottom - (centerBottom - centerTop - size.height) / 2f - postfixOffset
                    drawText(postfixText!!, postfixX, postfixY, postfixPaint)
                }
            }
        }
    }

    /**
     * Returns the number of elements it contains
     */
    val itemCount: Int
        get() = adapter?.items?.size ?: 0

    /**
     * Calculates and updates scroll range
     */
    fun updateScrollRange() {
        // calculate position boundaries
        val count = itemCount
        // The last item sits at offset (count - 1) × itemHeight. For example 10 items of 56 px
        // give 0 to 504; with no items the range is null and scrollValue is left as it is.
        scrollRange = if (count > 0) {
            Range.create(0f, count * itemHeight - itemHeight)
        } else {
            null
        }

        // init scroll value
        if (scrollValue < 0f) updateScrollValue(0f, notifyListener = false)
        else updateScrollValue(scrollValue, notifyListener = false)
    }

    /**
     * Single entry for every scroll change. It does nothing without a range and ignores values
     * that clamp to the current one.
     */
    fun updateScrollValue(
        value: Float,
        notifyListener: Boolean
    ) {
        // check if scroll range exists and if value has changed
        scrollRange?.let { range ->
            val newValue = range.clamp(value)
            // Redraws and updates the selection only on a real change of the clamped value.
            if (newValue != scrollValue) {
                scrollValue = newValue
                invalidate()
                // notify about change if value has changed
                selectedItemIndex?.let { newPosition ->
                    adapter?.let { adapter ->
                        if (adapter.selectedIndex != newPosition) {
                            // The adapter index is updated only when the rounded index changes, so
                            // the listener fires once per new item, not once per pixel.
                            adapter.selectedIndex = newPosition
                            if (notifyListener) {
                                // Listener calls need notifyListener, so range updates can move
                                // the selection without calling it.
                                adapter.items.getOrNull(newPosition)?.let { value ->
                                    adapter.onValuePickedListener?.onValuePicked(value)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The range and band depend on the final size, so they are recomputed on every layout.
        super.onLayout(changed, left, top, right, bottom)
        updateScrollRange()
        centerTop = (heightWithoutPadding - itemHeight) / 2f
        centerBottom = centerTop + itemHeight
    }

    /**
     * Views with fewer than two items, or disabled ones, get the default handling and cannot be
     * scrolled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // stop listening to events if item count is lower than 2 or view is disabled
        if (itemCount <= 1 || !isEnabled) return super.onTouchEvent(event)

        // check fling
        if (flingController.onTouchEvent(event)) {
            // Events the fling controller consumes skip the manual handling below.
            return true
        }

        when (event.actionMasked) {
            // up or cancel
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest item and lets parents intercept touches again.
                snapHelper.snapToCenter(this)
                // restore touch interceptions behaviour
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            // scrolling finger moves
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up gives a positive dy and moves toward later items. For
                // example, going from y 300 to 280 adds 20 px.
                val dy = touchY - event.y
                // update current y
                touchY = event.y
                updateScrollValue(scrollValue + dy, notifyListener = true)
            }

            // here is initial touch event
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops every running animation so the finger takes over from the
                // current position.
                scrollHelper.animator?.cancel()
                snapHelper.animator?.cancel()
                flingController.stop()

                // store current position of finger
                touchY = event.y
                // block touch interception by parent views
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Every event that reaches here is consumed, so the view keeps getting the rest of the
        // gesture.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fling updates reach the picker only while it is attached; detaching removes the
        // listener.
        flingController.listener = object : FlingScrollListener {
            override fun onScrolled(delta: Float) {
                // Flinging notifies the value listener, and its end snaps to the nearest item.
                updateScrollValue(scrollValue + delta, notifyListener = true)
                invalidate()
            }

            override fun onFlingFinished() {
                snapHelper.snapToCenter(this@ValuePicker)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so the fling controller no longer calls into a detached view.
        flingController.listener = null
    }

    // endregion

    fun setAdapter(adapter: ValuePickerAdapter<*>?) {
        this.adapter = adapter
        // The range is set before the selection is read below; the remeasure is forced because the
        // old sizes belong to the previous adapter.
        updateScrollRange()
        updateMaxItemsSize(force = true)
        // The adapter holds the picker only through a weak reference.
        adapter?.let { picker ->
            picker.pickerRef = WeakReference(this)
            // With notifyInitialSelection, the listener gets the item at the current scroll
            // position right away.
            if (picker.notifyInitialSelection) {
                selectedItemIndex?.let { selectedIndex ->
                    picker.items.getOrNull(selectedIndex)?.let { selectedValue ->
                        picker.onValuePickedListener?.onValuePicked(selectedValue)
                    }
                }
            }
        }
        // Redraws even when the adapter is null, which leaves only the backgrounds and dividers.
        invalidate()
    }
}
