/*
 * Wraps the views of the fragment_base_unlock layout in one object, so callers reach each required
 * child through a typed final field instead of repeated lookups. Both inflate overloads end in
 * bind. bind walks a fixed list of IDs, stops at the first one it cannot find and throws, so a
 * binding it returns never holds a null view. The constructor only stores references, and getRoot
 * hands back the FrameLayout at the top of the tree. A binding adds no state beyond the views of
 * the one tree it was built from.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.widgets.terms.TermsView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;
import tech.torravel.fitapps_selector.widgets.SelectGroup;

public final class FragmentBaseUnlockBinding implements ViewBinding {

    /**
     * Top of the inflated tree and the value getRoot returns; bind casts whatever view it receives
     * to FrameLayout, so the layout's root element has to be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton restoreButton;

    @NonNull
    public final ConstraintLayout videoContainer;

    @NonNull
    public final SelectGroup purchasesGroup;

    @NonNull
    public final LinearLayout expandableContent;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final PulseAnimationContainer pulseContainer;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TermsView termsView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialTextView acceptTermsText;

    @NonNull
    public final MaterialTextView rulesText;

    @NonNull
    public final FrameLayout progressView;

    /**
     * Stores the given views unchanged and checks nothing, so a caller using it directly must
     * supply non-null views itself; bind is the path that proves each one exists.
     */
    public FragmentBaseUnlockBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton closeButton,
            @NonNull MaterialButton continueButton, @NonNull MaterialButton restoreButton,
            @NonNull ConstraintLayout videoContainer, @NonNull SelectGroup purchasesGroup,
            @NonNull LinearLayout expandableContent, @NonNull PlayerView playerView,
            @NonNull PulseAnimationContainer pulseContainer, @NonNull NestedScrollView scrollContainer,
            @NonNull TermsView termsView, @NonNull AppCompatTextView titleText,
            @NonNull MaterialTextView acceptTermsText, @NonNull MaterialTextView rulesText,
            @NonNull FrameLayout progressView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.restoreButton = restoreButton;
        this.videoContainer = videoContainer;
        this.purchasesGroup = purchasesGroup;
        this.expandableContent = expandableContent;
        this.playerView = playerView;
        this.pulseContainer = pulseContainer;
        this.scrollContainer = scrollContainer;
        this.termsView = termsView;
        this.titleText = titleText;
        this.acceptTermsText = acceptTermsText;
        this.rulesText = rulesText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so layout parameters declared on the root
     * element are not resolved against any container.
     */
    @NonNull
    public static FragmentBaseUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Always passes false to the inflater so the call returns the layout's own root rather
        // than the parent, which is the view bind needs; passing the parent still lets the
        // inflater build matching layout parameters for that root.
        View root2 = inflater.inflate(R.layout.fragment_base_unlock, root, false);
        // Attaching is done by hand after inflation; when attachToRoot is true the root argument
        // must not be null, since addView is called on it directly.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Resolves every required view under rootView in a fixed order and returns a binding only if
     * all are found; it does no inflation, so it also works on a tree inflated elsewhere from the
     * same layout.
     */
    @NonNull
    public static FragmentBaseUnlockBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, once a lookup fails, it still holds the ID that was not
        // found.
        int id;
        // Each break leaves this labeled block early, skipping the return below and landing on the
        // throw; reaching the end of the block means every lookup succeeded.
        missingId: {
            id = R.id.btn_close;
            // The result type comes from the assignment, so a view carrying this ID but of another
            // class fails here with a ClassCastException rather than giving null.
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

            id = R.id.cl_group_container;
            ConstraintLayout clGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGroupContainer == null) {
                break missingId;
            }

            id = R.id.cl_video;
            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.group_purchases;
            SelectGroup purchasesGroup = ViewBindings.findChildViewById(rootView, id);
            if (purchasesGroup == null) {
                break missingId;
            }

            id = R.id.layout_expandable_content;
            LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
            if (expandableContent == null) {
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

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.terms_view;
            TermsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txt_accept_our_terms;
            MaterialTextView acceptTermsText = ViewBindings.findChildViewById(rootView, id);
            if (acceptTermsText == null) {
                break missingId;
            }

            id = R.id.txt_commitment_description;
            AppCompatTextView txtCommitmentDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtCommitmentDescription == null) {
                break missingId;
            }

            id = R.id.txt_rules;
            MaterialTextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }

            id = R.id.view_progress;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type throws a
            // ClassCastException even after all children were found.
            return new FragmentBaseUnlockBinding((FrameLayout) rootView, closeButton, continueButton, restoreButton,
                    videoContainer, purchasesGroup, expandableContent, playerView, pulseContainer, scrollContainer,
                    termsView, titleText, acceptTermsText, rulesText, progressView);
        }
        // Example: if btn_continue is absent, id still equals R.id.btn_continue, so the message
        // carries its full resource name ending in id/btn_continue, naming the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
