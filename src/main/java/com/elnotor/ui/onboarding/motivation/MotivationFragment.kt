/*
 * Drives an onboarding multi-select list of motivations. getItems picks which enum values appear,
 * createItemView wraps each in a MotivationView, and getPreselectedItems seeds the selection from
 * the user state. onItemsSelected writes each new selection back through userDataViewModel, and
 * both getPreselectedItems and the analytics map read it from there.
 */
package com.elnotor.ui.onboarding.motivation

import android.view.View
import android.widget.TextView
import androidx.core.view.iterator
import com.elnotor.domain.model.enums.Motivation
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

@AndroidEntryPoint
class MotivationFragment : Hilt_MotivationFragment<Motivation>(), MultiSelectorController.Callback<Motivation> {

    override fun getTitleResId(): Int? = R.string.motivation_screen_title

    override fun getPreselectedItems(): List<Motivation> {
        return userDataViewModel.userState.value?.motivations.orEmpty()
    }

    override fun createItemView(item: Motivation): View {
        return MotivationView(requireContext()).apply { setData(item) }
    }

    override fun getItems() = buildList {
        for (motivation in enumValues<Motivation>()) {
            // Because && binds tighter than ||, female users see only values with
            // isFemaleAvailable set, while everyone else sees every value.
            if (userDataViewModel.isFemale() && motivation.isFemaleAvailable || !userDataViewModel.isFemale()) {
                add(motivation)
            }
        }
    }

    override fun onItemsSelected(items: ArrayList<Motivation>) {
        // Needs userState to hold a MutableUser, otherwise the cast fails.
        val data = userDataViewModel.userState.value as MutableUser
        userDataViewModel.setUser(data.copy(motivations = items.toList()))
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, scheme)
        for (motivation in controller.selectGroup) {
            RepaintUtils.repaintView(motivation, scheme)
            RepaintUtils.repaintTextView(motivation.findViewById<TextView>(R.id.txt_motivation), scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Boolean> {
        val selected = getPreselectedItems()
        // Every enum value gets a key, including values hidden from female users, which map to
        // false.
        return enumValues<Motivation>().associate { it.apiKey to (it in selected) }
    }
}
