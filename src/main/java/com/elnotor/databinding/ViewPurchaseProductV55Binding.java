/*
 * Binds the views of the purchase-product layout to typed public fields, so callers avoid repeated
 * id lookups. A caller either uses inflate to add the layout into an existing parent, which then
 * hands that parent to bind, or calls bind on a view tree that already holds the layout. bind
 * looks up each required child in a fixed order and throws on the first one absent, naming its
 * resource, so a binding returned by bind has every field non-null. An instance holds nothing but
 * these final references.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseProductV55Binding implements ViewBinding {

    /**
     * The view passed to bind; after inflate this is the caller's parent and not a new view,
     * because the layout's views are added straight into that parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final ConstraintLayout productInfo;

    @NonNull
    public final AppCompatTextView tvPeriodDuration;

    @NonNull
    public final AppCompatTextView tvPeriodTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPricePerPeriod;

    @NonNull
    public final AppCompatTextView tvPricePeriod;

    @NonNull
    public final MaterialTextView tvSave;

    /**
     * Stores references only and checks nothing, so the non-null guarantee comes from bind, which
     * calls this only after every lookup succeeded.
     */
    public ViewPurchaseProductV55Binding(@NonNull View rootView,
            @NonNull FrameLayout layoutFrame, @NonNull ConstraintLayout productInfo,
            @NonNull AppCompatTextView tvPeriodDuration, @NonNull AppCompatTextView tvPeriodTitle,
            @NonNull TextView tvPrice, @NonNull AppCompatTextView tvPricePerPeriod,
            @NonNull AppCompatTextView tvPricePeriod, @NonNull MaterialTextView tvSave) {
        this.rootView = rootView;
        this.layoutFrame = layoutFrame;
        this.productInfo = productInfo;
        this.tvPeriodDuration = tvPeriodDuration;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvPrice = tvPrice;
        this.tvPricePerPeriod = tvPricePerPeriod;
        this.tvPricePeriod = tvPricePeriod;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPurchaseProductV55Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the two-argument inflate attaches the layout's views to it
        // and bind then searches under it, so with no parent there would be no root to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v55, parent);
        // The parent itself, not a fresh view, becomes rootView of the returned binding.
        return bind(parent);
    }

    @NonNull
    public static ViewPurchaseProductV55Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null, control falls out of the
        // nested ifs with id still naming the view that was missing.
        missingId: {
            id = R.id.info_separator;
            // info_separator must exist for bind to succeed, but it is only checked for presence
            // and is not kept in the binding.
            View infoSeparator = ViewBindings.findChildViewById(rootView, R.id.info_separator);
            if (infoSeparator != null) {
                id = R.id.layout_frame;
                FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, R.id.layout_frame);
                if (layoutFrame != null) {
                    id = R.id.product_info;
                    ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, R.id.product_info);
                    if (productInfo != null) {
                        id = R.id.tv_period_duration;
                        AppCompatTextView tvPeriodDuration = ViewBindings.findChildViewById(rootView, R.id.tv_period_duration);
                        if (tvPeriodDuration != null) {
                            id = R.id.tv_period_title;
                            AppCompatTextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, R.id.tv_period_title);
                            if (tvPeriodTitle != null) {
                                id = R.id.tv_price;
                                TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                if (tvPrice != null) {
                                    id = R.id.tv_price_per_period;
                                    AppCompatTextView tvPricePerPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_price_per_period);
                                    if (tvPricePerPeriod != null) {
                                        id = R.id.tv_price_period;
                                        AppCompatTextView tvPricePeriod = ViewBindings.findChildViewById(rootView, R.id.tv_price_period);
                                        if (tvPricePeriod != null) {
                                            id = R.id.tv_save;
                                            MaterialTextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
                                            if (tvSave != null) {
                                                // Reached only when all nine lookups returned a
                                                // view.
                                                return new ViewPurchaseProductV55Binding(rootView,
                                                        layoutFrame, productInfo, tvPeriodDuration, tvPeriodTitle,
                                                        tvPrice, tvPricePerPeriod, tvPricePeriod, tvSave);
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
        // Example: if every view through product_info is found but tv_period_duration is not, id
        // still holds R.id.tv_period_duration here, and the exception message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
