/*
 * Binds a layout whose content is inflated straight into a caller's container and exposes its
 * lifetime price text. inflate adds the layout's views to the given parent and then binds the
 * parent itself, so getRoot returns that container rather than a new view. bind requires four
 * children, checked in order, and throws naming the first absent id.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPurchaseProductLifetimeV47Binding implements ViewBinding {
    /**
     * Typed as View with no cast, so bind accepts a root of any type.
     */
    public final View root;

    public final AppCompatTextView tvLifetimePrice;

    public ViewPurchaseProductLifetimeV47Binding(View root, AppCompatTextView tvLifetimePrice) {
        this.root = root;
        this.tvLifetimePrice = tvLifetimePrice;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPurchaseProductLifetimeV47Binding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.layout_container;
            CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.tv_lifetime_access;
            AppCompatTextView tvLifetimeAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimeAccess == null) {
                break missingId;
            }

            id = R.id.tv_lifetime_forever_fit;
            AppCompatTextView tvLifetimeForeverFit = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimeForeverFit == null) {
                break missingId;
            }

            id = R.id.tv_lifetime_price;
            AppCompatTextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimePrice == null) {
                break missingId;
            }

            return new ViewPurchaseProductLifetimeV47Binding(rootView, tvLifetimePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPurchaseProductLifetimeV47Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated into it; the explicit check reports
        // the name parent instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to a non-null parent, so no addView step
        // follows.
        inflater.inflate(R.layout.view_purchase_product_lifetime_v47, parent);
        // Binding parent means each lookup searches all of its descendants, not only the views
        // just inflated.
        return bind(parent);
    }
}
