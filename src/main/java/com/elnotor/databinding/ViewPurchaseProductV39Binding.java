/*
 * Exposes the price, period and save widgets of a layout inflated into a caller's container.
 * inflate attaches the layout's content to the given parent and binds the parent, so the binding's
 * root is that container. bind looks up eleven ids in a fixed order, stops at the first absent one
 * and throws naming it. Otherwise it hands ten of the found views, plus the root, to the
 * constructor in lookup order.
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

public final class ViewPurchaseProductV39Binding implements ViewBinding {
    /**
     * The view passed to bind, with no cast; after inflate this is the parent container, not a
     * view created by the inflater.
     */
    public final View root;

    public final ConstraintLayout layoutInnerBottom;

    public final LinearLayout layoutInnerTop;

    public final FrameLayout layoutSave;

    public final AppCompatTextView txtBilledPeriodInfo;

    public final TextView txtOldPrice;

    public final TextView txtPeriodDuration;

    public final TextView txtPeriodTitle;

    public final TextView txtPrice;

    public final AppCompatTextView txtPricePeriod;

    public final AppCompatTextView txtSave;

    /**
     * Parameters follow bind's lookup order. Nothing here checks for null, so only bind guarantees
     * that every field refers to a found view.
     */
    public ViewPurchaseProductV39Binding(View root, ConstraintLayout layoutInnerBottom,
            LinearLayout layoutInnerTop, FrameLayout layoutSave,
            AppCompatTextView txtBilledPeriodInfo, TextView txtOldPrice,
            TextView txtPeriodDuration, TextView txtPeriodTitle, TextView txtPrice,
            AppCompatTextView txtPricePeriod, AppCompatTextView txtSave) {
        this.root = root;
        this.layoutInnerBottom = layoutInnerBottom;
        this.layoutInnerTop = layoutInnerTop;
        this.layoutSave = layoutSave;
        this.txtBilledPeriodInfo = txtBilledPeriodInfo;
        this.txtOldPrice = txtOldPrice;
        this.txtPeriodDuration = txtPeriodDuration;
        this.txtPeriodTitle = txtPeriodTitle;
        this.txtPrice = txtPrice;
        this.txtPricePeriod = txtPricePeriod;
        this.txtSave = txtSave;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPurchaseProductV39Binding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.layout_inner_bottom;
            ConstraintLayout layoutInnerBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutInnerBottom == null) {
                break missingId;
            }

            id = R.id.layout_inner_top;
            LinearLayout layoutInnerTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutInnerTop == null) {
                break missingId;
            }

            id = R.id.layout_save;
            FrameLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutSave == null) {
                break missingId;
            }

            // Typed as plain View, so any widget carrying this id passes, but bind still fails
            // when the id is absent.
            id = R.id.strike_through_old_price;
            View strikeThroughOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (strikeThroughOldPrice == null) {
                break missingId;
            }

            id = R.id.txt_billed_period_info;
            AppCompatTextView txtBilledPeriodInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtBilledPeriodInfo == null) {
                break missingId;
            }

            // Example: if the first five children exist and txt_old_price does not, id is
            // R.id.txt_old_price at the break, and the remaining five ids go unchecked.
            id = R.id.txt_old_price;
            TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtOldPrice == null) {
                break missingId;
            }

            id = R.id.txt_period_duration;
            TextView txtPeriodDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtPeriodDuration == null) {
                break missingId;
            }

            id = R.id.txt_period_title;
            TextView txtPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPeriodTitle == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_price_period;
            AppCompatTextView txtPricePeriod = ViewBindings.findChildViewById(rootView, id);
            if (txtPricePeriod == null) {
                break missingId;
            }

            // Checked last, so it is reported only when every other required child is present.
            id = R.id.txt_save;
            AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            return new ViewPurchaseProductV39Binding(rootView, layoutInnerBottom,
                    layoutInnerTop, layoutSave, txtBilledPeriodInfo, txtOldPrice,
                    txtPeriodDuration, txtPeriodTitle, txtPrice, txtPricePeriod, txtSave);
        }
        // getResourceName maps the failing id to its package-qualified name and throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPurchaseProductV39Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated into parent, so a null parent is rejected here with the parameter
        // name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the two-argument inflate attaches the content, which is why no
        // addView call follows.
        inflater.inflate(R.layout.view_purchase_product_v39, parent);
        // Lookups then search every descendant of parent, including views it held before this
        // inflate.
        return bind(parent);
    }
}
