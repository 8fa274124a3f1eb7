/*
 * Binds the view_plan_toolbar_content layout to a ConstraintLayout root plus nineteen typed child
 * fields: a MaterialButton, ConstraintLayout Barrier and Group helpers, ImageViews, a
 * SegmentedProgressBarView, a LinearLayout, many text views and two plain View fields. bind looks
 * up twenty-one IDs in a fixed order and throws on the first one absent. Two of them,
 * progress_bar_top_barrier and title_group_bottom, are required without being kept. Unlike the
 * other bindings in this package, which insert into a parent and bind the parent, inflate creates
 * the layout with its own root, optionally adds that root to a parent, and binds the new root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBarView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPlanToolbarContentBinding implements ViewBinding {

    /**
     * Declared as ConstraintLayout because bind casts its argument to that class at the very end.
     * A root of any other class passes all lookups and then fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSetGoal;

    /**
     * Barrier and Group are ConstraintLayout helper views that act on other views they reference
     * by ID. They have IDs of their own, so bind finds and requires them like any other child.
     */
    @NonNull
    public final Barrier buttonsStartBarrier;

    @NonNull
    public final Group groupUserAchievements;

    @NonNull
    public final ImageView ivMainSettings;

    @NonNull
    public final ImageView ivRecovery;

    /**
     * Typed as the app's own SegmentedProgressBarView, so the view under pb_plan_progress has to
     * be of that class or bind throws.
     */
    @NonNull
    public final SegmentedProgressBarView pbPlanProgress;

    @NonNull
    public final LinearLayout streakV2Row;

    @NonNull
    public final AppCompatTextView tvAchievementSeparator;

    @NonNull
    public final AppCompatTextView tvCompletedWorkouts;

    @NonNull
    public final TextView tvMotivation;

    @NonNull
    public final TextView tvPlanTitle;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final AppCompatTextView tvSetGoal;

    @NonNull
    public final TextView tvStreakCounter;

    @NonNull
    public final TextView tvStreakMessage;

    @NonNull
    public final TextView tvStreakV2Counter;

    @NonNull
    public final TextView tvWeeklyGoalTitle;

    /**
     * Typed only as View, so any view class placed under view_plan_settings_dot, and likewise
     * under view_recovery_red_dot, satisfies bind.
     */
    @NonNull
    public final View viewPlanSettingsDot;

    @NonNull
    public final View viewRecoveryRedDot;

    public ViewPlanToolbarContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSetGoal, @NonNull Barrier buttonsStartBarrier,
            @NonNull Group groupUserAchievements, @NonNull ImageView ivMainSettings,
            @NonNull ImageView ivRecovery, @NonNull SegmentedProgressBarView pbPlanProgress,
            @NonNull LinearLayout streakV2Row, @NonNull AppCompatTextView tvAchievementSeparator,
            @NonNull AppCompatTextView tvCompletedWorkouts, @NonNull TextView tvMotivation,
            @NonNull TextView tvPlanTitle, @NonNull TextView tvProgressTitle,
            @NonNull AppCompatTextView tvSetGoal, @NonNull TextView tvStreakCounter,
            @NonNull TextView tvStreakMessage, @NonNull TextView tvStreakV2Counter,
            @NonNull TextView tvWeeklyGoalTitle, @NonNull View viewPlanSettingsDot,
            @NonNull View viewRecoveryRedDot) {
        this.rootView = rootView;
        this.btnSetGoal = btnSetGoal;
        this.buttonsStartBarrier = buttonsStartBarrier;
        this.groupUserAchievements = groupUserAchievements;
        this.ivMainSettings = ivMainSettings;
        this.ivRecovery = ivRecovery;
        this.pbPlanProgress = pbPlanProgress;
        this.streakV2Row = streakV2Row;
        this.tvAchievementSeparator = tvAchievementSeparator;
        this.tvCompletedWorkouts = tvCompletedWorkouts;
        this.tvMotivation = tvMotivation;
        this.tvPlanTitle = tvPlanTitle;
        this.tvProgressTitle = tvProgressTitle;
        this.tvSetGoal = tvSetGoal;
        this.tvStreakCounter = tvStreakCounter;
        this.tvStreakMessage = tvStreakMessage;
        this.tvStreakV2Counter = tvStreakV2Counter;
        this.tvWeeklyGoalTitle = tvWeeklyGoalTitle;
        this.viewPlanSettingsDot = viewPlanSettingsDot;
        this.viewRecoveryRedDot = viewRecoveryRedDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attaching, which leaves the returned root
     * detached and without layout params from any parent.
     */
    @NonNull
    public static ViewPlanToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlanToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so the inflater uses parent, when given, only to
        // build layout params for the root and returns the layout's own root. Attaching is left to
        // the addView call below.
        View root = inflater.inflate(R.layout.view_plan_toolbar_content, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check. With null this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the new root rather than parent keeps the lookups inside this layout even when
        // parent holds other views with the same IDs.
        return bind(root);
    }

    @NonNull
    public static ViewPlanToolbarContentBinding bind(@NonNull View rootView) {
        // Worked trace: if tv_motivation and tv_set_goal are both absent, the first eleven lookups
        // succeed, id is set to tv_motivation and its lookup returns null. The break then skips
        // every later lookup, so the exception names tv_motivation alone.
        int id;
        missingId: {
            id = R.id.btn_set_goal;
            MaterialButton btnSetGoal = ViewBindings.findChildViewById(rootView, id);
            if (btnSetGoal == null) {
                break missingId;
            }

            id = R.id.buttons_start_barrier;
            Barrier buttonsStartBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buttonsStartBarrier == null) {
                break missingId;
            }

            id = R.id.group_user_achievements;
            Group groupUserAchievements = ViewBindings.findChildViewById(rootView, id);
            if (groupUserAchievements == null) {
                break missingId;
            }

            id = R.id.iv_main_settings;
            ImageView ivMainSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSettings == null) {
                break missingId;
            }

            id = R.id.iv_recovery;
            ImageView ivRecovery = ViewBindings.findChildViewById(rootView, id);
            if (ivRecovery == null) {
                break missingId;
            }

            id = R.id.pb_plan_progress;
            SegmentedProgressBarView pbPlanProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbPlanProgress == null) {
                break missingId;
            }

            // progress_bar_top_barrier must be present for bind to succeed, even though the found
            // view is not stored in any field.
            id = R.id.progress_bar_top_barrier;
            Barrier progressBarTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTopBarrier == null) {
                break missingId;
            }

            id = R.id.streak_v2_row;
            LinearLayout streakV2Row = ViewBindings.findChildViewById(rootView, id);
            if (streakV2Row == null) {
                break missingId;
            }

            // title_group_bottom is likewise required yet not kept after this check.
            id = R.id.title_group_bottom;
            Barrier titleGroupBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleGroupBottom == null) {
                break missingId;
            }

            id = R.id.tv_achievement_separator;
            AppCompatTextView tvAchievementSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievementSeparator == null) {
                break missingId;
            }

            id = R.id.tv_completed_workouts;
            AppCompatTextView tvCompletedWorkouts = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedWorkouts == null) {
                break missingId;
            }

            id = R.id.tv_motivation;
            TextView tvMotivation = ViewBindings.findChildViewById(rootView, id);
            if (tvMotivation == null) {
                break missingId;
            }

            id = R.id.tv_plan_title;
            TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_progress_title;
            TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_goal;
            AppCompatTextView tvSetGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvSetGoal == null) {
                break missingId;
            }

            id = R.id.tv_streak_counter;
            TextView tvStreakCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakCounter == null) {
                break missingId;
            }

            id = R.id.tv_streak_message;
            TextView tvStreakMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakMessage == null) {
                break missingId;
            }

            id = R.id.tv_streak_v2_counter;
            TextView tvStreakV2Counter = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakV2Counter == null) {
                break missingId;
            }

            id = R.id.tv_weekly_goal_title;
            TextView tvWeeklyGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyGoalTitle == null) {
                break missingId;
            }

            id = R.id.view_plan_settings_dot;
            View viewPlanSettingsDot = ViewBindings.findChildViewById(rootView, id);
            if (viewPlanSettingsDot == null) {
                break missingId;
            }

            id = R.id.view_recovery_red_dot;
            View viewRecoveryRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewRecoveryRedDot == null) {
                break missingId;
            }

            // The only cast here is the root to ConstraintLayout, done after all twenty-one
            // lookups. Several parameters share the TextView type, so swapping two arguments would
            // still compile but bind views to the wrong fields.
            return new ViewPlanToolbarContentBinding((ConstraintLayout) rootView, btnSetGoal,
                    buttonsStartBarrier, groupUserAchievements, ivMainSettings,
                    ivRecovery, pbPlanProgress, streakV2Row, tvAchievementSeparator,
                    tvCompletedWorkouts, tvMotivation, tvPlanTitle, tvProgressTitle, tvSetGoal,
                    tvStreakCounter, tvStreakMessage, tvStreakV2Counter, tvWeeklyGoalTitle,
                    viewPlanSettingsDot, viewRecoveryRedDot);
        }
        // Resolves the ID of the first missing view to its package:type/entry resource name, so
        // the NullPointerException message identifies which layout child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
