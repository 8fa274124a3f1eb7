/*
 * Checks that a layout inflated into a caller's container holds eleven required children, and
 * wraps its root. inflate attaches the layout's content to the given parent and binds the parent,
 * so getRoot returns that container. bind looks up each id in a fixed order and throws naming the
 * first one absent. The lookups go through findChildViewById, which searches every descendant of
 * the root.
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

public final class ViewPurchaseProductV32Binding implements ViewBinding {
    /**
     * Set to the view passed to bind, with no cast; after inflate it is the parent container.
     */
    public final View root;

    public ViewPurchaseProductV32Binding(View root, ConstraintLayout layoutInnerBottom,
            LinearLayout layoutInnerTop, FrameLayout layoutSave,
            AppCompatTextView txtBilledPeriodInfo, AppCompatTextView txtSave) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPurchaseProductV32Binding bind(@NonNull View rootView) {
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

            id = R.id.strike_through_old_price;
            // Typed as plain View, so any widget with this id satisfies the check.
            View strikeThroughOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (strikeThroughOldPrice == null) {
                break missingId;
            }

            id = R.id.txt_billed_period_info;
            AppCompatTextView txtBilledPeriodInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtBilledPeriodInfo == null) {
                break missingId;
            }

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

            // Example: when every earlier child is present but txt_price is absent, id is
            // R.id.txt_price at the break, and txt_price_period and txt_save are never searched.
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

            id = R.id.txt_save;
            AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass; the selected found views go to the
            // constructor in lookup order.
            return new ViewPurchaseProductV32Binding(rootView, layoutInnerBottom,
                    layoutInnerTop, layoutSave, txtBilledPeriodInfo, txtSave);
        }
        // getResourceName gives the package-qualified name of the failing id and throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPurchaseProductV32Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent cannot be null because the content is inflated into it; the check names the
        // parameter in the exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so no separate addView is
        // needed.
        inflater.inflate(R.layout.view_purchase_product_v32, parent);
        return bind(parent);
    }
}
