package tech.torravel.fitapps_core_android.ui.widgets.rating_bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * A row of five stars that the user rates by touching or dragging; rating counts the selected
 * stars from the start. The star art is the platform's star pair.
 */
class CustomRatingBar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    private val maxRating = 5
    private val imageOffResId = android.R.drawable.btn_star_big_off
    private val imageOnResId = android.R.drawable.btn_star_big_on
    private val starViews = mutableListOf<AppCompatImageView>()
    private var lastTouchRating = -1
    var touchable: Boolean = true

    var rating: Int = 1
        private set

    /** Called on every rating change made by touch, before the stars are redrawn. */
    private var ratingChangeListener: ((Int) -> Unit)? = null

    init {
        // Lets the stars draw outside their own bounds and this layout's padding.
        clipChildren = false
        clipToPadding = false
        repeat(maxRating) { index ->
            val star = AppCompatImageView(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                    gravity = Gravity.CENTER
                }
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(if (index < rating) imageOnResId else imageOffResId)
            }
            addView(star)
            starViews += star
        }
    }

    private fun setRating(newRating: Int) {
        rating = newRating.coerceIn(0, maxRating)
        ratingChangeListener?.invoke(rating)
        // Rating 3 selects stars 0, 1 and 2; rating 0 selects none.
        starViews.forEachIndexed { index, star ->
            star.setImageResource(if (index < rating) imageOnResId else imageOffResId)
        }
    }

    fun setRatingChangeListener(listener: (Int) -> Unit) {
        ratingChangeListener = listener
    }

    // All touches go to the bar, never to the stars.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // 1-based number of the star under the touch point; dragging within one star does
            // not fire the listener again.
            val touchedRating = ceil(event.x / (width / maxRating).toFloat()).toInt().coerceIn(0, maxRating)
            if (touchedRating != lastTouchRating) {
                lastTouchRating = touchedRating
                setRating(touchedRating)
            }
        }
        return true
    }
}
