/*
 * Ties the views of the fragment_ob_plan_ready_d layout to typed final fields so callers reach
 * them without repeated lookups. The inflate methods inflate that layout and hand its root to
 * bind. bind looks up each required child in a fixed order and either builds the binding through
 * the constructor or throws naming the first id it could not find. Several of the views bind
 * requires are not kept in fields, but the layout must still contain them. Once built, the binding
 * holds no other state, and getRoot returns the inflated root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObPlanReadyDBinding implements ViewBinding {

    /**
     * The layout's root view, also returned by getRoot; bind passes the same object for
     * rootContainer, so both fields point at one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clMusclePlanContainer;

    @NonNull
    public final FrameLayout flZones;

    @NonNull
    public final AppCompatImageView ivGuy;

    /**
     * Same object as root: bind casts rootView itself into this field instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvGoal;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvTargetBody;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * tvWeek1 to tvWeek4 are four separate views that bind requires in the order tv_week_1,
     * tv_week_2, tv_week_3, tv_week_4.
     */
    @NonNull
    public final MaterialTextView tvWeek1;

    @NonNull
    public final MaterialTextView tvWeek2;

    @NonNull
    public final MaterialTextView tvWeek3;

    @NonNull
    public final MaterialTextView tvWeek4;

    /**
     * Comes from view_lottie, the last lookup in bind, so it is reached only after every other
     * required view has been found.
     */
    @NonNull
    public final LottieAnimationView viewLottie;

    /**
     * Stores the given views as they are, with no checks of its own; bind is the path that
     * confirms each one is non-null before calling it.
     */
    public FragmentObPlanReadyDBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMusclePlanContainer, @NonNull FrameLayout flZones,
            @NonNull AppCompatImageView ivGuy, @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvGoal,
            @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvTargetBody,
            @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWeek1,
            @NonNull MaterialTextView tvWeek2, @NonNull MaterialTextView tvWeek3,
            @NonNull MaterialTextView tvWeek4, @NonNull LottieAnimationView viewLottie) {
        this.root = rootView;
        this.clMusclePlanContainer = clMusclePlanContainer;
        this.flZones = flZones;
        this.ivGuy = ivGuy;
        this.rootContainer = rootContainer;
        this.tvDuration = tvDuration;
        this.tvGoal = tvGoal;
        this.tvLevel = tvLevel;
        this.tvTargetBody = tvTargetBody;
        this.tvTitle = tvTitle;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.viewLottie = viewLottie;
    }

    /**
     * Returns the first constructor argument, which, when built through inflate, is the view that
     * was just inflated.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Requires rootView to be a ConstraintLayout that contains every id looked up here below it;
     * the first missing id stops the search and is reported by name.
     */
    @NonNull
    public static FragmentObPlanReadyDBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, control leaves the labeled
        // block with id still set to that id, and the error message uses it.
        int id;
        // Each nested if guards one lookup, so any null result skips all deeper levels and falls
        // through to the throw after the block; only a full chain of non-null results reaches the
        // return.
        missingId: {
            // The layout must contain a view with id background even though it is not passed to
            // the constructor; iv_duration, iv_goal, iv_level, iv_target and the four *_title text
            // views are likewise checked for presence only.
            id = R.id.background;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none match; a match of another class makes the typed assignment
            // throw ClassCastException instead of reaching the missing-id error.
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = R.id.cl_muscle_plan_container;
                ConstraintLayout clMusclePlanContainer = ViewBindings.findChildViewById(rootView, id);
                if (clMusclePlanContainer != null) {
                    id = R.id.fl_zones;
                    FrameLayout flZones = ViewBindings.findChildViewById(rootView, id);
                    if (flZones != null) {
                        id = R.id.iv_duration;
                        AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
                        if (ivDuration != null) {
                            id = R.id.iv_goal;
                            AppCompatImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
                            if (ivGoal != null) {
                                id = R.id.iv_guy;
                                AppCompatImageView ivGuy = ViewBindings.findChildViewById(rootView, id);
                                if (ivGuy != null) {
                                    id = R.id.iv_level;
                                    AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
                                    if (ivLevel != null) {
                                        id = R.id.iv_target;
                                        AppCompatImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
                                        if (ivTarget != null) {
                                            // This cast sits midway through the chain, so a root
                                            // that is not a ConstraintLayout fails here with
                                            // ClassCastException, and only after the first eight
                                            // lookups succeed; a missing earlier view is reported
                                            // first.
                                            ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                                            id = R.id.tv_duration;
                                            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDuration != null) {
                                                id = R.id.tv_duration_title;
                                                AppCompatTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDurationTitle != null) {
                                                    id = R.id.tv_goal;
                                                    AppCompatTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvGoal != null) {
                                                        id = R.id.tv_goal_title;
                                                        AppCompatTextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvGoalTitle != null) {
                                                            id = R.id.tv_level;
                                                            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLevel != null) {
                                                                id = R.id.tv_level_title;
                                                                AppCompatTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLevelTitle != null) {
                                                                    id = R.id.tv_target_body;
                                                                    AppCompatTextView tvTargetBody = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTargetBody != null) {
                                                                        id = R.id.tv_target_title;
                                                                        AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTargetTitle != null) {
                                                                            id = R.id.tv_title;
                                                                            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.tv_week_1;
                                                                                MaterialTextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvWeek1 != null) {
                                                                                    id = R.id.tv_week_2;
                                                                                    MaterialTextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvWeek2 != null) {
                                                                                        id = R.id.tv_week_3;
                                                                                        MaterialTextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvWeek3 != null) {
                                                                                            id = R.id.tv_week_4;
                                                                                            MaterialTextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvWeek4 != null) {
                                                                                                id = R.id.view_lottie;
                                                                                                LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewLottie != null) {
                                                                                                    // root and rootContainer both receive rootView, cast
                                                                                                    // a second time here.
                                                                                                    return new FragmentObPlanReadyDBinding((ConstraintLayout) rootView, clMusclePlanContainer, flZones, ivGuy, rootContainer, tvDuration, tvGoal, tvLevel, tvTargetBody, tvTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, viewLottie);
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
        // Reached only when a lookup returned null. For example, with tv_goal missing, id holds
        // R.id.tv_goal and getResourceName yields the full "<package>:id/tv_goal" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no binding is ever built with a null field, which keeps every
        // @NonNull field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root neither gets layout params from a parent nor is
     * attached.
     */
    @NonNull
    public static FragmentObPlanReadyDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false still lets the inflater build layout params for
     * the root from parent. attachToParent true needs a non-null parent, because addView is called
     * on it.
     */
    @NonNull
    public static FragmentObPlanReadyDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs; with true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_ob_plan_ready_d, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the view stays attached
            // to parent.
            parent.addView(root);
        }
        // The root is bound whether or not it was attached.
        return bind(root);
    }
}
