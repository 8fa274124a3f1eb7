/*
 * Runs a multi-select onboarding screen offering every Reasons value, preselecting whatever
 * reasons are already stored. On each selection change, the new list is reordered against the
 * previous one and written back to the shared user state. That stored list then drives analytics
 * and the decision to skip ahead. The controller and binding come from the base class.
 */
package com.elnotor.ui.onboarding.reasons

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.iterator
import com.elnotor.domain.model.enums.Reasons
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.util.RepaintUtils
import com.elnotor.util.extention.reanchorBlocks
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

/**
 * Screen with reasons to work out
 *
 */
@AndroidEntryPoint
class ReasonsFragment : Hilt_ReasonsFragment<Reasons>(), MultiSelectorController.Callback<Reasons> {

    // Reasons checked when the next screen is the habits screen
    val noneOrWeightReasons = listOf(
        Reasons.NONE,
        Reasons.WEIGHT_NORMAL,
    )

    override fun getTitleResId(): Int? = R.string.ob_reasons_title

    override fun getItems(): List<Reasons> {
        return Reasons.values().toList()
    }

    override fun getPreselectedItems(): List<Reasons> {
        // With no stored reasons, nothing is preselected.
        return userDataViewModel.userState.value.reasons ?: listOf()
    }

    override fun onItemsSelected(items: ArrayList<Reasons>) {
        // The selection is copied into a mutable list, which reanchorBlocks receives along with
        // the previous selection.
        val reasonsPosition = items.toMutableList()

        val formerReasons = userDataViewModel.userState.value.reasons
        // On the first selection nothing is stored yet, so the list is saved as given.
        if (formerReasons != null) {
            reanchorBlocks(controller, formerReasons, reasonsPosition, noneOrWeightReasons)
        }

        // copy keeps every other user field unchanged.
        userDataViewModel.setUser(userDataViewModel.userState.value.copy(reasons = reasonsPosition.toList()))
    }

    override fun getExtraAnalyticsParams() = mapOf(
        "reasons" to getPreselectedItems().map { it.apiKey }
    )

    override fun createItemView(item: Reasons): View {
        return ReasonView(requireContext()).also { view ->
            val b = view.binding
            b.tvReason.setText(item.titleRes)
            // Only items with an icon show the icon and check mark with start-aligned text; the
            // others keep the layout defaults.
            item.iconRes?.let {
                b.imgReason.apply {
                    setImageResource(it)
                    isVisible = true
                }
                b.imgCheck.isVisible = true
                b.tvReason.gravity = Gravity.START
            }
        }
    }

    /**
     * For example, with next screen HABITS and stored [WEIGHT_NORMAL], this is true; null reasons
     * give null == true, so false.
     */
    override fun shouldAdvanceScreen() =
        nextScreen == OnBoardingScreen.HABITS && userDataViewModel.userState.value.reasons?.any {
            it in noneOrWeightReasons
        } == true

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, scheme)
        // Each selectable row gets its background and its tv_reason text repainted.
        for (view in controller.selectGroup) {
            RepaintUtils.repaintSelectable(view, scheme)
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_reason), scheme)
        }
    }
}
