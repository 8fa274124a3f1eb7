/*
 * Holds typed references into the fragment_ob_plan_ready layout, which has more views than the C
 * variant: target-weight text, a weight-plan section, a visibility group and four zone images,
 * next to week labels, an animation view and a pulse container. inflate builds the view tree
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up each required
 * child in a fixed order and throws on the first one missing. Icons, title labels and a background
 * view are checked but not stored. The root is cast once and serves as both rootView and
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class FragmentObPlanReadyBinding implements ViewBinding {
    /**
     * Holds the same instance as rootLayout, since bind passes one cast reference for both.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnContinue;

    /**
     * This and the two other cl fields are separate ConstraintLayout sections. The binding only
     * exposes them and leaves any showing or hiding to the code that uses it.
     */
    public final ConstraintLayout clMusclePlanContainer;

    public final ConstraintLayout clTargetWeightContainer;

    public final ConstraintLayout clWeightPlanContainer;

    /**
     * flZones and each imgZone image are found by searching from the root, so the binding keeps no
     * record of how they nest.
     */
    public final FrameLayout flZones;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references in the layout, which makes it one switch for that set.
     */
    public final Group groupTargetWeight;

    public final AppCompatImageView imgZoneAbs;

    public final AppCompatImageView imgZoneArms;

    public final AppCompatImageView imgZoneChest;

    public final AppCompatImageView imgZoneLegs;

    /**
     * Same object as rootView, typed as ConstraintLayout under a second name.
     */
    public final ConstraintLayout rootLayout;

    /**
     * bind only requires that a view with pulse_container exists and can be assigned to this
     * library type; starting any pulse is left to callers.
     */
    public final PulseAnimationContainer pulseContainer;

    public final MaterialTextView tvTitle;

    public final AppCompatTextView txtDuration;

    public final AppCompatTextView txtGoal;

    public final AppCompatTextView txtLevel;

    public final AppCompatTextView txtTargetWeight;

    public final AppCompatTextView txtTargetWeightLoose;

    public final AppCompatTextView txtTargetWeightLooseUnits;

    /**
     * The four week labels are separate fields rather than an array, so code that walks them must
     * name each one.
     */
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
     * Assigns each reference as given with no null checks. The non-null guarantee comes from bind,
     * which calls this only after every lookup has succeeded.
     */
    public FragmentObPlanReadyBinding(ConstraintLayout rootView, MaterialButton btnContinue,
            ConstraintLayout clMusclePlanContainer, ConstraintLayout clTargetWeightContainer,
            ConstraintLayout clWeightPlanContainer, FrameLayout flZones, Group groupTargetWeight,
            AppCompatImageView imgZoneAbs, AppCompatImageView imgZoneArms,
            AppCompatImageView imgZoneChest, AppCompatImageView imgZoneLegs,
            ConstraintLayout rootLayout, PulseAnimationContainer pulseContainer,
            MaterialTextView tvTitle, AppCompatTextView txtDuration, AppCompatTextView txtGoal,
            AppCompatTextView txtLevel, AppCompatTextView txtTargetWeight,
            AppCompatTextView txtTargetWeightLoose, AppCompatTextView txtTargetWeightLooseUnits,
            MaterialTextView txtWeek1, MaterialTextView txtWeek2, MaterialTextView txtWeek3,
            MaterialTextView txtWeek4, LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clMusclePlanContainer = clMusclePlanContainer;
        this.clTargetWeightContainer = clTargetWeightContainer;
        this.clWeightPlanContainer = clWeightPlanContainer;
        this.flZones = flZones;
        this.groupTargetWeight = groupTargetWeight;
        this.imgZoneAbs = imgZoneAbs;
        this.imgZoneArms = imgZoneArms;
        this.imgZoneChest = imgZoneChest;
        this.imgZoneLegs = imgZoneLegs;
        this.rootLayout = rootLayout;
        this.pulseContainer = pulseContainer;
        this.tvTitle = tvTitle;
        this.txtDuration = txtDuration;
        this.txtGoal = txtGoal;
        this.txtLevel = txtLevel;
        this.txtTargetWeight = txtTargetWeight;
        this.txtTargetWeightLoose = txtTargetWeightLoose;
        this.txtTargetWeightLooseUnits = txtTargetWeightLooseUnits;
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
    public static FragmentObPlanReadyBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block and reaches the throw, with id still set to the entry just
        // looked up. Because checks run top to bottom, a layout missing both txt_goal and
        // view_lottie reports only txt_goal.
        missingId: {
            id = R.id.background;
            // Looked up as a plain View, so any view class with this id passes. The result only
            // proves that the view exists and is then dropped.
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

            id = R.id.cl_target_weight_container;
            ConstraintLayout clTargetWeightContainer = ViewBindings.findChildViewById(rootView, R.id.cl_target_weight_container);
            if (clTargetWeightContainer == null) {
                break missingId;
            }

            id = R.id.cl_weight_plan_container;
            ConstraintLayout clWeightPlanContainer = ViewBindings.findChildViewById(rootView, R.id.cl_weight_plan_container);
            if (clWeightPlanContainer == null) {
                break missingId;
            }

            id = R.id.fl_zones;
            FrameLayout flZones = ViewBindings.findChildViewById(rootView, R.id.fl_zones);
            if (flZones == null) {
                break missingId;
            }

            id = R.id.group_target_weight;
            Group groupTargetWeight = ViewBindings.findChildViewById(rootView, R.id.group_target_weight);
            if (groupTargetWeight == null) {
                break missingId;
            }

            // The icons img_duration, img_goal, img_guy, img_level and img_target are required but
            // not stored. Removing one from the layout still makes bind throw, even though no
            // field refers to it.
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

            id = R.id.img_zone_abs;
            AppCompatImageView imgZoneAbs = ViewBindings.findChildViewById(rootView, R.id.img_zone_abs);
            if (imgZoneAbs == null) {
                break missingId;
            }

            id = R.id.img_zone_arms;
            AppCompatImageView imgZoneArms = ViewBindings.findChildViewById(rootView, R.id.img_zone_arms);
            if (imgZoneArms == null) {
                break missingId;
            }

            id = R.id.img_zone_chest;
            AppCompatImageView imgZoneChest = ViewBindings.findChildViewById(rootView, R.id.img_zone_chest);
            if (imgZoneChest == null) {
                break missingId;
            }

            id = R.id.img_zone_legs;
            AppCompatImageView imgZoneLegs = ViewBindings.findChildViewById(rootView, R.id.img_zone_legs);
            if (imgZoneLegs == null) {
                break missingId;
            }

            // No id is assigned before this cast, so a root of another class throws
            // ClassCastException here instead of the missing-view message. The cast runs only once
            // every earlier lookup has succeeded.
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

            // Each title label is required but not kept in a field, unlike its matching value
            // label such as txt_duration.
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

            id = R.id.txt_target_title;
            AppCompatTextView txtTargetTitle = ViewBindings.findChildViewById(rootView, R.id.txt_target_title);
            if (txtTargetTitle == null) {
                break missingId;
            }

            id = R.id.txt_target_weight;
            AppCompatTextView txtTargetWeight = ViewBindings.findChildViewById(rootView, R.id.txt_target_weight);
            if (txtTargetWeight == null) {
                break missingId;
            }

            // The loose value, its title and its units are three separate views; only the value
            // and the units get fields.
            id = R.id.txt_target_weight_loose;
            AppCompatTextView txtTargetWeightLoose = ViewBindings.findChildViewById(rootView, R.id.txt_target_weight_loose);
            if (txtTargetWeightLoose == null) {
                break missingId;
            }

            id = R.id.txt_target_weight_loose_title;
            AppCompatTextView txtTargetWeightLooseTitle = ViewBindings.findChildViewById(rootView, R.id.txt_target_weight_loose_title);
            if (txtTargetWeightLooseTitle == null) {
                break missingId;
            }

            id = R.id.txt_target_weight_loose_units;
            AppCompatTextView txtTargetWeightLooseUnits = ViewBindings.findChildViewById(rootView, R.id.txt_target_weight_loose_units);
            if (txtTargetWeightLooseUnits == null) {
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

            // Last check; reaching the return below means every required id was found.
            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, R.id.view_lottie);
            if (viewLottie == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both rootView and rootLayout with one instance.
            return new FragmentObPlanReadyBinding(rootLayout, btnContinue, clMusclePlanContainer,
                    clTargetWeightContainer, clWeightPlanContainer, flZones, groupTargetWeight,
                    imgZoneAbs, imgZoneArms, imgZoneChest, imgZoneLegs, rootLayout, pulseContainer,
                    tvTitle, txtDuration, txtGoal, txtLevel, txtTargetWeight, txtTargetWeightLoose,
                    txtTargetWeightLooseUnits, txtWeek1, txtWeek2, txtWeek3, txtWeek4, viewLottie);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // throws its own exception if the id is not found in the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObPlanReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObPlanReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // the view bind must search. Parent still supplies layout params. attachToParent true then
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_ob_plan_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
