/*
 * Binds the fragment_ob_plan_ready_c layout, a variant of FragmentObPlanReadyBinding that has no
 * target-weight views, weight-plan section, group or zone images, and that exposes txtTargetBody
 * and imgGuy instead. The flow is the same: inflate creates the tree detached, optionally adds it
 * to a parent, and calls bind. bind resolves each required child in a fixed order and throws
 * naming the first id it cannot find. The root is cast once and stored as both rootView and
 * rootLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class FragmentObPlanReadyCBinding implements ViewBinding {
    /**
     * Same instance as rootLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnContinue;

    public final ConstraintLayout clMusclePlanContainer;

    /**
     * Found by searching from the root, so the binding keeps no record of what this frame
     * contains.
     */
    public final FrameLayout flZones;

    /**
     * Unlike in the other plan-ready binding, img_guy is kept here as a field rather than only
     * checked.
     */
    public final AppCompatImageView imgGuy;

    public final ConstraintLayout rootLayout;

    public final PulseAnimationContainer pulseContainer;

    public final MaterialTextView tvTitle;

    public final AppCompatTextView txtDuration;

    public final AppCompatTextView txtGoal;

    public final AppCompatTextView txtLevel;

    /**
     * A single text view in place of the other layout's separate target-weight value, loss and
     * units views.
     */
    public final AppCompatTextView txtTargetBody;

    public final MaterialTextView txtWeek1;

    public final MaterialTextView txtWeek2;

    public final MaterialTextView txtWeek3;

    public final MaterialTextView txtWeek4;

    /**
     * bind only locates this animation view; loading or playing an animation is left to code using
     * the binding.
     */
    public final LottieAnimationView viewLottie;

    /**
     * Assigns each argument as given. bind calls it only after every required lookup has returned
     * non-null.
     */
    public FragmentObPlanReadyCBinding(ConstraintLayout rootView, MaterialButton btnContinue,
            ConstraintLayout clMusclePlanContainer, FrameLayout flZones, AppCompatImageView imgGuy,
            ConstraintLayout rootLayout, PulseAnimationContainer pulseContainer,
            MaterialTextView tvTitle, AppCompatTextView txtDuration, AppCompatTextView txtGoal,
            AppCompatTextView txtLevel, AppCompatTextView txtTargetBody, MaterialTextView txtWeek1,
            MaterialTextView txtWeek2, MaterialTextView txtWeek3, MaterialTextView txtWeek4,
            LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clMusclePlanContainer = clMusclePlanContainer;
        this.flZones = flZones;
        this.imgGuy = imgGuy;
        this.rootLayout = rootLayout;
        this.pulseContainer = pulseContainer;
        this.tvTitle = tvTitle;
        this.txtDuration = txtDuration;
        this.txtGoal = txtGoal;
        this.txtLevel = txtLevel;
        this.txtTargetBody = txtTargetBody;
        this.txtWeek1 = txtWeek1;
        this.txtWeek2 = txtWeek2;
        this.txtWeek3 = txtWeek3;
        this.txtWeek4 = txtWeek4;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObPlanReadyCBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw with id left on the failing entry. For example,
        // a layout lacking both fl_zones and txt_week_4 reports fl_zones, the earlier of the two.
        missingId: {
            id = R.id.background;
            // Only existence is checked here; the view is typed as plain View and dropped
            // afterward.
            View background = ViewBindings.findChildViewById(rootView, R.id.background);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cl_muscle_plan_container;
            ConstraintLayout clMusclePlanContainer = ViewBindings.findChildViewById(rootView, R.id.cl_muscle_plan_container);
            if (clMusclePlanContainer == null) {
                break missingId;
            }

            id = R.id.fl_zones;
            FrameLayout flZones = ViewBindings.findChildViewById(rootView, R.id.fl_zones);
            if (flZones == null) {
                break missingId;
            }

            // img_duration, img_goal, img_level and img_target are mandatory even though no field
            // exposes them, so removing one from the layout makes bind throw.
            id = R.id.img_duration;
            AppCompatImageView imgDuration = ViewBindings.findChildViewById(rootView, R.id.img_duration);
            if (imgDuration == null) {
                break missingId;
            }

            id = R.id.img_goal;
            AppCompatImageView imgGoal = ViewBindings.findChildViewById(rootView, R.id.img_goal);
            if (imgGoal == null) {
                break missingId;
            }

            id = R.id.img_guy;
            AppCompatImageView imgGuy = ViewBindings.findChildViewById(rootView, R.id.img_guy);
            if (imgGuy == null) {
                break missingId;
            }

            id = R.id.img_level;
            AppCompatImageView imgLevel = ViewBindings.findChildViewById(rootView, R.id.img_level);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.img_target;
            AppCompatImageView imgTarget = ViewBindings.findChildViewById(rootView, R.id.img_target);
            if (imgTarget == null) {
                break missingId;
            }

            // No id is set before this cast, so a root that is not a ConstraintLayout throws
            // ClassCastException, and only after every lookup above has succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.pulse_container;
            PulseAnimationContainer pulseContainer = ViewBindings.findChildViewById(rootView, R.id.pulse_container);
            if (pulseContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_duration;
            AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, R.id.txt_duration);
            if (txtDuration == null) {
                break missingId;
            }

            // Title labels such as this one are required but not stored. Only the value labels
            // txtDuration, txtGoal and txtLevel become fields.
            id = R.id.txt_duration_title;
            AppCompatTextView txtDurationTitle = ViewBindings.findChildViewById(rootView, R.id.txt_duration_title);
            if (txtDurationTitle == null) {
                break missingId;
            }

            id = R.id.txt_goal;
            AppCompatTextView txtGoal = ViewBindings.findChildViewById(rootView, R.id.txt_goal);
            if (txtGoal == null) {
                break missingId;
            }

            id = R.id.txt_goal_title;
            AppCompatTextView txtGoalTitle = ViewBindings.findChildViewById(rootView, R.id.txt_goal_title);
            if (txtGoalTitle == null) {
                break missingId;
            }

            id = R.id.txt_level;
            AppCompatTextView txtLevel = ViewBindings.findChildViewById(rootView, R.id.txt_level);
            if (txtLevel == null) {
                break missingId;
            }

            id = R.id.txt_level_title;
            AppCompatTextView txtLevelTitle = ViewBindings.findChildViewById(rootView, R.id.txt_level_title);
            if (txtLevelTitle == null) {
                break missingId;
            }

            // txt_target_body is checked before txt_target_title, so when both are absent the
            // message names txt_target_body.
            id = R.id.txt_target_body;
            AppCompatTextView txtTargetBody = ViewBindings.findChildViewById(rootView, R.id.txt_target_body);
            if (txtTargetBody == null) {
                break missingId;
            }

            id = R.id.txt_target_title;
            AppCompatTextView txtTargetTitle = ViewBindings.findChildViewById(rootView, R.id.txt_target_title);
            if (txtTargetTitle == null) {
                break missingId;
            }

            id = R.id.txt_week_1;
            MaterialTextView txtWeek1 = ViewBindings.findChildViewById(rootView, R.id.txt_week_1);
            if (txtWeek1 == null) {
                break missingId;
            }

            id = R.id.txt_week_2;
            MaterialTextView txtWeek2 = ViewBindings.findChildViewById(rootView, R.id.txt_week_2);
            if (txtWeek2 == null) {
                break missingId;
            }

            id = R.id.txt_week_3;
            MaterialTextView txtWeek3 = ViewBindings.findChildViewById(rootView, R.id.txt_week_3);
            if (txtWeek3 == null) {
                break missingId;
            }

            id = R.id.txt_week_4;
            MaterialTextView txtWeek4 = ViewBindings.findChildViewById(rootView, R.id.txt_week_4);
            if (txtWeek4 == null) {
                break missingId;
            }

            // Last check; reaching the return means all required ids were found.
            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, R.id.view_lottie);
            if (viewLottie == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters.
            return new FragmentObPlanReadyCBinding(rootLayout, btnContinue, clMusclePlanContainer,
                    flZones, imgGuy, rootLayout, pulseContainer, tvTitle, txtDuration, txtGoal,
                    txtLevel, txtTargetBody, txtWeek1, txtWeek2, txtWeek3, txtWeek4, viewLottie);
        }
        // The message uses the resource name of the failed id. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObPlanReadyCBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObPlanReadyCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // the view bind must search. Parent still supplies layout params. With attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_ob_plan_ready_c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
