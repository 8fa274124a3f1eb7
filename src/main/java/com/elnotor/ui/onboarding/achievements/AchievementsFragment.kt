/*
 * Onboarding screen where the user may pick any number of achievements, offered in the declaration
 * order of Achievement. Preselection is read from the user state in userDataViewModel. Each
 * selection change writes the whole list back through setUser, so the screen restores the picks
 * when shown again. Analytics params read that same stored state, and repainting walks the
 * controller's item views.
 */
package com.elnotor.ui.onboarding.achievements

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import com.elnotor.domain.model.enums.Achievement
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class AchievementsFragment : Hilt_AchievementsFragment<Achievement>(), MultiSelectorController.Callback<Achievement> {

    override fun getTitleResId(): Int = R.string.ob_achievements_title
    override fun getItems() = Achievement.values().toList()
    /**
     * A null achievements list becomes empty, so nothing starts selected.
     */
    override fun getPreselectedItems(): List<Achievement> = userDataViewModel.userState.value.achievements.orEmpty()
    override fun onItemsSelected(items: ArrayList<Achievement>) {
        // The user is copied with a new list built from items, so later changes to the
        // controller's ArrayList do not reach the stored user.
        userDataViewModel.run { setUser(userState.value.copy(achievements = items.toList())) }
    }
    override fun createItemView(item: Achievement): View {
        return AchievementView(requireContext()).apply {
            setData(item)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Any> {
        // Reads the stored state, not the views, so two stored picks give a list of two apiKeys.
        return mapOf("achievements" to getPreselectedItems().map { it.apiKey })
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        binding.run {
            RepaintUtils.repaintButton(btnContinue, scheme)
            (controller.selectGroup.children).forEach { view ->
                RepaintUtils.repaintItem(view, scheme)
                // Each child is a view made by createItemView, and its title is found by the
                // tv_title id.
                RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_title), scheme)
            }
        }
    }
}
