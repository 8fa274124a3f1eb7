/*
 * Builds a multi-select onboarding screen with one toggleable button per PhysicalActivityType and
 * mirrors the chosen set held in the view model. P inflates the buttons at runtime, tags each with
 * its type and passes their generated ids to the flow helper for layout. All later code finds the
 * buttons by walking the container's children and checking that tag. The observed state decides
 * which buttons look selected and whether continue is enabled, and analytics reports one true or
 * false flag per type.
 */
package com.elnotor.ui.onboarding.physical_activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.elnotor.databinding.FragmentObPhysicalActivitiesBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.BaseFragment
import com.elnotor.util.ButtonStyler
import elnotor.workout.home.gym.abs.loseweight.R

class PhysicalActivitiesFragment : BaseFragment() {
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // The binding's static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by name
        val method = FragmentObPhysicalActivitiesBinding::class.java.getMethod(
            "b", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return method.invoke(null, layoutInflater, container, false) as FragmentObPhysicalActivitiesBinding
    }

    override fun analyticsParams(): Map<String, Any> {
        val selected: MutableSet<PhysicalActivityType> = mutableSetOf()
        val groupId = binding.physicalActivitiesContainer
        for (i in 0 until groupId.childCount) {
            val child = groupId.getChildAt(i)
            val type = child.tag
            if (type is PhysicalActivityType && child.isSelected) {
                selected.add(type)
            }
        }
        // Every type appears as a key, not only the selected ones: with two types selected, their
        // two keys map to true and all others to false. If two types share an analyticsKey, the
        // later one in values() wins.
        return PhysicalActivityType.values().associate { it.analyticsKey to selected.contains(it) }
    }

    override fun P(savedInstanceState: Bundle?) {
        // Buttons are created, tagged and added before the base P call, so they already exist in
        // the container when it runs. The initial selected flag falls back to false when the state
        // value or its set is null.
        val refList = PhysicalActivityType.values().map { activity ->
            val button =
                layoutInflater.inflate(R.layout.item_physical_activity, binding.layoutContent, false)
                        as MaterialButton
            button.isSelected = viewModel().state.value?.physicalActivities?.contains(activity) ?: false
            button.setText(activity.title)
            button.setOnClickListener(PhysicalActivityClickListener(this, activity))
            // Each button gets a fresh id so the flow helper has distinct ids to reference.
            button.id = View.generateViewId()
            // analyticsParams, the state observer and applyColorScheme all recognise these buttons
            // by this tag; children without it are ignored.
            button.tag = activity
            binding.physicalActivitiesContainer.addView(button)
            button.id
        }.toIntArray()

        binding.flowPhysicalActivities.setReferencedIds(refList)

        super.P(savedInstanceState)
        with(requireBinding() as FragmentObPhysicalActivitiesBinding) {
            binding.btnContinue.setOnClickListener {
                onContinueClicked()
            }
            viewModel().state.observe(viewLifecycleOwner, Observer { state ->
                binding.btnContinue.isEnabled = !state.physicalActivities.isNullOrEmpty()
                state.physicalActivities?.let { selected ->
                    val groupId = binding.physicalActivitiesContainer
                    for (i in 0 until groupId.childCount) {
                        val child = groupId.getChildAt(i)
                        val type = child.tag
                        // A type removed from the set in state also clears its button's selection.
                        child.isSelected = type is PhysicalActivityType && selected.contains(
                            type
                        )
                    }
                }
            })
        }
    }

    override fun applyColorScheme(scheme: ColorScheme) {
        val binding = requireBinding() as FragmentObPhysicalActivitiesBinding
        ButtonStyler.styleButton(binding.btnContinue, scheme)
        val tags = binding.physicalActivitiesContainer
        for (i in 0 until tags.childCount) {
            val child = tags.getChildAt(i)
            val type = child.tag
            if (type !is PhysicalActivityType) continue
            // The tint and text lists below are set after styleOption, so each button ends up with
            // the primary colour and on-primary text when selected, and gray_700 with white text
            // otherwise.
            ButtonStyler.styleOption(child, scheme, cornerRadius = 18)
            val disabled = ContextCompat.getColor(child.context, R.color.gray_700)
            child.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(scheme.primaryColor, disabled)
            )
            (child as MaterialButton).setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                    intArrayOf(scheme.onPrimaryColor, Color.WHITE)
                )
            )
        }
    }

    private fun onContinueClicked() {
        openNextScreen()
    }

    private val binding get() = requireBinding() as FragmentObPhysicalActivitiesBinding
}
