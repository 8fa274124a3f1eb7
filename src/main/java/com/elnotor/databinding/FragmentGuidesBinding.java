/*
 * Holds typed references to the fragment_guides layout: a FrameLayout root with a MaterialButton,
 * a FrameLayout, an image view, a ConstraintLayout and several text views. inflate produces the
 * root and passes it to bind, which checks fifteen child IDs in a fixed order. Nine of the views
 * found become fields. The other six must be present for bind to succeed but are not kept, so
 * callers would have to look them up from getRoot(). Any missing ID stops binding with a
 * NullPointerException that names the first one absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.widgets.terms.TermsView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGuidesBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the inflated root to that class.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final FrameLayout flProgressContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutInfoPriceContainer;

    @NonNull
    public final AppCompatTextView tvGuideTitle;

    @NonNull
    public final AppCompatTextView tvOldPrice;

    @NonNull
    public final AppCompatTextView tvPercentageOff;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final MaterialTextView tvRules;

    /**
     * Takes only the nine stored views. The six extra views that bind checks are not parameters,
     * so calling this constructor directly skips those checks.
     */
    public FragmentGuidesBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull FrameLayout flProgressContainer,
            @NonNull AppCompatImageView ivClose,
            @NonNull ConstraintLayout layoutInfoPriceContainer,
            @NonNull AppCompatTextView tvGuideTitle, @NonNull AppCompatTextView tvOldPrice,
            @NonNull AppCompatTextView tvPercentageOff, @NonNull AppCompatTextView tvPrice,
            @NonNull MaterialTextView tvRules) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.flProgressContainer = flProgressContainer;
        this.ivClose = ivClose;
        this.layoutInfoPriceContainer = layoutInfoPriceContainer;
        this.tvGuideTitle = tvGuideTitle;
        this.tvOldPrice = tvOldPrice;
        this.tvPercentageOff = tvPercentageOff;
        this.tvPrice = tvPrice;
        this.tvRules = tvRules;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it when asked, so a null parent with
        // attachToParent set to true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_guides, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuidesBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.fl_progress_container;
            FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (flProgressContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // iv_guide_books is required, but its local is dropped once found. Removing it from
            // the layout would make bind throw even though no field refers to it.
            id = R.id.iv_guide_books;
            AppCompatImageView ivGuideBooks = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideBooks == null) {
                break missingId;
            }

            id = R.id.layout_info_container;
            LinearLayout layoutInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoContainer == null) {
                break missingId;
            }

            // layout_info_container and layout_info_price_container are distinct IDs; only the
            // price container becomes a field.
            id = R.id.layout_info_price_container;
            ConstraintLayout layoutInfoPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoPriceContainer == null) {
                break missingId;
            }

            // The result of the generic lookup is assigned to the app's own TermsView type. A view
            // of a different class under this ID fails with ClassCastException.
            id = R.id.terms_view;
            TermsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }

            id = R.id.tv_accept_our_terms;
            MaterialTextView tvAcceptOurTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptOurTerms == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_one_time_offer;
            AppCompatTextView tvOneTimeOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTimeOffer == null) {
                break missingId;
            }

            id = R.id.tv_only_for_app_users;
            AppCompatTextView tvOnlyForAppUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyForAppUsers == null) {
                break missingId;
            }

            id = R.id.tv_percentage_off;
            AppCompatTextView tvPercentageOff = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentageOff == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // tv_rules is the last check, so reaching the return means all fifteen lookups
            // succeeded.
            id = R.id.tv_rules;
            MaterialTextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            // Only the nine stored references are passed on. A root that is not a FrameLayout
            // throws ClassCastException at the cast.
            return new FragmentGuidesBinding((FrameLayout) rootView, btnContinue,
                    flProgressContainer, ivClose, layoutInfoPriceContainer, tvGuideTitle, tvOldPrice,
                    tvPercentageOff, tvPrice, tvRules);
        }
        // id was set just before the failing lookup. For example, with everything up to
        // tv_old_price present and tv_one_time_offer absent, the message names tv_one_time_offer
        // and the four later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
