/*
 * Draws a row of filled circles, one per page of an attached ViewPager2, painting the dot at
 * currentPosition with selectedPaint and the rest with unselectedPaint. setViewPager stores the
 * pager, reads its adapter's item count and requests layout. onMeasure re-reads the count and
 * sizes the view from radius, onLayout builds one PageDot per page from the final size, and onDraw
 * paints them. Dot centres come from getWidth and getHeight, so the dots list is only valid after
 * a layout pass. currentPosition survives recreation through PageState.
 */
package com.elnotor.ui.widgets.page_indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnotor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws circles (one for each page). The current page is drawn with the fill color, the others
 * with the page color.
 */
public final class CirclePageIndicator extends View {

    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Rebuilt on every onLayout, holding one dot per page with centres fixed at the size seen
     * during that layout.
     */
    public final List<PageDot> dots = new ArrayList<>();

    /**
     * Set by setViewPager and again by each onMeasure, so adapter changes show only after a new
     * measure pass.
     */
    public int pageCount;

    public int currentPosition;

    public ViewPager2.e_2 pageChangeListener;

    public ViewPager2 viewPager;

    public final PageChangeCallback pageChangeCallback;

    /**
     * Dot radius in pixels; 0 when the attribute is absent, which gives zero-sized dots.
     */
    public float radius;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int currentPosition = this.currentPosition;
        // A position at or past pageCount moves to the last page and this pass draws nothing;
        // setCurrentItem invalidates, so the next pass draws the corrected dot. With pageCount 0
        // the position becomes -1, which matches no dot.
        if (currentPosition >= this.pageCount) {
            setCurrentItem(this.pageCount - 1);
            return;
        }

        for (PageDot dot : dots) {
            int currentItem = this.currentPosition;
            int saveCount = canvas.save();
            try {
                if (currentItem != dot.position) {
                    canvas.drawCircle(
                            dot.centerX,
                            dot.centerY,
                            radius,
                            unselectedPaint
                    );
                } else {
                    canvas.drawCircle(
                            dot.centerX,
                            dot.centerY,
                            radius,
                            selectedPaint);
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        // Edit mode uses three pages so the layout preview shows dots without a pager; otherwise a
        // missing pager or adapter counts as zero pages.
        int pageCount = !this.isInEditMode() ? ( this.viewPager != null ?
                (this.viewPager.getAdapter() != null ? this.viewPager.getAdapter().getItemCount() : 0) : 0 ) : 3;
        this.pageCount = pageCount;

        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Unconstrained width is 2r per dot plus r for each gap plus padding, plus 1 to cover
            // truncation. With radius 10, three pages and no padding: 60 + 20 + 1 = 81.
            float dotsWidth = this.radius * 2 * pageCount +
                    getPaddingLeft() + getPaddingRight();
            float pageIndicatorsWidth = this.radius * (pageCount - 1);
            measuredWidth = (int) (pageIndicatorsWidth + dotsWidth + 1);

            if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(measuredWidth, View.MeasureSpec.getSize(widthMeasureSpec));
            }
        }

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // One dot diameter plus vertical padding plus 1; radius 10 and no padding give 21.
            measuredHeight = (int) ((radius * 2) + getPaddingTop() + getPaddingBottom() + 1);

            if (heightMode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(measuredHeight, View.MeasureSpec.getSize(heightMeasureSpec));
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Paint.Style filled = Paint.Style.FILL;

        int defaultFillColor = a0.i.e.a.b(getContext(), android.R.color.white);
        int defaultPageColor = a0.i.e.a.b(getContext(), android.R.color.darker_gray);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, 0, 0);

        selectedPaint.setStyle(filled);
        unselectedPaint.setStyle(filled);

        // Attributes are read by their index in the CirclePageIndicator styleable array, so these
        // indices must follow that array's order.
        int fillColor = typedArray.getColor(3, defaultFillColor);
        selectedPaint.setColor(fillColor);

        int pageColor = typedArray.getColor(5, defaultPageColor);
        unselectedPaint.setColor(pageColor);

        this.radius = typedArray.getDimension(4, 0.0f);

        Drawable background = typedArray.getDrawable(1);
        if (background != null) {
            setBackground(background);
        }

        typedArray.recycle();

        // One instance per view, so setViewPager can remove the same object from a previous pager.
        this.pageChangeCallback = new PageChangeCallback(this);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state written by onSaveInstanceState; requestLayout then measures,
        // lays out and redraws with the restored position.
        PageState savedState = (PageState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPosition = savedState.currentPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        PageState savedState = new PageState(superState);
        savedState.currentPosition = this.currentPosition;
        return savedState;
    }

    public void setOnPageChangeListener(ViewPager2.e_2 listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(ViewPager2 view) {
        ViewPager2 mViewPager = this.viewPager;
        // Passing the pager already attached does nothing, so the callback is not added twice.
        if (mViewPager != view) {
            if (mViewPager != null) {
                // detach the callback from the previous pager
                mViewPager.h.a.remove(this.pageChangeCallback);
            }

            RecyclerView.Adapter adapter = view.getAdapter();
            if (adapter == null) {
                // A pager without an adapter is rejected before the viewPager field is replaced.
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            } else {
                this.viewPager = view;

                int count = adapter.getItemCount();
                this.pageCount = count;

                ViewPager2 viewPager2 = this.viewPager;
                if (viewPager2 != null) {
                    // Hands the shared callback to the new pager's b, then requests layout so the
                    // new page count is measured and laid out.
                    viewPager2.b(this.pageChangeCallback);
                }

                this.requestLayout();
            }
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Clearing first keeps one dot per page; each PageDot reads getWidth and getHeight, which
        // are settled by this point.
        dots.clear();
        for (int i = 0; i < this.pageCount; i++) {
            dots.add(new PageDot(i));
        }
    }

    public void setCurrentItem(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public static final class PageState extends BaseSavedState {

        public static final Parcelable.Creator<PageState> CREATOR = new Parcelable.Creator<PageState>() {
            @Override
            public PageState createFromParcel(Parcel in) {
                return new PageState(in);
            }

            @Override
            public PageState[] newArray(int size) {
                return new PageState[size];
            }
        };

        /**
         * writeToParcel writes this after the superclass state and the Parcel constructor reads it
         * in the same order; the two must match.
         */
        public int currentPosition;


        public PageState(Parcel in) {
            super(in);

            currentPosition = in.readInt();
        }

        public PageState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
    }

    public final class PageDot {

        public final float centerX;

        public final float centerY;

        public final int position;

        public final float spacing;


        public PageDot(int position) {
            this.position = position;
            centerY = CirclePageIndicator.this.getHeight() / 2.0f;
            // Centres sit three radii apart: a diameter plus a one-radius gap, matching the width
            // onMeasure requests.
            spacing = CirclePageIndicator.this.radius * 3.0f;

            float horizontalOffset = CirclePageIndicator.this.getPaddingStart() + (CirclePageIndicator.this.getWidth()
                    - CirclePageIndicator.this.getPaddingStart() - CirclePageIndicator.this.getPaddingEnd()) / 2.0f;

            // The row is centred on the padded area's midpoint. Width 81, no padding, radius 10,
            // three pages: midpoint 40.5, spacing 30, and 40.5 + 30i + 10 - (90 - 10)/2 gives
            // 10.5, 40.5 and 70.5.
            centerX = horizontalOffset + (position * spacing) + CirclePageIndicator.this.radius -
                    ((((CirclePageIndicator.this.pageCount * spacing) - CirclePageIndicator.this.radius) / 2));

            Path shadowPath = new Path();
            shadowPath.addCircle(centerX, centerY, (CirclePageIndicator.this.radius / 1.5f),
                    Path.Direction.CW);
        }
    }
}
