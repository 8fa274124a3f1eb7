/*
 * Wraps the inflated workout preview layout and keeps direct references to its child views, so
 * callers do not need to look them up again. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or by calling bind on a root they already have. bind
 * resolves every required child before it calls the constructor, so a returned object always has
 * every field filled, and any absent child makes it throw instead. Two of the stored references,
 * containerShimmer and workoutStats, are bindings for sub-layouts rather than single views.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnotor.ui.base.LockableTouchCoordinatorLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Every field is final and set once in the constructor, so the stored references never change
 * after bind returns.
 */
public final class FragmentWorkoutPreviewV3Binding implements ViewBinding {
    @NonNull
    public final LockableTouchCoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatImageView btnEdit;
    @NonNull
    public final MaterialButton btnStart;
    @NonNull
    public final ConstraintLayout clTip;
    /**
     * Binding for the included shimmer sub-layout, built by bind from the view found under the
     * container_shimmer id.
     */
    @NonNull
    public final ViewWorkoutPreviewV3ShimmerBinding containerShimmer;
    @NonNull
    public final FrameLayout flEquipContainer;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final AppCompatImageView imgMain;
    @NonNull
    public final View indentAboveEquips;
    /**
     * This is not a separate child: bind fills it with the root view itself, so it and rootLayout
     * always refer to one instance.
     */
    @NonNull
    public final LockableTouchCoordinatorLayout touchCoordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat toolbarContainer;
    @NonNull
    public final Toolbar toolbarOrig;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView tvToolbarTitle;
    /**
     * Binding for the included stats sub-layout, built from the view found under the workout_stats
     * id.
     */
    @NonNull
    public final ViewWorkoutPreviewStatsBinding workoutStats;

    /**
     * Stores the given references without any checks. bind is the path that verifies each view
     * exists before calling this, so a direct caller must keep the non-null promise itself.
     */
    public FragmentWorkoutPreviewV3Binding(@NonNull LockableTouchCoordinatorLayout rootView,
                                           @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton btnBack,
                                           @NonNull AppCompatImageView btnEdit, @NonNull MaterialButton btnStart,
                                           @NonNull ConstraintLayout clTip,
                                           @NonNull ViewWorkoutPreviewV3ShimmerBinding containerShimmer,
                                           @NonNull FrameLayout flEquipContainer, @NonNull ConstraintLayout header,
                                           @NonNull AppCompatImageView imgMain,
                                           @NonNull View indentAboveEquips,
                                           @NonNull LockableTouchCoordinatorLayout touchCoordinator,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull LinearLayoutCompat toolbarContainer, @NonNull Toolbar toolbarOrig,
                                           @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
                                           @NonNull AppCompatTextView tvToolbarTitle,
                                           @NonNull ViewWorkoutPreviewStatsBinding workoutStats) {
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.btnStart = btnStart;
        this.clTip = clTip;
        this.containerShimmer = containerShimmer;
        this.flEquipContainer = flEquipContainer;
        this.header = header;
        this.imgMain = imgMain;
        this.indentAboveEquips = indentAboveEquips;
        this.touchCoordinator = touchCoordinator;
        this.recyclerView = recyclerView;
        this.toolbarContainer = toolbarContainer;
        this.toolbarOrig = toolbarOrig;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.workoutStats = workoutStats;
    }

    /**
     * Satisfies ViewBinding, so code that only knows the interface can still reach the top view of
     * this layout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflated root gets no parent layout params and stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentWorkoutPreviewV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkoutPreviewV3Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToRoot) {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent. A non-null parent still supplies layout params, and attaching is then
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_workout_preview_v3, parent, false);
        // When this flag is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children of an already inflated root in a fixed order, then either
     * returns a fully filled binding or throws on the first id that cannot be found.
     */
    @NonNull
    public static FragmentWorkoutPreviewV3Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump past the return to the throw below, while
        // id still holds the resource id that failed.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the views beneath rootView and returns null when no view
            // carries the id.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // This view and several others looked up below (collapsing toolbar, edit stub, tip
            // texts, gradient and triangle views) are only checked for presence. They get no
            // field, but a missing one still stops the binding.
            id = R.id.btn_close_tip;
            AppCompatImageView btnCloseTip = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseTip == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_start;
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cl_tip;
            ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
            if (clTip == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.container_shimmer;
            View containerShimmer = ViewBindings.findChildViewById(rootView, id);
            if (containerShimmer == null) {
                break missingId;
            }
            // The child binding is built only after its container has been found, so a missing
            // container is reported under container_shimmer.
            ViewWorkoutPreviewV3ShimmerBinding binding_containerShimmer = ViewWorkoutPreviewV3ShimmerBinding.bind(containerShimmer);

            id = R.id.fl_equip_container;
            FrameLayout flEquipContainer = ViewBindings.findChildViewById(rootView, id);
            if (flEquipContainer == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_main;
            AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.indent_above_equips;
            View indentAboveEquips = ViewBindings.findChildViewById(rootView, id);
            if (indentAboveEquips == null) {
                break missingId;
            }

            id = R.id.iv_edit_stub;
            AppCompatImageView ivEditStub = ViewBindings.findChildViewById(rootView, id);
            if (ivEditStub == null) {
                break missingId;
            }

            // No lookup is needed here: the root itself is cast, so this value and the first
            // constructor argument are one object.
            LockableTouchCoordinatorLayout touchCoordinator = (LockableTouchCoordinatorLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            LinearLayoutCompat toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_orig;
            Toolbar toolbarOrig = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOrig == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip_text;
            AppCompatTextView tvTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvTipText == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            AppCompatTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom_gradient_for_small_img;
            View viewBottomGradientForSmallImg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomGradientForSmallImg == null) {
                break missingId;
            }

            id = R.id.view_triangle;
            View viewTriangle = ViewBindings.findChildViewById(rootView, id);
            if (viewTriangle == null) {
                break missingId;
            }

            id = R.id.workout_stats;
            View workoutStats = ViewBindings.findChildViewById(rootView, id);
            if (workoutStats == null) {
                break missingId;
            }
            // As with the shimmer block, the stats binding is created only once its container view
            // is known to exist.
            ViewWorkoutPreviewStatsBinding binding_workoutStats = ViewWorkoutPreviewStatsBinding.bind(workoutStats);

            // This line is reached only when every lookup above has succeeded. Arguments are
            // passed by position, so the order must match the constructor exactly.
            return new FragmentWorkoutPreviewV3Binding((LockableTouchCoordinatorLayout) rootView, appBar,
                    btnBack, btnEdit, btnStart, clTip, binding_containerShimmer, flEquipContainer, header,
                    imgMain, indentAboveEquips, touchCoordinator, recyclerView, toolbarContainer,
                    toolbarOrig, tvSubTitle, tvTitle, tvToolbarTitle, binding_workoutStats);
        }
        // Example: if btn_edit is absent, the checks for app_bar, btn_back and btn_close_tip pass,
        // and id is left at R.id.btn_edit. getResourceName then yields a name in
        // package:id/btn_edit form for the message. Ids after the first failure are never tried,
        // so each call reports only one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
