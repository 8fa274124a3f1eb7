/*
 * Ties the version 44 purchase product layout to typed fields. inflate adds the layout's views
 * into a given parent and passes that parent to bind. bind looks up eleven child views by ID and
 * builds an instance only when every one is present; otherwise it throws. Every field is final and
 * set once in the constructor, and getRoot returns the view that was handed to bind.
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

public final class ViewPurchaseProductV44Binding implements ViewBinding {
    /**
     * The view passed to bind. When the binding comes from inflate, this is the caller's parent
     * group, not a view created from the layout file.
     */
    public final View rootView;
    public final ConstraintLayout innerBottomLayout;
    public final LinearLayout innerTopLayout;
    public final FrameLayout saveLayout;
    public final View strikeThroughOldPrice;
    public final AppCompatTextView billedPeriodInfo;
    public final TextView oldPrice;
    public final TextView periodDuration;
    public final TextView periodTitle;
    public final TextView price;
    public final AppCompatTextView pricePeriod;
    public final AppCompatTextView save;

    /**
     * Only stores its arguments. bind is what guarantees that none of them is null, so a direct
     * caller must supply non-null views itself.
     */
    public ViewPurchaseProductV44Binding(View view, ConstraintLayout innerBottomLayout, LinearLayout innerTopLayout, FrameLayout saveLayout, View strikeThroughOldPrice, AppCompatTextView billedPeriodInfo, TextView oldPrice, TextView periodDuration, TextView periodTitle, TextView price, AppCompatTextView pricePeriod, AppCompatTextView save) {
        this.rootView = view;
        this.innerBottomLayout = innerBottomLayout;
        this.innerTopLayout = innerTopLayout;
        this.saveLayout = saveLayout;
        this.strikeThroughOldPrice = strikeThroughOldPrice;
        this.billedPeriodInfo = billedPeriodInfo;
        this.oldPrice = oldPrice;
        this.periodDuration = periodDuration;
        this.periodTitle = periodTitle;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.save = save;
    }

    /**
     * Looks up each required ID beneath view in a fixed order and stops at the first one that is
     * missing.
     */
    @NonNull
    public static ViewPurchaseProductV44Binding bind(@NonNull View view) {
        // Declared ahead of the chain so that it can be assigned inside the combined condition
        // further down.
        View strikeThroughOldPrice;
        // i always holds the ID currently being tested, so when the chain falls through, the
        // exception names the first missing view. For example, if layout_inner_top is absent, i
        // equals R.id.layout_inner_top at the throw.
        int i = R.id.layout_inner_bottom;
        // The cast applies to the lookup result, so a view found under this ID but of another type
        // fails with ClassCastException rather than the missing-view message.
        ConstraintLayout innerBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (innerBottomLayout != null) {
            i = R.id.layout_inner_top;
            LinearLayout innerTopLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (innerTopLayout != null) {
                i = R.id.layout_save;
                FrameLayout saveLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                // Order matters because of short-circuit evaluation. If saveLayout is null, the
                // second lookup never runs, i stays R.id.layout_save, and the message names the
                // save layout rather than strike_through_old_price.
                if (saveLayout != null && (strikeThroughOldPrice = ViewBindings.findChildViewById(view, (i = R.id.strike_through_old_price))) != null) {
                    i = R.id.tv_billed_period_info;
                    AppCompatTextView tvBilledPeriodInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (tvBilledPeriodInfo != null) {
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
                                                // Reached only when all eleven lookups returned
                                                // non-null, so no field of the new binding is null.
                                                return new ViewPurchaseProductV44Binding(view, innerBottomLayout, innerTopLayout, saveLayout, strikeThroughOldPrice, tvBilledPeriodInfo, tvOldPrice, tvPeriodDuration, tvPeriodTitle, tvPrice, tvPricePeriod, tvSave);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every failed lookup. getResourceName turns the numeric ID
        // left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with parent as the root, so the layout's views are attached to parent and the view
     * returned by inflate is ignored. bind then searches beneath parent.
     */
    @NonNull
    public static ViewPurchaseProductV44Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v44, parent);
        return bind(parent);
    }

    /**
     * After inflate, this is the parent passed in, not a view created from the layout.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
