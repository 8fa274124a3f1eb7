/*
 * Draws a row of star images showing an integer rating between 0 and maxRating, and lets touches
 * set it. The constructor reads styled attributes and stores the initial rating through setRating.
 * It then builds one RatingStar per slot with its on or off image. setRating clamps the value,
 * notifies ratingChangeListener and repaints every star already in starViews.
 * onInterceptTouchEvent claims every touch for the bar. onTouchEvent maps down and move positions
 * to a star number and calls setRating only when that number changes.
 */
package tech.torravel.fitapps_base.ui.widgets.rating_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import shared.android.core.kotlin.util.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fitness.app.base.Drawables;
import fitness.app.base.RatingBarStyleable;

import java.util.ArrayList;
import java.util.List;

public final class CustomRatingBar extends LinearLayout {
    public int imageOffResId;
    public int imageOnResId;
    public int lastTouchRating;
    public int maxRating;
    public int rating;
    public Function1<? super Integer, Unit> ratingChangeListener;
    public int imagePadding;
    public List<RatingStar> starViews;
    public boolean touchable;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Set to five here with no setter shown; the number of stars built and the clamp range in
        // setRating both come from it.
        this.maxRating = 5;
        this.starViews = new ArrayList();
        // Starts below any clamped rating (0 to 5), so the first touch always counts as a change.
        this.lastTouchRating = -1;
        // Default used when the currentScore attribute is absent.
        this.rating = 1;
        setClipChildren(false);
        setClipToPadding(false);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,
                RatingBarStyleable.CustomRatingBar, 0, 0);
        this.imageOffResId =
                obtainStyledAttributes.getResourceId(RatingBarStyleable.CustomRatingBar_imageOff, Drawables.ic_star_empty);
        this.imageOnResId =
                obtainStyledAttributes.getResourceId(RatingBarStyleable.CustomRatingBar_imageOn, Drawables.ic_star_filled);
        this.imagePadding = (int) obtainStyledAttributes.getDimension(RatingBarStyleable.CustomRatingBar_imagePadding, 0.0f);
        obtainStyledAttributes.getDimension(RatingBarStyleable.CustomRatingBar_imageStarHeight, -1.0f);
        obtainStyledAttributes.getDimension(RatingBarStyleable.CustomRatingBar_imageStarWidth, -1.0f);
        this.touchable = obtainStyledAttributes.getBoolean(RatingBarStyleable.CustomRatingBar_isTouchable, true);
        // Runs before any star exists, so here it only clamps and stores the rating, and
        // ratingChangeListener is still null. The loop below paints the stars from the stored
        // value.
        setRating(obtainStyledAttributes.getInt(RatingBarStyleable.CustomRatingBar_currentScore, this.rating));
        obtainStyledAttributes.recycle();
        int starCount = this.maxRating;
        for (int index = 0; index < starCount; index++) {
            Context starContext = getContext();
            RatingStar ratingStar = new RatingStar(starContext);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(-2, -2);
            layoutParams.weight = 1.0f;
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
            int padding = this.imagePadding;
            ratingStar.setPadding(padding, 0, padding, 0);
            ratingStar.setAdjustViewBounds(true);
            ratingStar.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ratingStar.setLayoutParams(layoutParams);
            // Stars before the rating are on; for example, rating 3 lights indices 0, 1 and 2.
            ratingStar.selected = index < this.rating;
            ratingStar.setImageResource(
                    ratingStar.selected ? this.imageOnResId : this.imageOffResId);
            addView(ratingStar);
            this.starViews.add(ratingStar);
        }
    }

    /**
     * Clamps to 0..maxRating, so 7 becomes 5 and -2 becomes 0. The listener gets the clamped value
     * and is called even if the rating did not change.
     */
    private final void setRating(int newRating) {
        if (newRating < 0) {
            newRating = 0;
        } else if (newRating > this.maxRating) {
            newRating = this.maxRating;
        }
        this.rating = newRating;
        Function1<? super Integer, Unit> listener = this.ratingChangeListener;
        if (listener != null) {
            listener.invoke(newRating);
        }
        // Rating 0 gives -1, so the loop turns every star off.
        int lastSelectedIndex = this.rating - 1;
        int index = 0;
        for (RatingStar star : this.starViews) {
            int nextIndex = index + 1;
            if (index < 0) {
                CommonUtilsKt.throwIndexOverflow();
                throw null;
            }
            star.selected = index <= lastSelectedIndex;
            star.setImageResource(star.selected ? this.imageOnResId : this.imageOffResId);
            index = nextIndex;
        }
    }

    /**
     * Returning true for every event keeps touches away from the star children and sends them to
     * this bar's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed when touch input is disabled.
        if (!this.touchable) {
            return false;
        } else {
            int action = motionEvent.getAction();
            // 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions are consumed without changing
            // the rating.
            if (action == 0 || action == 2) {
                // 1-based number of the star under the touch point
                int ceil =
                        (int) Math.ceil(motionEvent.getX() / ((float) (getWidth() / this.maxRating)));
                // For example, a width of 503 gives 100 px per star (integer division), so x = 250
                // gives ceil(2.5) = 3. A touch at x = 620 gives 7, clamped to 5, and x = 0 gives
                // rating 0.
                int touchedRating = ceil < 0 ? 0 : (ceil > this.maxRating ? this.maxRating : ceil);
                // lastTouchRating holds the clamped value. Dragging within one star, or past the
                // last one, does not re-fire the listener.
                if (touchedRating == this.lastTouchRating) {
                    return true;
                }
                this.lastTouchRating = touchedRating;
                setRating(touchedRating);
            }
            return true;
        }
    }

    public final int getRating() {
        return this.rating;
    }

    public final Function1<Integer, Unit> getRatingChangeListener() {
        return (Function1<Integer, Unit>) this.ratingChangeListener;
    }

    public final void setRatingChangeListener(Function1<? super Integer, Unit> listener) {
        this.ratingChangeListener = listener;
    }

    /**
     * Its public selected field is separate from View's own selected state, because setSelected is
     * never called on a star. Only the bar reads and writes it, to choose between the on and off
     * images.
     */
    public final class RatingStar extends AppCompatImageView {
        public boolean selected;

        public RatingStar(Context context) {
            super(context, null);
        }
    }
}
