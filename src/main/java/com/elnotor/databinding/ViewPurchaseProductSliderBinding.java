/*
 * Exposes a product duration image, a seek bar and three text views from a layout inflated into a
 * caller's container. inflate attaches the layout's content to the given parent and binds the
 * parent, so the binding's root is that container. bind looks up five ids in a fixed order and
 * throws naming the first absent one. When all five are found, they become the public fields.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseProductSliderBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind, with no cast, so its type is not checked.
     */
    public final View root;

    public final AppCompatImageView imgProductDuration;

    public final AppCompatSeekBar seekbarProducts;

    public final AppCompatTextView tvPriceMonth;

    public final AppCompatTextView tvPriceMonthFrame;

    public final AppCompatTextView tvTitleProductDuration;

    /**
     * The constructor stores references as given; only bind checks that none of them is null.
     */
    public ViewPurchaseProductSliderBinding(View root, AppCompatImageView imgProductDuration,
            AppCompatSeekBar seekbarProducts, AppCompatTextView tvPriceMonth,
            AppCompatTextView tvPriceMonthFrame, AppCompatTextView tvTitleProductDuration) {
        this.root = root;
        this.imgProductDuration = imgProductDuration;
        this.seekbarProducts = seekbarProducts;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceMonthFrame = tvPriceMonthFrame;
        this.tvTitleProductDuration = tvTitleProductDuration;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPurchaseProductSliderBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.img_product_duration;
            AppCompatImageView imgProductDuration = ViewBindings.findChildViewById(rootView, id);
            if (imgProductDuration == null) {
                break missingId;
            }

            // Example: if the image exists but the seek bar does not, id is R.id.seekbar_products
            // at the break below, and the three text views are never searched.
            id = R.id.seekbar_products;
            AppCompatSeekBar seekbarProducts = ViewBindings.findChildViewById(rootView, id);
            if (seekbarProducts == null) {
                break missingId;
            }

            id = R.id.tv_price_month;
            AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonth == null) {
                break missingId;
            }

            id = R.id.tv_price_month_frame;
            AppCompatTextView tvPriceMonthFrame = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthFrame == null) {
                break missingId;
            }

            id = R.id.tv_title_product_duration;
            AppCompatTextView tvTitleProductDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProductDuration == null) {
                break missingId;
            }

            return new ViewPurchaseProductSliderBinding(rootView, imgProductDuration, seekbarProducts, tvPriceMonth, tvPriceMonthFrame, tvTitleProductDuration);
        }
        // id holds the last id tried, which is the missing one, because each break directly
        // follows its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPurchaseProductSliderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this two-argument inflate attaches the content, which is why
        // parent may not be null.
        inflater.inflate(R.layout.view_purchase_product_slider, parent);
        return bind(parent);
    }
}
