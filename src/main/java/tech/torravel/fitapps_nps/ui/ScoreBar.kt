/*
 * Draws a horizontal rating bar from ten numbered text views placed in a spread-inside chain. Its
 * colors, item background and starting score come from theme attributes, with fallbacks when an
 * attribute is missing. The layout intercepts every touch and turns the finger's x position into a
 * score. The private score setter clamps that score, notifies ratingChangeListener and repaints
 * each item as active or inactive.
 */
package tech.torravel.fitapps_nps.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textview.MaterialTextView
import kotlin.math.ceil
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.px
import tech.torravel.fitapps_core_android.extention.resolveColor
import tech.torravel.fitapps_core_android.extention.resolveTypedValue

class ScoreBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    var score = 0
        /**
         * Clamps the value to 0..maxScore, fires the listener, then marks items whose index is
         * below the score as active. For example, a score of 3 activates the items labelled 1, 2
         * and 3. The listener fires on every assignment, even when the value is unchanged.
         */
        private set(value) {
            field = when {
                value < 0 -> 0
                value > maxScore -> maxScore
                else -> value
            }

            ratingChangeListener?.invoke(field)

            items.forEachIndexed { index, itemHolder ->
                itemHolder.setActive(index <= (field - 1))
            }
        }
    private val maxScore = 10
    private val items = mutableListOf<ItemHolder>()
    /**
     * Holds the last raw score computed from touch, so moves within one item don't fire the
     * listener again. It starts at -1 and is never reset.
     */
    private var lastTouchedScore = -1
    private var cornerRadius = 0f
    var ratingChangeListener: ((Int) -> Unit)? = null

    private var itemBackground = R.drawable.bg_item_score
    /**
     * Each color tries its nps_ theme attribute first; the on-background and off-text colors fall
     * back to the theme's colorPrimary.
     */
    private val backgroundTintOn: Int =
        resolveColor(context, R.attr.nps_backgroundTintOn) ?: TypedValue().also {
            this.context.theme.resolveAttribute(com.appsflyer.R.attr.colorPrimary, it, true)
        }.data

    private val backgroundTintOff: Int =
        resolveColor(context, R.attr.nps_backgroundTintOff) ?: context.getColor(R.color.black_a10)

    private val textColorOff: Int =
        resolveColor(context, R.attr.nps_textColorOff) ?: TypedValue().also {
            this.context.theme.resolveAttribute(com.appsflyer.R.attr.colorPrimary, it, true)
        }.data

    private val textColorOn: Int =
        resolveColor(context, R.attr.nps_textColorOn) ?: context.getColor(android.R.color.white)

    init {
        clipChildren = false
        clipToPadding = false

        // This runs after the property initializers, so maxScore is already 10 when the setter
        // clamps. The listener is still null and no items exist yet.
        score = resolveTypedValue(context, R.attr.nps_currentScore)?.data ?: score
        itemBackground = resolveTypedValue(context, R.attr.nps_scoreBarItemBackground)?.resourceId
            ?: R.drawable.bg_item_score

        repeat(maxScore) { index ->
            /* Create and configure score items */
            ItemHolder(context).apply {
                // Each item has a fixed 28-by-28 size and a start margin of 4, both converted
                // through px; the first item gets no margin.
                val lp = ConstraintLayout.LayoutParams(28f.px.toInt(), 28f.px.toInt())
                if (index > 0) lp.marginStart = 4f.px.toInt()
                layoutParams = lp
                gravity = Gravity.CENTER
                text = (index + 1).toString()
                background = AppCompatResources.getDrawable(context, itemBackground)
                // The chain below refers to the items by these generated ids.
                id = View.generateViewId()
            }.also { itemHolder ->
                itemHolder.setActive(index < score)
                addView(itemHolder)
                items.add(itemHolder)
            }
        }

        /* Apply spread-inside chain for elements */
        ConstraintSet().apply {
            clone(this@ScoreBar)

            // Spread-inside pins the first and last items to the parent edges and spaces the
            // remaining items evenly between them.
            createHorizontalChain(
                ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                items.map { it.id }.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE
            )

            applyTo(this@ScoreBar)
        }
        setConstraintSet(null)
        requestLayout()
    }

    /**
     * Intercepting every event keeps touches away from the item views, so onTouchEvent receives
     * the whole gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_MOVE -> {
            // Divides x by the integer width of one cell and rounds up. With width 400 each cell
            // is 40 wide, so x 85 gives ceil(2.125) = 3. Results above 10 are clamped later by the
            // setter.
            ceil(event.x / (width / maxScore)).toInt().let { calculatedScore ->
                when {
                    calculatedScore < 0 -> 0
                    else -> calculatedScore
                }
            }.also { calculatedScore ->
                if (calculatedScore == lastTouchedScore) {
                    // The touch is still on the same cell, so assigning again would only repeat
                    // the listener call.
                    return@also
                }
                lastTouchedScore = calculatedScore
                score = calculatedScore
            }
            true
        }
        else -> true
    }

    fun setItemCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius.px
        // Only backgrounds that are GradientDrawable instances get the radius; any other
        // background is skipped.
        items.forEach {
            val itemBackgroundDrawable =
                (it.background as? GradientDrawable) ?: return@forEach
            itemBackgroundDrawable.cornerRadius = this.cornerRadius
        }
    }

    inner class ItemHolder(context: Context) :
        MaterialTextView(context) {

        init {
            setTextAppearance(R.style.TextAppearance_NPS_Footone_Main)
        }

        fun setActive(isActive: Boolean = true) {
            isSelected = isActive

            // A stateful background follows isSelected by itself, so the tint is applied only to
            // non-stateful backgrounds. The text color is set in both cases.
            if (background?.isStateful != true) {
                backgroundTintList = ColorStateList.valueOf(
                    if (isActive) {
                        backgroundTintOn
                    } else {
                        backgroundTintOff
                    }
                )
            }
            setTextColor(
                if (isActive) {
                    ColorStateList.valueOf(textColorOn)
                } else {
                    ColorStateList.valueOf(textColorOff)
                }
            )
        }
    }
}
