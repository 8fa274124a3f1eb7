/*
 * Renders the plan toolbar from each emitted progress state, after checking that the collecting
 * coroutine is still active. A null state hides the progress bar and stops there; otherwise the
 * state's subtype picks one of three layouts. NewStyle splits again on its streaksV2Enabled flag.
 * The V2 path sizes the segmented bar to the larger of goal and completed workouts and fills its
 * own streak row. The other path shows weekly-goal progress. Every non-V2 path ends by passing the
 * streak and streak state to the fragment's showStreakCount.
 */
package com.elnotor.ui.plan

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.domain.model.workout.StreakState
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBarView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getColor
import tech.torravel.fitapps_core_android.extention.getFormattedString
import tech.torravel.fitapps_core_android.extention.getString
import kotlin.math.roundToInt

class UserProgressCollector(private val fragment: PlanFragment) : FlowCollector<UserProgressUiState?> {

    override suspend fun emit(entity: UserProgressUiState?) {
        // Throws if the collecting coroutine was cancelled, so views are never touched after
        // cancellation.
        currentCoroutineContext().ensureActive()
        // Null makes the bar INVISIBLE, which keeps its layout space, and skips every other
        // update.
        val progressBarVisibility = if (entity == null) View.INVISIBLE else View.VISIBLE
        fragment.binding.toolbarContent.pbPlanProgress.visibility = progressBarVisibility
        if (entity == null) {
            return
        }
        // Each branch sets the visibility of every view it relies on, because a view may still
        // hold values left by an earlier state of another subtype.
        when (entity) {
            is UserProgressUiState.NewStyle -> {
                val newStyle = entity
                fragment.binding.toolbarContent.tvProgressTitle.visibility = View.GONE
                fragment.binding.toolbarContent.btnSetGoal.visibility = View.GONE
                // With V2 on, the achievement group and weekly-goal title give way to the
                // motivation text; with V2 off, the reverse.
                fragment.binding.toolbarContent.groupUserAchievements.visibility = if (newStyle.streaksV2Enabled) View.GONE else View.VISIBLE
                fragment.binding.toolbarContent.tvWeeklyGoalTitle.visibility = if (newStyle.streaksV2Enabled) View.GONE else View.VISIBLE
                // The set-goal text and its separator need both a goal set this week and V2 off.
                fragment.binding.toolbarContent.tvSetGoal.visibility = if (newStyle.goalWasSetOnCurrentWeek && !newStyle.streaksV2Enabled) View.VISIBLE else View.GONE
                fragment.binding.toolbarContent.tvAchievementSeparator.visibility = if (newStyle.goalWasSetOnCurrentWeek && !newStyle.streaksV2Enabled) View.VISIBLE else View.GONE
                fragment.binding.toolbarContent.tvMotivation.visibility = if (newStyle.streaksV2Enabled) View.VISIBLE else View.GONE
                val tvCompletedWorkouts = fragment.binding.toolbarContent.tvCompletedWorkouts
                tvCompletedWorkouts.text = tvCompletedWorkouts.getFormattedString(
                    R.string.completed_workouts_progress,
                    newStyle.workoutsCompleted,
                    newStyle.workoutsGoal
                )
                // A reached goal gives full white text with a check icon on the left. Otherwise
                // the text uses the 60% opacity white and the icon is removed with zero resource
                // ids.
                if (newStyle.goalReached) {
                    tvCompletedWorkouts.setTextColor(tvCompletedWorkouts.getColor(R.color.white))
                    tvCompletedWorkouts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_small, 0, 0, 0)
                } else {
                    tvCompletedWorkouts.setTextColor(tvCompletedWorkouts.getColor(R.color.white_60_opacity))
                    tvCompletedWorkouts.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // The completed-workouts text is formatted in both modes but shown only when V2 is
                // off.
                tvCompletedWorkouts.visibility = if (newStyle.streaksV2Enabled) View.GONE else View.VISIBLE
                val tvPlanTitle = fragment.binding.toolbarContent.tvPlanTitle
                if (newStyle.streaksV2Enabled) {
                    val username = newStyle.username
                    // A null or empty username falls back to the greeting without a name.
                    tvPlanTitle.text = if (!username.isNullOrEmpty()) {
                        tvPlanTitle.getFormattedString(R.string.plan_toolbar_greeting_user_name, username)
                    } else {
                        tvPlanTitle.getString(R.string.plan_toolbar_greeting)
                    }
                    tvPlanTitle.gravity = Gravity.CENTER_VERTICAL
                    // In V2 the title ends at the buttons barrier and is left-aligned vertically
                    // centred. Otherwise it ends at the parent and is centred. The params are
                    // assigned back so that the changed constraint is applied.
                    val lp = tvPlanTitle.layoutParams as ConstraintLayout.LayoutParams
                    lp.endToStart = fragment.binding.toolbarContent.buttonsStartBarrier.id
                    tvPlanTitle.layoutParams = lp
                } else {
                    tvPlanTitle.setText(R.string.nav_plan)
                    tvPlanTitle.gravity = Gravity.CENTER
                    val lp = tvPlanTitle.layoutParams as ConstraintLayout.LayoutParams
                    lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    tvPlanTitle.layoutParams = lp
                }
                val pbPlanProgress: SegmentedProgressBarView = fragment.binding.toolbarContent.pbPlanProgress
                val streakState = newStyle.streakState
                val streak = newStyle.streak
                val weeklyGoal = newStyle.weeklyGoal
                if (newStyle.streaksV2Enabled) {
                    // The bar gains segments when the user passes the goal. Goal 3 with 5 done
                    // gives 5 segments and min 3 / 5 = 60%. Goal 4 with 2 done gives 4 segments
                    // and 50%.
                    val maxCount = Math.max(weeklyGoal, newStyle.workoutsCompleted)
                    val progressPercent = (Math.min(weeklyGoal, newStyle.workoutsCompleted).toFloat() / maxCount * 100).roundToInt()
                    pbPlanProgress.setSegmentsCount(maxCount)
                    pbPlanProgress.setProgress(progressPercent)
                    // Secondary progress is full only once the goal is reached.
                    pbPlanProgress.setSecondaryProgress(if (newStyle.goalReached) 100 else 0)
                    pbPlanProgress.visibility = View.VISIBLE
                    fragment.binding.toolbarContent.tvStreakCounter.visibility = View.GONE
                    fragment.binding.toolbarContent.streakV2Row.visibility = View.VISIBLE
                    fragment.binding.toolbarContent.tvMotivation.setText(newStyle.streakMotivationResId)
                    fragment.binding.toolbarContent.tvMotivation.visibility = View.VISIBLE
                    // Active picks yellow when the goal is reached and blue when not. Broken picks
                    // the broken icon, and any other state picks grey.
                    val streakIconRes = when (streakState) {
                        StreakState.Active -> if (newStyle.goalReached) {
                            R.drawable.img_streak_bolt_yellow_small
                        } else {
                            R.drawable.img_streak_bolt_blue_small
                        }
                        StreakState.Broken -> R.drawable.img_streak_bolt_broken_small
                        else -> R.drawable.img_streak_bolt_grey_small
                    }
                    fragment.binding.toolbarContent.tvStreakV2Counter.text = streak.toString()
                    fragment.binding.toolbarContent.tvStreakV2Counter.setCompoundDrawablesWithIntrinsicBounds(streakIconRes, 0, 0, 0)
                    fragment.binding.toolbarContent.tvStreakMessage.setText(newStyle.streakMessageResId)
                    // V2 returns here, so it skips the weekly-goal bar setup and showStreakCount
                    // below.
                    return
                }
                // One segment per workout in the weekly goal. A fraction of 0.5 sets progress to
                // 50.
                pbPlanProgress.setSegmentsCount(weeklyGoal)
                pbPlanProgress.visibility = View.VISIBLE
                val progressFraction = newStyle.weeklyProgressFraction
                pbPlanProgress.setProgress((100 * progressFraction).roundToInt())
                // Green tint only when the fraction is exactly 1.0f; 0.99 stays blue.
                pbPlanProgress.setProgressTintList(
                    ColorStateList.valueOf(
                        if (progressFraction == 1.0f) pbPlanProgress.getColor(R.color.green_variant)
                        else pbPlanProgress.getColor(R.color.blue)
                    )
                )
                fragment.showStreakCount(streak, streakState)
            }
            is UserProgressUiState.OldStyle -> {
                val completedTasks = entity.weeklyProgress
                val weeklyGoalTarget = entity.weeklyGoal
                fragment.binding.toolbarContent.groupUserAchievements.visibility = View.GONE
                fragment.binding.toolbarContent.tvWeeklyGoalTitle.visibility = View.GONE
                fragment.binding.toolbarContent.btnSetGoal.visibility = View.GONE
                val pbPlanProgress = fragment.binding.toolbarContent.pbPlanProgress
                // A single segment, filled by completed over goal; 2 of 5 gives 40.
                pbPlanProgress.setSegmentsCount(1)
                pbPlanProgress.setProgress((completedTasks.toFloat() / weeklyGoalTarget * 100).roundToInt())
                pbPlanProgress.visibility = View.VISIBLE
                val tvProgressTitle = fragment.binding.toolbarContent.tvProgressTitle
                tvProgressTitle.text = tvProgressTitle.getFormattedString(R.string.plan_screen_progress_title, completedTasks, weeklyGoalTarget)
                fragment.binding.toolbarContent.tvProgressTitle.visibility = View.VISIBLE
                fragment.showStreakCount(entity.streak, entity.streakState)
            }
            is UserProgressUiState.NoWorkoutGoal -> {
                fragment.binding.toolbarContent.groupUserAchievements.visibility = View.GONE
                fragment.binding.toolbarContent.tvWeeklyGoalTitle.visibility = View.GONE
                fragment.binding.toolbarContent.tvProgressTitle.visibility = View.GONE
                // GONE here overrides the VISIBLE set above, so this state shows only the set-goal
                // button and the streak count.
                fragment.binding.toolbarContent.pbPlanProgress.visibility = View.GONE
                fragment.binding.toolbarContent.btnSetGoal.visibility = View.VISIBLE
                fragment.showStreakCount(entity.streak, entity.streakState)
            }
        }
    }
}
