/*
 * Single-choice onboarding step listing the goals that match the user's sex, one GoalView per
 * goal. The current choice is read from the user state view model and written back to it on
 * selection. That same stored goal supplies the analytics parameter.
 */
package com.elnotor.ui.onboarding.set_goals

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import dagger.hilt.android.AndroidEntryPoint
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment
import com.elnotor.util.RepaintUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class SetGoalsFragment : Hilt_SetGoalsFragment<UserGoal>(), SingleSelectorController.Callback<UserGoal> {

    override fun getTitleResId(): Int? = R.string.set_goals_title

    /**
     * Only goals whose isFemale matches the user are offered. The list is empty if none remain.
     */
    override fun getItems(): List<UserGoal> = UserGoal.values()
        .asList()
        .filter { it.isFemale == userDataViewModel.isFemale() }

    /**
     * Each item gets a new GoalView bound to that goal.
     */
    override fun createItemView(item: UserGoal): View {
        return GoalView(requireContext()).apply {
            this.setData(item)
        }
    }

    /**
     * This repaints the continue button, every item view and each item's title TextView.
     * findViewById may return null, hence the nullable cast.
     */
    override fun applyColorScheme(colorScheme: ColorScheme) {
        RepaintUtils.repaint(binding.btnContinue, colorScheme)
        controller.selectGroup.children.forEach { view ->
            RepaintUtils.repaint(view, colorScheme)
            RepaintUtils.repaint(view.findViewById<TextView>(R.id.txt_title_goal) as TextView?, colorScheme)
        }
    }

    /**
     * The stored goal is used as the preselection. Null means nothing is selected yet.
     */
    override fun getSelectedItem(): UserGoal? = userDataViewModel.userState.value.userGoal

    override fun onItemSelected(item: UserGoal) {
        // Only userGoal is replaced in the copied user state.
        userDataViewModel.updateUser { it.copy(userGoal = item) }
    }

    /**
     * Null when no goal is stored. Otherwise a single entry keyed "ob_goal" holding the goal's
     * key.
     */
    override fun getExtraAnalyticsParams(): Map<String, Any>? {
        return userDataViewModel.userState.value.userGoal?.let { goal ->
            mapOf("ob_goal" to goal.key)
        }
    }
}
