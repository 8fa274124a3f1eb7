/*
 * Wraps the scrollable unlock screen layout: a FrameLayout root holding close, continue and
 * restore buttons, a video container with a PlayerView, a pulse animation container, an inner
 * LinearLayout, a TermsView, text views and a progress overlay. bind checks twelve children in
 * order and builds the binding only when all are present, so a binding obtained from bind has
 * every field non-null. The two inflate overloads inflate fragment_base_scrollable_unlock, attach
 * it on request and then delegate to bind. Its fields match FragmentBaseOneProductUnlockBinding
 * plus rootContainer, which is checked between pulse_container and terms_view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.widgets.terms.TermsView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class FragmentBaseScrollableUnlockBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnRestore;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final PulseAnimationContainer pulseContainer;

    /**
     * This view is found by R.id.root_container beneath rootView; despite its name it is a child,
     * so getRoot() never returns it.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TermsView termsView;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final MaterialTextView txtAcceptOurTerms;

    @NonNull
    public final MaterialTextView txtRules;

    @NonNull
    public final FrameLayout viewProgress;

    /**
     * The lookups are chained, so each runs only if the previous one succeeded, and the first null
     * ends the chain. For example, if the layout lacks root_container, the terms, top container,
     * text and progress views are never searched and the error names root_container.
     */
    @NonNull
    public static FragmentBaseScrollableUnlockBinding bind(@NonNull View view) {
        // id tracks the ID currently being looked up and is read after the block to build the
        // error message.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.btn_continue;
                MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                if (btnContinue != null) {
                    id = R.id.btn_restore;
                    MaterialButton btnRestore = ViewBindings.findChildViewById(view, id);
                    if (btnRestore != null) {
                        id = R.id.cl_video;
                        ConstraintLayout clVideo = ViewBindings.findChildViewById(view, id);
                        if (clVideo != null) {
                            id = R.id.player_view;
                            PlayerView playerView = ViewBindings.findChildViewById(view, id);
                            if (playerView != null) {
                                id = R.id.pulse_container;
                                PulseAnimationContainer pulseContainer = ViewBindings.findChildViewById(view, id);
                                if (pulseContainer != null) {
                                    id = R.id.root_container;
                                    LinearLayout rootContainer = ViewBindings.findChildViewById(view, id);
                                    if (rootContainer != null) {
                                        id = R.id.terms_view;
                                        TermsView termsView = ViewBindings.findChildViewById(view, id);
                                        if (termsView != null) {
                                            id = R.id.top_container;
                                            LinearLayout topContainer = ViewBindings.findChildViewById(view, id);
                                            if (topContainer != null) {
                                                id = R.id.txt_accept_our_terms;
                                                MaterialTextView txtAcceptOurTerms = ViewBindings.findChildViewById(
                                                        view, id);
                                                if (txtAcceptOurTerms != null) {
                                                    id = R.id.txt_rules;
                                                    MaterialTextView txtRules = ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (txtRules != null) {
                                                        id = R.id.view_progress;
                                                        FrameLayout viewProgress = ViewBindings.findChildViewById(
                                                                view, id);
                                                        if (viewProgress != null) {
                                                            // The root is cast to FrameLayout; if the layout's
                                                            // root is another type, bind fails with
                                                            // ClassCastException even though all children were
                                                            // found.
                                                            return new FragmentBaseScrollableUnlockBinding(
                                                                    (FrameLayout) view, btnClose,
                                                                    btnContinue, btnRestore, clVideo,
                                                                    playerView, pulseContainer,
                                                                    rootContainer, termsView,
                                                                    topContainer, txtAcceptOurTerms,
                                                                    txtRules, viewProgress);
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
            // Reached only when a lookup returned null, with id still holding that lookup's ID.
            break missingId;
        }
        // The resource name gives a readable package:type/entry string for the message; an ID
        // unknown to the resources would instead raise a resources NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentBaseScrollableUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters declared on the root
        // in XML have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseScrollableUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters. Attaching is done
        // by hand so that the returned view is always the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_base_scrollable_unlock, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing it throws while the root
        // stays attached to parent.
        return bind(root);
    }

    /**
     * Stores whatever views it is given without null checks; bind is the route that verifies every
     * one first.
     */
    public FragmentBaseScrollableUnlockBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnContinue,
            @NonNull MaterialButton btnRestore, @NonNull ConstraintLayout clVideo,
            @NonNull PlayerView playerView, @NonNull PulseAnimationContainer pulseContainer,
            @NonNull LinearLayout rootContainer, @NonNull TermsView termsView,
            @NonNull LinearLayout topContainer, @NonNull MaterialTextView txtAcceptOurTerms,
            @NonNull MaterialTextView txtRules, @NonNull FrameLayout viewProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.clVideo = clVideo;
        this.playerView = playerView;
        this.pulseContainer = pulseContainer;
        this.rootContainer = rootContainer;
        this.termsView = termsView;
        this.topContainer = topContainer;
        this.txtAcceptOurTerms = txtAcceptOurTerms;
        this.txtRules = txtRules;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
