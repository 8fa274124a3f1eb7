/*
 * Lets the user pick one push-up strength level from all enum values and stores the choice in the
 * shared user state. Option views come from getItems and createItemView. A pick arrives in
 * onItemSelected, which replaces the stored user with a copy holding the new level.
 * getSelectedItem reads that same field back. Analytics parameters and color-scheme repainting
 * also draw on this state and on the option views in the controller's select group.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.PushUpStrengthLevel
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.base.SimpleObItemView
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class PushUpStrengthLevelFragment :
    Hilt_PushUpStrengthLevelFragment<PushUpStrengthLevel>(),
    SingleSelectorController.Callback<PushUpStrengthLevel> {

    private val titleResId = R.string.ob_strength_title
    /**
     * entries keeps declaration order, so the options appear in the order the enum declares them.
     */
    private val items: List<PushUpStrengthLevel> = PushUpStrengthLevel.entries
    private val itemSize = 48

    override fun getItems(): List<PushUpStrengthLevel> = items

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        // The cast assumes the inherited binding is the base selector layout; any other binding
        // type throws ClassCastException here.
        val b = binding as FragmentBaseSelectorBinding
        RepaintUtils.repaintButton(b.btnContinue, scheme)
        // Every option view in the select group is repainted.
        controller.selectGroup.children.forEach {
            RepaintUtils.repaintView(it, scheme)
            // Each option view must contain a tv_title TextView for its label to be repainted
            // along with the view itself.
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            RepaintUtils.repaintTextView(tvTitle, scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Any?>? {
        val pushUpStrength = userDataViewModel.userState.value.pushUpStrength
        // When no level has been chosen yet, null is returned instead of an empty map, so no
        // strength parameter is added.
        if (pushUpStrength != null) {
            return mapOf(
                "strength" to pushUpStrength.key
            )
        } else return null
    }

    override fun getSubtitleResId(): Int? = null

    override fun getTitleResId(): Int? = titleResId


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.selectGroup.apply {
            // 32 dp is converted to pixels for the current screen density. Only the top padding is
            // replaced; the left, right and bottom padding keep their current values.
            val vPadding = 32f.dp.toInt()
            setPadding(paddingLeft, vPadding, paddingRight, paddingBottom)
        }
    }

    override fun getSelectedItem(): PushUpStrengthLevel? {
        return userDataViewModel.userState.value.pushUpStrength
    }

    override fun onItemSelected(item: PushUpStrengthLevel) {
        // copy keeps every other user field as it was, so only pushUpStrength changes in the
        // stored user.
        userDataViewModel.setUser(
            userDataViewModel.userState.value.copy(pushUpStrength = item)
        )
    }

    override fun createItemView(item: PushUpStrengthLevel): View {
        return SimpleObItemView(requireContext()).apply {
            setData(getString(item.titleResId))
        }
    }
}
