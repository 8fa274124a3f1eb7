/*
 * Binds the version 54 purchase product layout to typed fields. inflate attaches the layout's
 * views to a parent and then runs bind on it. bind requires ten child views, starting with a frame
 * layout under layout_frame, and needs no layout_save view. When every lookup succeeds, it returns
 * a binding that stores nine of them; on the first missing ID, it throws with that ID's resource
 * name.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseProductV54Binding implements ViewBinding {
    /**
     * The view passed to bind. When created by inflate, it is the parent group rather than a view
     * from the layout file.
     */
    public final View rootView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout innerBottomLayout;
    public final LinearLayout innerTopLayout;
    public final TextView oldPrice;
    public final TextView periodDuration;
    public final TextView periodTitle;
    public final TextView price;
    public final AppCompatTextView pricePeriod;
    public final AppCompatTextView save;

    /**
     * The arguments are ordered differently from the fields: frameLayout comes first and
     * innerBottomLayout comes last. The call in bind follows this order. No argument is checked
     * here.
     */
    public ViewPurchaseProductV54Binding(View view, FrameLayout frameLayout, LinearLayout innerTopLayout, TextView oldPrice, TextView periodDuration, TextView periodTitle, TextView price, AppCompatTextView pricePeriod, AppCompatTextView save, ConstraintLayout innerBottomLayout) {
        this.rootView = view;
        this.frameLayout = frameLayout;
        this.innerBottomLayout = innerBottomLayout;
        this.innerTopLayout = innerTopLayout;
        this.oldPrice = oldPrice;
        this.periodDuration = periodDuration;
        this.periodTitle = periodTitle;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.save = save;
    }

    /**
     * Looks up each ID beneath view. Every later lookup depends on all earlier ones having
     * succeeded.
     */
    @NonNull
    public static ViewPurchaseProductV54Binding bind(@NonNull View view) {
        // Updating i before each lookup keeps the failing ID available for the message. For
        // example, if layout_frame is absent, i is still R.id.layout_frame at the throw.
        int i = R.id.layout_frame;
        // The cast runs on the found view, so a view of the wrong type under this ID throws
        // ClassCastException instead of the missing-view message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.layout_inner_bottom;
            ConstraintLayout innerBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (innerBottomLayout != null) {
                i = R.id.layout_inner_top;
                LinearLayout innerTopLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                // The strike-through view is required even though no field keeps it. If
                // innerTopLayout is null, short-circuit evaluation skips this lookup and i stays
                // R.id.layout_inner_top.
                if (innerTopLayout != null && ViewBindings.findChildViewById(view, (i = R.id.strike_through_old_price)) != null) {
                    i = R.id.tv_old_price;
                    TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvOldPrice != null) {
                        i = R.id.tv_period_duration;
                        TextView tvPeriodDuration = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvPeriodDuration != null) {
                            i = R.id.tv_period_title;
                            TextView tvPeriodTitle = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvPeriodTitle != null) {
                                i = R.id.tv_price;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvPrice != null) {
                                    i = R.id.tv_price_period;
                                    AppCompatTextView tvPricePeriod = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (tvPricePeriod != null) {
                                        i = R.id.tv_save;
                                        AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvSave != null) {
                                            // Only reached when all ten lookups succeed, so none
                                            // of the nine stored views is null.
                                            return new ViewPurchaseProductV54Binding(view, frameLayout, innerTopLayout, tvOldPrice, tvPeriodDuration, tvPeriodTitle, tvPrice, tvPricePeriod, tvSave, innerBottomLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for any missing view. getResourceName converts the ID in i into its name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with parent as the root, attaching the views to parent and ignoring the returned
     * view. bind then searches beneath parent.
     */
    @NonNull
    public static ViewPurchaseProductV54Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v54, parent);
        return bind(parent);
    }

    /**
     * After inflate, this is the parent group that was passed in.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
