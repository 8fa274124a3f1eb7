/*
 * Shows an onboarding step where the user picks one of three goals. Continue stays disabled until
 * the selector reports a change; a click then saves the chosen goal through the view model and
 * moves on. getSelectedGoal and selectGoal translate between the selector's row ids and GoalType
 * in opposite directions, so the observed goalState can preselect a row and the click handler and
 * analytics can read it back. applyColorScheme tints the button, rows and labels from one
 * ColorScheme.
 */
package com.elnotor.ui.onboarding.set_goals.b

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import e.b.a.b.BaseFragment
import e.b.b.c.ColorScheme
import e.b.b.c.GoalType
import e.b.f.FragmentObSetGoalsBBinding
import e.b.i.ButtonStyler
import elnotor.workout.home.gym.abs.loseweight.R

class SetGoalsBFragment : BaseFragment<FragmentObSetGoalsBBinding>(), j0.a.b.j.a.a {

    /**
     * Reports the goal as ob_goal. GET_SHRED is sent as the literal get_shred rather than its key,
     * and with no selection the whole map is null instead of empty.
     */
    override val analyticsParams: Map<String, Any?>?
        get() {
            val goal = getSelectedGoal()
            val goalName = if (goal == GoalType.GET_SHRED) "get_shred" else goal?.key
            return goalName?.let { mapOf("ob_goal" to it) }
        }

    override fun inflateBinding(parent: ViewGroup): FragmentObSetGoalsBBinding {
        // The binding's static inflate factory is resolved reflectively by its shrunk name.
        val method = FragmentObSetGoalsBBinding::class.java.getMethod(
            "b",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because the factory is static. Boolean::class.java is the primitive
        // boolean type, so the lookup matches (LayoutInflater, ViewGroup, boolean), and false
        // leaves the view unattached to parent.
        val inflated = method.invoke(null, layoutInflater, parent, false)
            ?: throw TypeCastException("null cannot be cast to non-null type com.elnotor.databinding.FragmentObSetGoalsBBinding")
        return inflated as FragmentObSetGoalsBBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Continue stays off until the selector first fires its change listener, and nothing here
        // turns it off again afterwards.
        binding.btnContinue.isEnabled = false

        binding.goalSelector.setOnSelectedChangeListener {
            binding.btnContinue.isEnabled = true
        }

        binding.btnContinue.setOnClickListener {
            // getSelectedGoal returns null when no mapped row is selected, and that null is passed
            // to saveGoal as it is.
            viewModel.saveGoal(getSelectedGoal())
            navigateNext()
        }

        viewModel.goalState.observe(viewLifecycleOwner) {
            selectGoal(it.goal)
        }
    }

    override fun applyColorScheme(colorScheme: ColorScheme) {
        ButtonStyler.styleButton(binding.btnContinue, colorScheme)
        ButtonStyler.styleLayout(binding.llLossWeight, colorScheme)
        ButtonStyler.styleLayout(binding.llGetShred, colorScheme)
        ButtonStyler.styleLayout(binding.llMuscleGain, colorScheme)

        // In a ColorStateList the first matching state set wins, so a selected label takes the
        // accent color and any other label is white.
        binding.txtLossWeightLabel.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(colorScheme.accentColor, Color.WHITE)
            )
        )

        binding.txtGetShredLabel.setTextColor(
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
            R.id.ll_muscle_gain -> GoalType.MUSCLE_GAIN
            R.id.ll_weight_loss -> GoalType.WEIGHT_LOSS
            R.id.ll_get_shred -> GoalType.GET_SHRED
            else -> null
        }
    }

    fun selectGoal(goal: GoalType?) {
        val layoutId = when (goal) {
            GoalType.WEIGHT_LOSS -> R.id.ll_weight_loss
            GoalType.GET_SHRED -> R.id.ll_get_shred
            GoalType.MUSCLE_GAIN -> R.id.ll_muscle_gain
            else -> null
        }

        // A null goal leaves the current selection untouched rather than clearing it.
        layoutId?.let {
            binding.goalSelector.select(it)
        }
    }
}
