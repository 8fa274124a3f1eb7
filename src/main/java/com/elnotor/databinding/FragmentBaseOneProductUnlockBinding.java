/*
 * Wraps the one-product unlock screen layout: a FrameLayout root with close, continue and restore
 * buttons, a video area with a PlayerView, a pulse animation container, a TermsView, text views
 * and a progress overlay. bind checks eleven children in a fixed order and fails on the first one
 * missing, so a binding returned by bind has every field non-null. The inflate overloads inflate
 * fragment_base_one_product_unlock without attaching it, add it to the parent on request, and
 * delegate to bind. The view fields are final and set once in the constructor.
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

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot(), which returns
 * rootView.
 */
public final class FragmentBaseOneProductUnlockBinding implements ViewBinding {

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
     * Each lookup runs only after the previous one succeeded, so this order decides which ID is
     * reported when several are missing: with both btn_restore and txt_rules absent, the message
     * names btn_restore.
     */
    @NonNull
    public static FragmentBaseOneProductUnlockBinding bind(@NonNull View view) {
        // id is written before every lookup so that, on failure, it still holds the ID that
        // returned null.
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
                                    id = R.id.terms_view;
                                    TermsView termsView = ViewBindings.findChildViewById(view, id);
                                    if (termsView != null) {
                                        id = R.id.top_container;
                                        LinearLayout topContainer = ViewBindings.findChildViewById(view, id);
                                        if (topContainer != null) {
                                            id = R.id.txt_accept_our_terms;
                                            MaterialTextView txtAcceptOurTerms = ViewBindings.findChildViewById(view,
                                                    id);
                                            if (txtAcceptOurTerms != null) {
                                                id = R.id.txt_rules;
                                                MaterialTextView txtRules = ViewBindings.findChildViewById(view, id);
                                                if (txtRules != null) {
                                                    id = R.id.view_progress;
                                                    FrameLayout viewProgress = ViewBindings.findChildViewById(view, id);
                                                    if (viewProgress != null) {
                                                        return new FragmentBaseOneProductUnlockBinding(
                                                                (FrameLayout) view, btnClose,
                                                                btnContinue, btnRestore, clVideo,
                                                                playerView, pulseContainer,
                                                                termsView, topContainer,
                                                                txtAcceptOurTerms, txtRules,
                                                                viewProgress);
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
            // Control falls through here only after some lookup returned null; the labeled block
            // exits to one shared error path instead of repeating a throw in each branch.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable; it can itself throw a resources NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentBaseOneProductUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseOneProductUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout parameters from parent without being
        // added to it. Adding happens below only on request, and a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.fragment_base_one_product_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the root may already
        // be in parent.
        return bind(root);
    }

    /**
     * The public constructor stores the views as given without checking them; bind is the path
     * that guarantees non-null values.
     */
    public FragmentBaseOneProductUnlockBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnContinue,
            @NonNull MaterialButton btnRestore, @NonNull ConstraintLayout clVideo,
            @NonNull PlayerView playerView, @NonNull PulseAnimationContainer pulseContainer,
            @NonNull TermsView termsView, @NonNull LinearLayout topContainer,
            @NonNull MaterialTextView txtAcceptOurTerms, @NonNull MaterialTextView txtRules,
            @NonNull FrameLayout viewProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.clVideo = clVideo;
        this.playerView = playerView;
        this.pulseContainer = pulseContainer;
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
