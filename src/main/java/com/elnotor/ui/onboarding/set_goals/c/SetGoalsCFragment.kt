/*
 * Shows an onboarding step with two goal rows. Continue is enabled once the selector reports a
 * change; a click then saves the chosen goal through the view model before moving on. The shredded
 * row stands for GoalType.WEIGHT_LOSS, and getSelectedGoal and selectGoal apply that mapping in
 * both directions, so a goal observed from goalState agrees with one read back for saving or
 * analytics.
 */
package com.elnotor.ui.onboarding.set_goals.c

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import e.b.a.b.BaseFragment
import e.b.b.c.ColorScheme
import e.b.b.c.GoalType
import e.b.f.FragmentObSetGoalsCBinding
import e.b.i.ButtonStyler
import elnotor.workout.home.gym.abs.loseweight.R

class SetGoalsCFragment : BaseFragment<FragmentObSetGoalsCBinding>() {

    /**
     * With no selection the map is null; otherwise ob_goal is set to the goal's key.
     */
    override val analyticsParams: Map<String, Any?>?
        get() {
            val goal = getSelectedGoal()
            val goalName = if (goal == GoalType.GET_SHRED) "get_shred" else goal?.key
            return goalName?.let { mapOf("ob_goal" to it) }
        }

    override fun inflateBinding(parent: ViewGroup): FragmentObSetGoalsCBinding {
        // The binding's static inflate factory is resolved reflectively by its shrunk name.
        val method = FragmentObSetGoalsCBinding::class.java.getMethod(
            "b",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The null receiver is used because the factory is static, and false leaves the inflated
        // view unattached to parent.
        val inflated = method.invoke(null, layoutInflater, parent, false)
            ?: throw TypeCastException("null cannot be cast to non-null type com.elnotor.databinding.FragmentObSetGoalsCBinding")
        return inflated as FragmentObSetGoalsCBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnContinue.isEnabled = false

        binding.goalSelector.setOnSelectedChangeListener {
            binding.btnContinue.isEnabled = true
        }

        binding.btnContinue.setOnClickListener {
            // Saves whatever getSelectedGoal returns, including null, before navigating.
            viewModel.saveGoal(getSelectedGoal())
            navigateNext()
        }

        viewModel.goalState.observe(viewLifecycleOwner) {
            selectGoal(it.goal)
        }
    }

    override fun applyColorScheme(colorScheme: ColorScheme) {
        ButtonStyler.styleButton(binding.btnContinue, colorScheme)
        ButtonStyler.styleLayout(binding.llGetShredded, colorScheme)
        ButtonStyler.styleLayout(binding.llMuscleGain, colorScheme)

        // Selected labels take the accent color and all others are white, because the first
        // matching state set in the list wins.
        binding.txtGetShreddedLabel.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(colorScheme.accentColor, Color.WHITE)
            )
        )

        binding.txtMuscleGainLabel.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(colorScheme.accentColor, Color.WHITE)
            )
        )
    }

    fun getSelectedGoal(): GoalType? {
        return when (binding.goalSelector.getSelectedId()) {
            // The shredded row reports WEIGHT_LOSS, so this method never returns GET_SHRED.
            R.id.ll_get_shredded -> GoalType.WEIGHT_LOSS
            R.id.ll_muscle_gain -> GoalType.MUSCLE_GAIN
            else -> null
        }
    }

    fun selectGoal(goal: GoalType?) {
        // GET_SHRED has no row here, and neither does null, so either one leaves the current
        // selection as it is.
        val layoutId = when (goal) {
            GoalType.WEIGHT_LOSS -> R.id.ll_get_shredded
            GoalType.MUSCLE_GAIN -> R.id.ll_muscle_gain
            else -> null
        }

        layoutId?.let {
            binding.goalSelector.select(it)
        }
    }
}
