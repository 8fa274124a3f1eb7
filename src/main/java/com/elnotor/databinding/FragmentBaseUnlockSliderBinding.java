/*
 * Gives typed access to the required views of the fragment_base_unlock_slider layout, whose root
 * is a ConstraintLayout. Creation runs through inflate and then bind. bind looks up each ID in
 * turn and throws on the first one it cannot find, so every field of a returned binding is
 * non-null. After construction the binding only holds references to the views of one inflated
 * tree, and getRoot returns the top of that tree.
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
import com.elnotor.ui.payment.payment_screens.views.ProductSliderView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class FragmentBaseUnlockSliderBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so binding a tree with any other root type fails.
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

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProductSliderView productsSlider;

    @NonNull
    public final PulseAnimationContainer pulseContainer;

    @NonNull
    public final MaterialTextView planDetailsText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout progressView;

    /**
     * Plain assignment of each reference with no null checks; bind passes in only views it has
     * already found.
     */
    public FragmentBaseUnlockSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton closeButton,
            @NonNull MaterialButton continueButton, @NonNull MaterialButton restoreButton,
            @NonNull PlayerView playerView, @NonNull ProductSliderView productsSlider,
            @NonNull PulseAnimationContainer pulseContainer, @NonNull MaterialTextView planDetailsText,
            @NonNull AppCompatTextView titleText, @NonNull FrameLayout progressView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.restoreButton = restoreButton;
        this.playerView = playerView;
        this.productsSlider = productsSlider;
        this.pulseContainer = pulseContainer;
        this.planDetailsText = planDetailsText;
        this.titleText = titleText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseUnlockSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent container, so nothing is attached and the root's layout
        // parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseUnlockSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the layout's root, not the parent, comes back for
        // bind; the parent is still passed so that root receives layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_base_unlock_slider, parent, false);
        // Adding to the parent happens here instead of in the inflater; with attachToParent true,
        // a null parent makes addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views below rootView in a fixed order; the first missing one ends the
     * search and becomes an exception, so no partly filled binding is ever returned.
     */
    @NonNull
    public static FragmentBaseUnlockSliderBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after an early break it still names the view that was
        // not found.
        int id;
        // Any break jumps past the return to the throw after this block.
        missingId: {
            id = R.id.barrier_above_product;
            Barrier barrierAboveProduct = ViewBindings.findChildViewById(rootView, id);
            if (barrierAboveProduct == null) {
                break missingId;
            }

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

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.products_slider;
            // The lookup is typed by this assignment, so a view of another class under
            // products_slider raises a ClassCastException instead of returning null.
            ProductSliderView productsSlider = ViewBindings.findChildViewById(rootView, id);
            if (productsSlider == null) {
                break missingId;
            }

            id = R.id.pulse_container;
            PulseAnimationContainer pulseContainer = ViewBindings.findChildViewById(rootView, id);
            if (pulseContainer == null) {
                break missingId;
            }

            id = R.id.tv_plan_details;
            MaterialTextView planDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_progress;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout, matching the
            // rootView field type.
            return new FragmentBaseUnlockSliderBinding((ConstraintLayout) rootView, backButton, closeButton,
                    continueButton, restoreButton, playerView, productsSlider, pulseContainer, planDetailsText,
                    titleText, progressView);
        }
        // Example: with products_slider absent from the layout, id still holds
        // R.id.products_slider, and the exception message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
