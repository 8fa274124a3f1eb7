/*
 * Binds the views of the special-offer purchase layout, a frame plus the intro-period, tag, price,
 * per-period price and title texts, to typed fields. inflate adds the layout into a caller's
 * parent and binds that parent. bind can also be used on a tree that already holds the layout.
 * bind checks six ids in order and either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseSpecialOfferV55Binding implements ViewBinding {

    /**
     * The view handed to bind; via inflate it is the caller's parent.
     */
    @NonNull
    public final View rootView;

    /**
     * Kept as a plain View, so the layout may use any view type under this id.
     */
    @NonNull
    public final View layoutFrame;

    @NonNull
    public final AppCompatTextView tvIntroPeriod;

    @NonNull
    public final AppCompatTextView tvLabelTag;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvPricePerPeriod;

    @NonNull
    public final TextView tvProductTitle;

    public ViewPurchaseSpecialOfferV55Binding(@NonNull View rootView,
            @NonNull View layoutFrame, @NonNull AppCompatTextView tvIntroPeriod,
            @NonNull AppCompatTextView tvLabelTag, @NonNull AppCompatTextView tvPrice,
            @NonNull TextView tvPricePerPeriod, @NonNull TextView tvProductTitle) {
        this.rootView = rootView;
        this.layoutFrame = layoutFrame;
        this.tvIntroPeriod = tvIntroPeriod;
        this.tvLabelTag = tvLabelTag;
        this.tvPrice = tvPrice;
        this.tvPricePerPeriod = tvPricePerPeriod;
        this.tvProductTitle = tvProductTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPurchaseSpecialOfferV55Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent must exist because the layout's views are attached to it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_special_offer_v55, parent);
        // bind searches under the parent that now holds the layout's views.
        return bind(parent);
    }

    @NonNull
    public static ViewPurchaseSpecialOfferV55Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw after this block can report exactly which
        // view was missing.
        missingId: {
            id = R.id.layout_frame;
            View layoutFrame = ViewBindings.findChildViewById(rootView, R.id.layout_frame);
            if (layoutFrame != null) {
                id = R.id.tv_intro_period;
                AppCompatTextView tvIntroPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_intro_period);
                if (tvIntroPeriod != null) {
                    id = R.id.tv_label_tag;
                    AppCompatTextView tvLabelTag = ViewBindings.findChildViewById(rootView, R.id.tv_label_tag);
                    if (tvLabelTag != null) {
                        id = R.id.tv_price;
                        AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                        if (tvPrice != null) {
                            id = R.id.tv_price_per_period;
                            TextView tvPricePerPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_price_per_period);
                            if (tvPricePerPeriod != null) {
                                id = R.id.tv_product_title;
                                TextView tvProductTitle = ViewBindings.findChildViewById(rootView, R.id.tv_product_title);
                                if (tvProductTitle != null) {
                                    // Only reached when all six lookups succeeded.
                                    return new ViewPurchaseSpecialOfferV55Binding(rootView, layoutFrame,
                                            tvIntroPeriod, tvLabelTag, tvPrice, tvPricePerPeriod, tvProductTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree missing only tv_label_tag gets past layout_frame and tv_intro_period,
        // then stops with id equal to R.id.tv_label_tag, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
