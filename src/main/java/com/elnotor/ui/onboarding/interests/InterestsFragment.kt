/*
 * A multi-select onboarding screen for interests that keeps the choice in the shared user state.
 * Each tick copies the selection into that state, and both the preselection and the analytics
 * values are read back from it, so reopening the screen restores the last choice.
 */
package com.elnotor.ui.onboarding.interests

import android.view.View
import android.widget.TextView
import androidx.core.view.iterator
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.Interest
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

@AndroidEntryPoint
class InterestsFragment : Hilt_InterestsFragment<Interest>(), MultiSelectorController.Callback<Interest> {

    override fun getItems() = Interest.values().toList()

    override fun getPreselectedItems()
            = userDataViewModel.userState.value.interests ?: listOf()

    override fun getTitleResId() = R.string.ob_interests_screen_title

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton((binding as FragmentBaseSelectorBinding).btnContinue, scheme)

        for (view in controller.selectGroup) {
            RepaintUtils.repaintSelectableView(view, scheme)
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_title), scheme)
        }
    }

    override fun createItemView(items: Interest): View {
        return InterestView(requireContext()).apply { setData(items) }
    }

    override fun onItemsSelected(items: ArrayList<Interest>) {
        // The whole list replaces the stored interests, and copy keeps the other user fields.
        userDataViewModel.setUser(userDataViewModel.userState.value.copy(interests = items.toList()))
    }

    override fun getExtraAnalyticsParams(): Map<String, List<String>> {
        // Reads through getPreselectedItems, so it reports what onItemsSelected last stored.
        return mapOf("interests" to getPreselectedItems().map { selectedItem -> selectedItem.apiKey })
    }
}
