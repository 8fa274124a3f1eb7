/*
 * Binds the version 45 purchase product layout to typed fields. inflate attaches the layout's
 * views to a parent and hands that parent to bind. bind looks up eleven child views by ID,
 * stopping at the first missing one, which it reports by resource name. When every lookup
 * succeeds, it builds an immutable instance that keeps all eleven. Unlike the layouts with a
 * strike-through price, this one requires a summer offer text and a divider instead.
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

public final class ViewPurchaseProductV45Binding implements ViewBinding {
    /**
     * Whatever view was given to bind. Through inflate this is the parent group, so getRoot does
     * not return a view from the layout file.
     */
    public final View rootView;
    public final ConstraintLayout innerBottomLayout;
    public final LinearLayout innerTopLayout;
    public final FrameLayout saveLayout;
    public final AppCompatTextView billedPeriodInfo;
    public final TextView periodDuration;
    public final TextView periodTitle;
    public final TextView price;
    public final AppCompatTextView pricePeriod;
    public final AppCompatTextView save;
    public final AppCompatTextView summerOffer;
    public final View noSummerOfferDivider;

    /**
     * Only assigns its arguments. The non-null guarantee comes from bind, so anyone calling this
     * directly must pass real views.
     */
    public ViewPurchaseProductV45Binding(View view, ConstraintLayout innerBottomLayout, LinearLayout innerTopLayout, FrameLayout saveLayout, AppCompatTextView billedPeriodInfo, TextView periodDuration, TextView periodTitle, TextView price, AppCompatTextView pricePeriod, AppCompatTextView save, AppCompatTextView summerOffer, View noSummerOfferDivider) {
        this.rootView = view;
        this.innerBottomLayout = innerBottomLayout;
        this.innerTopLayout = innerTopLayout;
        this.saveLayout = saveLayout;
        this.billedPeriodInfo = billedPeriodInfo;
        this.periodDuration = periodDuration;
        this.periodTitle = periodTitle;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.save = save;
        this.summerOffer = summerOffer;
        this.noSummerOfferDivider = noSummerOfferDivider;
    }

    /**
     * Resolves the required IDs beneath view one after another. The nesting means a later ID is
     * looked up only if every earlier one was found.
     */
    @NonNull
    public static ViewPurchaseProductV45Binding bind(@NonNull View view) {
        // Declared outside the condition because it is assigned inside the last combined test.
        View noSummerOfferDivider;
        // i tracks the ID being tested at each step, so the exception below reports the first
        // absent view. If tv_price is missing, i is R.id.tv_price when the chain falls through.
        int i = R.id.layout_inner_bottom;
        // Casting the lookup result means that a view found under this ID but of a different class
        // throws ClassCastException instead of the missing-view message.
        ConstraintLayout innerBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (innerBottomLayout != null) {
            i = R.id.layout_inner_top;
            LinearLayout innerTopLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (innerTopLayout != null) {
                i = R.id.layout_save;
                FrameLayout saveLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (saveLayout != null) {
                    i = R.id.tv_billed_period_info;
                    AppCompatTextView tvBilledPeriodInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (tvBilledPeriodInfo != null) {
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
                                            i = R.id.tv_summer_offer;
                                            AppCompatTextView tvSummerOffer = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            // Because of short-circuit evaluation, a missing
                                            // tv_summer_offer leaves i at R.id.tv_summer_offer.
                                            // The divider lookup and its assignment to i run only
                                            // when the summer offer text was found.
                                            if (tvSummerOffer != null && (noSummerOfferDivider = ViewBindings.findChildViewById(view, (i = R.id.v_no_summer_offer_divider))) != null) {
                                                // Reached only after all eleven lookups succeed, so
                                                // every field is non-null.
                                                return new ViewPurchaseProductV45Binding(view, innerBottomLayout, innerTopLayout, saveLayout, tvBilledPeriodInfo, tvPeriodDuration, tvPeriodTitle, tvPrice, tvPricePeriod, tvSave, tvSummerOffer, noSummerOfferDivider);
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
        // The single failure path for every lookup. getResourceName converts the ID left in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates into parent as the root, which attaches the layout's views to parent and discards
     * the returned view. The same parent is then searched by bind.
     */
    @NonNull
    public static ViewPurchaseProductV45Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v45, parent);
        return bind(parent);
    }

    /**
     * After inflate, this is the parent group that was supplied to it.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
