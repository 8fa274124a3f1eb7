/*
 * Wraps the adaptive unlock screen layout: a ConstraintLayout root with back, close, continue and
 * restore buttons, a SelectGroup of purchases, a PlayerView, a pulse animation container, a
 * plan-details text and a progress overlay. bind looks up ten children in a fixed order, builds
 * the binding only after all succeed, and throws on the first one missing. The title text view is
 * among the required children but is not kept in a field, so it is verified and then discarded.
 * The inflate overloads inflate fragment_base_unlock_adaptive and route through bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;
import tech.torravel.fitapps_selector.widgets.SelectGroup;

/**
 * Implementing ViewBinding exposes the root through getRoot(); the view fields are final and set
 * only by the constructor.
 */
public final class FragmentBaseUnlockAdaptiveBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnRestore;

    /**
     * A SelectGroup found by R.id.group_purchases; bind requires it, so a layout without it cannot
     * be bound.
     */
    @NonNull
    public final SelectGroup groupPurchases;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final PulseAnimationContainer pulseContainer;

    @NonNull
    public final MaterialTextView tvPlanDetails;

    @NonNull
    public final FrameLayout viewProgress;

    /**
     * The lookup order is btn_back, btn_close, btn_continue, btn_restore, group_purchases,
     * player_view, pulse_container, tv_plan_details, tv_title, view_progress. Only the first
     * missing ID is reported; for example, with player_view and tv_title both absent, the message
     * names player_view.
     */
    @NonNull
    public static FragmentBaseUnlockAdaptiveBinding bind(@NonNull View view) {
        // Assigned before each lookup and read after the labeled block, so the error refers to the
        // lookup that failed.
        int id;
        missingId: {
            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btn_close;
                AppCompatImageButton btnClose = ViewBindings.findChildViewById(view, id);
                if (btnClose != null) {
                    id = R.id.btn_continue;
                    MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                    if (btnContinue != null) {
                        id = R.id.btn_restore;
                        MaterialButton btnRestore = ViewBindings.findChildViewById(view, id);
                        if (btnRestore != null) {
                            id = R.id.group_purchases;
                            SelectGroup groupPurchases = ViewBindings.findChildViewById(view, id);
                            if (groupPurchases != null) {
                                id = R.id.player_view;
                                PlayerView playerView = ViewBindings.findChildViewById(view, id);
                                if (playerView != null) {
                                    id = R.id.pulse_container;
                                    PulseAnimationContainer pulseContainer = ViewBindings.findChildViewById(view, id);
                                    if (pulseContainer != null) {
                                        id = R.id.tv_plan_details;
                                        MaterialTextView tvPlanDetails = ViewBindings.findChildViewById(view, id);
                                        if (tvPlanDetails != null) {
                                            id = R.id.tv_title;
                                            // tv_title is checked like the others, but its
                                            // reference is never stored, leaving callers no field
                                            // for it.
                                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                id = R.id.view_progress;
                                                FrameLayout viewProgress = ViewBindings.findChildViewById(view, id);
                                                if (viewProgress != null) {
                                                    // Nine of the ten looked-up views go to the
                                                    // constructor along with the root cast to
                                                    // ConstraintLayout; a root of another type makes
                                                    // this cast throw.
                                                    return new FragmentBaseUnlockAdaptiveBinding(
                                                            (ConstraintLayout) view, btnBack,
                                                            btnClose, btnContinue, btnRestore,
                                                            groupPurchases, playerView,
                                                            pulseContainer, tvPlanDetails,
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
            // Reached only when some lookup returned null; exiting the labeled block leads to the
            // single throw below.
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentBaseUnlockAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is inflated standalone and returned through bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseUnlockAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the value returned here is the root itself.
        // parent only contributes layout parameters and must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_base_unlock_adaptive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentBaseUnlockAdaptiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnClose,
            @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnRestore,
            @NonNull SelectGroup groupPurchases, @NonNull PlayerView playerView,
            @NonNull PulseAnimationContainer pulseContainer,
            @NonNull MaterialTextView tvPlanDetails, @NonNull FrameLayout viewProgress) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.groupPurchases = groupPurchases;
        this.playerView = playerView;
        this.pulseContainer = pulseContainer;
        this.tvPlanDetails = tvPlanDetails;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
