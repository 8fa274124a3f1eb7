/*
 * Links the version 46 purchase product layout to typed fields. inflate attaches the layout's
 * views to a parent and passes that parent to bind. bind requires eight child views: three
 * containers and five texts covering the period, the price and the saving. It builds the instance
 * only when all eight are found; otherwise it throws with the resource name of the first missing
 * one.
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

public final class ViewPurchaseProductV46Binding implements ViewBinding {
    /**
     * The view passed to bind. When the binding comes from inflate, this is the parent group
     * rather than a view from the layout file.
     */
    public final View rootView;
    public final ConstraintLayout innerBottomLayout;
    public final LinearLayout innerTopLayout;
    public final FrameLayout saveLayout;
    public final TextView periodDuration;
    public final TextView periodTitle;
    public final TextView price;
    public final AppCompatTextView pricePeriod;
    public final AppCompatTextView save;

    /**
     * Just stores its arguments. bind is what ensures that none is null.
     */
    public ViewPurchaseProductV46Binding(View view, ConstraintLayout innerBottomLayout, LinearLayout innerTopLayout, FrameLayout saveLayout, TextView periodDuration, TextView periodTitle, TextView price, AppCompatTextView pricePeriod, AppCompatTextView save) {
        this.rootView = view;
        this.innerBottomLayout = innerBottomLayout;
        this.innerTopLayout = innerTopLayout;
        this.saveLayout = saveLayout;
        this.periodDuration = periodDuration;
        this.periodTitle = periodTitle;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.save = save;
    }

    /**
     * Searches beneath view for each ID in turn. Each lookup is nested inside the previous
     * success, so the first absence ends the search.
     */
    @NonNull
    public static ViewPurchaseProductV46Binding bind(@NonNull View view) {
        // i always holds the ID under test, so the message reports exactly the first view that is
        // missing. For example, if tv_period_title is absent, i is R.id.tv_period_title at the
        // throw.
        int i = R.id.layout_inner_bottom;
        // A view found under this ID but of another type makes the cast throw ClassCastException
        // rather than the missing-view message.
        ConstraintLayout innerBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (innerBottomLayout != null) {
            i = R.id.layout_inner_top;
            LinearLayout innerTopLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (innerTopLayout != null) {
                i = R.id.layout_save;
                FrameLayout saveLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (saveLayout != null) {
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
                                        // Only reachable once all eight lookups returned views, so
                                        // the binding never holds null.
                                        return new ViewPurchaseProductV46Binding(view, innerBottomLayout, innerTopLayout, saveLayout, tvPeriodDuration, tvPeriodTitle, tvPrice, tvPricePeriod, tvSave);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One shared failure path. getResourceName turns the numeric ID left in i into its name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating with parent as the root attaches the views to parent and drops the returned view.
     * bind then looks the IDs up beneath parent.
     */
    @NonNull
    public static ViewPurchaseProductV46Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v46, parent);
        return bind(parent);
    }

    /**
     * After inflate, this returns the parent passed in, not a view created from the layout.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
