/*
 * Binds the views of the second purchase-product layout to typed fields: the inner top and bottom
 * containers, the save badge, the strike-through line over the old price, and the price and period
 * texts. inflate adds the layout's views into a caller's parent and binds that parent. bind can
 * also be used on a tree that already contains the layout. bind resolves eleven ids in a fixed
 * order, keeps every one, and throws as soon as one is missing, naming the id. The returned object
 * holds only final references and does no work after construction.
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

public final class ViewPurchaseProductV56Binding implements ViewBinding {

    /**
     * Holds whichever view bind was given; after inflate this is the caller's parent, into which
     * the layout's views were added.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout layoutInnerBottom;

    @NonNull
    public final LinearLayout layoutInnerTop;

    @NonNull
    public final FrameLayout layoutSave;

    /**
     * Typed as a plain View, so callers can only use View methods on it, such as visibility,
     * unless they cast it.
     */
    @NonNull
    public final View strikeThroughOldPrice;

    @NonNull
    public final AppCompatTextView txtBilledPeriodInfo;

    @NonNull
    public final TextView txtOldPrice;

    @NonNull
    public final TextView txtPeriodDuration;

    @NonNull
    public final TextView txtPeriodTitle;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final AppCompatTextView txtPricePeriod;

    @NonNull
    public final AppCompatTextView txtSave;

    /**
     * Plain assignment with no checks; the non-null promise on each field comes from bind, which
     * calls this only once every lookup has succeeded.
     */
    public ViewPurchaseProductV56Binding(@NonNull View rootView,
            @NonNull ConstraintLayout layoutInnerBottom, @NonNull LinearLayout layoutInnerTop,
            @NonNull FrameLayout layoutSave, @NonNull View strikeThroughOldPrice,
            @NonNull AppCompatTextView txtBilledPeriodInfo, @NonNull TextView txtOldPrice,
            @NonNull TextView txtPeriodDuration, @NonNull TextView txtPeriodTitle,
            @NonNull TextView txtPrice, @NonNull AppCompatTextView txtPricePeriod,
            @NonNull AppCompatTextView txtSave) {
        this.rootView = rootView;
        this.layoutInnerBottom = layoutInnerBottom;
        this.layoutInnerTop = layoutInnerTop;
        this.layoutSave = layoutSave;
        this.strikeThroughOldPrice = strikeThroughOldPrice;
        this.txtBilledPeriodInfo = txtBilledPeriodInfo;
        this.txtOldPrice = txtOldPrice;
        this.txtPeriodDuration = txtPeriodDuration;
        this.txtPeriodTitle = txtPeriodTitle;
        this.txtPrice = txtPrice;
        this.txtPricePeriod = txtPricePeriod;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPurchaseProductV56Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because the layout's views must be attached to an existing parent, and
        // that parent is what bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the inflated views to parent, so
        // nothing needs to be added afterwards.
        inflater.inflate(R.layout.view_purchase_product_v56, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPurchaseProductV56Binding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup; a null result skips the rest of the nested
        // ifs and leaves id pointing at the first missing view.
        missingId: {
            id = R.id.layout_inner_bottom;
            ConstraintLayout layoutInnerBottom = ViewBindings.findChildViewById(rootView, R.id.layout_inner_bottom);
            if (layoutInnerBottom != null) {
                id = R.id.layout_inner_top;
                LinearLayout layoutInnerTop = ViewBindings.findChildViewById(rootView, R.id.layout_inner_top);
                if (layoutInnerTop != null) {
                    id = R.id.layout_save;
                    FrameLayout layoutSave = ViewBindings.findChildViewById(rootView, R.id.layout_save);
                    if (layoutSave != null) {
                        id = R.id.strike_through_old_price;
                        // Any view type is accepted here, so only the id has to match in the
                        // layout, not a specific widget class.
                        View strikeThroughOldPrice = ViewBindings.findChildViewById(rootView, R.id.strike_through_old_price);
                        if (strikeThroughOldPrice != null) {
                            id = R.id.txt_billed_period_info;
                            AppCompatTextView txtBilledPeriodInfo = ViewBindings.findChildViewById(rootView, R.id.txt_billed_period_info);
                            if (txtBilledPeriodInfo != null) {
                                id = R.id.txt_old_price;
                                TextView txtOldPrice = ViewBindings.findChildViewById(rootView, R.id.txt_old_price);
                                if (txtOldPrice != null) {
                                    id = R.id.txt_period_duration;
                                    TextView txtPeriodDuration = ViewBindings.findChildViewById(rootView, R.id.txt_period_duration);
                                    if (txtPeriodDuration != null) {
                                        id = R.id.txt_period_title;
                                        TextView txtPeriodTitle = ViewBindings.findChildViewById(rootView, R.id.txt_period_title);
                                        if (txtPeriodTitle != null) {
                                            id = R.id.txt_price;
                                            TextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txt_price);
                                            if (txtPrice != null) {
                                                id = R.id.txt_price_period;
                                                AppCompatTextView txtPricePeriod = ViewBindings.findChildViewById(rootView, R.id.txt_price_period);
                                                if (txtPricePeriod != null) {
                                                    id = R.id.txt_save;
                                                    AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, R.id.txt_save);
                                                    if (txtSave != null) {
                                                        // Reached only when all eleven lookups returned a
                                                        // view, so every field of the new binding is set.
                                                        return new ViewPurchaseProductV56Binding(rootView,
                                                                layoutInnerBottom, layoutInnerTop, layoutSave,
                                                                strikeThroughOldPrice, txtBilledPeriodInfo,
                                                                txtOldPrice, txtPeriodDuration, txtPeriodTitle,
                                                                txtPrice, txtPricePeriod, txtSave);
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
            }
        }
        // Example: if layout_save is absent, the two earlier lookups succeed, id becomes
        // R.id.layout_save, its lookup fails, and the thrown message names layout_save rather than
        // a later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
