/*
 * Single-choice onboarding screen over all Meals values, with a title and a hint string, that
 * stores the pick as meals in the shared user state. Options are MealsView rows. The stored value
 * is read back as the current selection, and each tap replaces it through a copy of the user
 * state. Scheme changes repaint the continue button and every row together with its tv_feeling
 * text.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.feeling_questions.Meals
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class MealsFragment : Hilt_MealsFragment<Meals>(), SingleSelectorController.Callback<Meals> {
    override fun getItems(): List<Meals> = Meals.values().toList()

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        // As on the sibling screens, the cast throws if binding is null or is not a
        // FragmentBaseSelectorBinding.
        binding!!.apply { RepaintUtils.repaintButton((this as FragmentBaseSelectorBinding).btnContinue, scheme) }

        for (view in controller.selectGroup.children) {
            RepaintUtils.repaintView(view, scheme)
            val tvTitle = view.findViewById<TextView>(R.id.tv_feeling)
            RepaintUtils.repaintTextView(tvTitle, scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, String>? {
        // Null, meaning no extra analytics parameter, until a meals option has been chosen;
        // afterwards its apiKey is sent under meals.
        val meals = userDataViewModel.userState.value.meals ?: return null
        return mapOf("meals" to meals.apiKey)
    }

    override fun createItemView(item: Meals): View {
        return MealsView(requireContext()).apply { setData(item) }
    }

    /**
     * Unlike the other screens here, this one also supplies a hint string resource alongside the
     * title.
     */
    override fun getHintResId(): Int? {
        return R.string.meals_screen_sub_title
    }

    override fun getTitleResId(): Int? {
        return R.string.meals_screen_title
    }

    override fun getSelectedItem(): Meals? {
        return userDataViewModel.userState.value.meals
    }

    override fun onItemSelected(item: Meals) {
        userDataViewModel.apply {
            setUser(userState.value.copy(meals = item))
        }
    }

}
