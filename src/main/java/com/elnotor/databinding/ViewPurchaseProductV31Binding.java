/*
 * Exposes an offer image and seven subscription text views from a layout inflated into a caller's
 * container. inflate attaches the layout's content to the given parent and binds the parent, so
 * the resulting root is the container and lookups cover every view already under it. bind checks
 * eight ids in a fixed order, stops at the first absent one and throws naming it. Otherwise it
 * passes all eight views, in lookup order, to the constructor.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseProductV31Binding implements ViewBinding {
    /**
     * Holds the view given to bind without a cast; after inflate this is the parent container.
     */
    public final View root;

    public final ImageView imgLimitedOffer;

    public final MaterialTextView txtLimitedOffer;

    public final MaterialTextView txtSave;

    public final MaterialTextView txtSubscriptionDuration;

    public final MaterialTextView txtSubscriptionPrice;

    public final MaterialTextView txtSubscriptionPriceByPeriod;

    public final MaterialTextView txtSubscriptionSubtitle;

    public final MaterialTextView txtSubscriptionTrialTitle;

    /**
     * Arguments follow the order in which bind finds the views. The constructor does no null
     * checks, so direct callers must pass views that were found.
     */
    public ViewPurchaseProductV31Binding(View root, ImageView imgLimitedOffer,
            MaterialTextView txtLimitedOffer, MaterialTextView txtSave,
            MaterialTextView txtSubscriptionDuration, MaterialTextView txtSubscriptionPrice,
            MaterialTextView txtSubscriptionPriceByPeriod,
            MaterialTextView txtSubscriptionSubtitle, MaterialTextView txtSubscriptionTrialTitle) {
        this.root = root;
        this.imgLimitedOffer = imgLimitedOffer;
        this.txtLimitedOffer = txtLimitedOffer;
        this.txtSave = txtSave;
        this.txtSubscriptionDuration = txtSubscriptionDuration;
        this.txtSubscriptionPrice = txtSubscriptionPrice;
        this.txtSubscriptionPriceByPeriod = txtSubscriptionPriceByPeriod;
        this.txtSubscriptionSubtitle = txtSubscriptionSubtitle;
        this.txtSubscriptionTrialTitle = txtSubscriptionTrialTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPurchaseProductV31Binding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        // The labeled block lets eight lookups share one error path: each failed check jumps past
        // the block with id still set to the failing child.
        missingId: {
            id = R.id.img_limited_offer;
            ImageView imgLimitedOffer = ViewBindings.findChildViewById(rootView, id);
            if (imgLimitedOffer == null) {
                break missingId;
            }

            id = R.id.txt_limited_offer;
            MaterialTextView txtLimitedOffer = ViewBindings.findChildViewById(rootView, id);
            if (txtLimitedOffer == null) {
                break missingId;
            }

            // Example: with the image and the limited-offer text present but txt_save absent, the
            // break fires with id equal to R.id.txt_save, and the five later ids go unchecked.
            id = R.id.txt_save;
            MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            id = R.id.txt_subscription_duration;
            MaterialTextView txtSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionDuration == null) {
                break missingId;
            }

            id = R.id.txt_subscription_price;
            MaterialTextView txtSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.txt_subscription_price_by_period;
            MaterialTextView txtSubscriptionPriceByPeriod = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionPriceByPeriod == null) {
                break missingId;
            }

            id = R.id.txt_subscription_subtitle;
            MaterialTextView txtSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_subscription_trial_title;
            MaterialTextView txtSubscriptionTrialTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionTrialTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ViewPurchaseProductV31Binding(rootView, imgLimitedOffer,
                    txtLimitedOffer, txtSave, txtSubscriptionDuration, txtSubscriptionPrice,
                    txtSubscriptionPriceByPeriod, txtSubscriptionSubtitle,
                    txtSubscriptionTrialTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException whose message ends with the resource name
        // obtained on the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPurchaseProductV31Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards the inflate below, which attaches to parent; the message is just the parameter
        // name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_purchase_product_v31, parent);
        // The parent itself is bound, so each field references the first id-matching descendant
        // found under it, whether it was just inflated or already present.
        return bind(parent);
    }
}
