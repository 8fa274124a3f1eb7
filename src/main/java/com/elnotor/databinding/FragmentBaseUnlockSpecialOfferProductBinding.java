/*
 * Binds the fragment_base_unlock_special_offer_product layout, which has a ConstraintLayout root,
 * to typed fields for its buttons, purchase grid, player, pulse container, plan text and progress
 * view. inflate builds the tree and passes its root to bind. bind checks a fixed list of IDs one
 * by one and throws on the first view it cannot find. A binding is therefore only built once every
 * required view exists, and it then keeps references to those views for as long as the caller
 * holds it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.payment.payment_screens.base.GridSelectGroup;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class FragmentBaseUnlockSpecialOfferProductBinding implements ViewBinding {

    /**
     * Value of getRoot; bind casts the view it receives to ConstraintLayout, so this layout's root
     * must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton restoreButton;

    /**
     * Grid of purchase options, typed as GridSelectGroup; bind casts whatever view has the
     * group_purchases ID to this type.
     */
    @NonNull
    public final GridSelectGroup purchasesGroup;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final PulseAnimationContainer pulseContainer;

    @NonNull
    public final MaterialTextView planDetailsText;

    @NonNull
    public final FrameLayout progressView;

    /**
     * Only copies references; all null checking happens in bind before this runs.
     */
    public FragmentBaseUnlockSpecialOfferProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton closeButton,
            @NonNull MaterialButton continueButton, @NonNull MaterialButton restoreButton,
            @NonNull GridSelectGroup purchasesGroup, @NonNull PlayerView playerView,
            @NonNull PulseAnimationContainer pulseContainer, @NonNull MaterialTextView planDetailsText,
            @NonNull FrameLayout progressView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.restoreButton = restoreButton;
        this.purchasesGroup = purchasesGroup;
        this.playerView = playerView;
        this.pulseContainer = pulseContainer;
        this.planDetailsText = planDetailsText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseUnlockSpecialOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout parameters have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseUnlockSpecialOfferProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root itself; giving it
        // the parent still lets it create fitting layout parameters.
        View root = inflater.inflate(R.layout.fragment_base_unlock_special_offer_product, parent, false);
        // Attachment is manual; calling with attachToParent true and a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view below rootView in a set order and stops at the first miss, so the
     * caller either gets a complete binding or an exception.
     */
    @NonNull
    public static FragmentBaseUnlockSpecialOfferProductBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, which is what the error message reports after a failed
        // lookup.
        int id;
        // A break from this labeled block skips the return and falls through to building the
        // exception.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btn_restore;
            MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.group_purchases;
            // The type comes from this assignment; a view of another class under group_purchases
            // causes a ClassCastException rather than a null.
            GridSelectGroup purchasesGroup = ViewBindings.findChildViewById(rootView, id);
            if (purchasesGroup == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.pulse_container;
            PulseAnimationContainer pulseContainer = ViewBindings.findChildViewById(rootView, id);
            if (pulseContainer == null) {
                break missingId;
            }

            id = R.id.top_buttons_barrier;
            Barrier topButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topButtonsBarrier == null) {
                break missingId;
            }

            id = R.id.tv_plan_details;
            MaterialTextView planDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_progress;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Casting the root requires a ConstraintLayout; any other root type fails here after
            // all lookups have passed.
            return new FragmentBaseUnlockSpecialOfferProductBinding((ConstraintLayout) rootView, backButton, closeButton,
                    continueButton, restoreButton, purchasesGroup, playerView, pulseContainer, planDetailsText, progressView);
        }
        // Example: if group_purchases is missing, id equals R.id.group_purchases and the message
        // ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
