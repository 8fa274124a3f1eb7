/*
 * Single-choice onboarding screen over all HappyWeight values that stores the picked one as
 * happyWeight in the shared user state. Each option is rendered as a HappyWeightView.
 * getSelectedItem reads the stored value back as the current choice. onItemSelected saves a tap by
 * copying the user state with the new value. A colour scheme change restyles the continue button,
 * each option row and that row's tv_feeling text.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.feeling_questions.HappyWeight
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class HappyWeightFragment: Hilt_HappyWeightFragment<HappyWeight>(), SingleSelectorController.Callback<HappyWeight> {
    override fun getItems(): List<HappyWeight> {
        return HappyWeight.values().toList()
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        val viewBinding = (binding!! as FragmentBaseSelectorBinding)
        RepaintUtils.repaintButton(viewBinding.btnContinue, scheme)

        for (view in controller.selectGroup.children) {
            RepaintUtils.repaintView(view, scheme)
            // These rows use the feeling-question layout, so their text is looked up by
            // tv_feeling, not tv_title.
            val tvTitle = view.findViewById<TextView>(R.id.tv_feeling)
            RepaintUtils.repaintTextView(tvTitle, scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, String>? {
        // Sends no extra parameter until an option is chosen; after that, the option's apiKey goes
        // under happy_weight.
        val happyWeight = userDataViewModel.userState.value.happyWeight ?: return null
        return mapOf("happy_weight" to happyWeight.apiKey)
    }

    override fun createItemView(item: HappyWeight): View {
        return HappyWeightView(requireContext()).apply { setData(item) }
    }

    override fun getTitleResId(): Int? {
        return R.string.happy_weight_screen_title
    }

    override fun getSelectedItem(): HappyWeight? {
        return userDataViewModel.userState.value.happyWeight
    }

    override fun onItemSelected(item: HappyWeight) {
        userDataViewModel.apply {
            setUser(userState.value.copy(happyWeight = item))
        }
    }
}
