/*
 * Single-choice onboarding screen over all SleepTime values that stores the pick as sleepTime in
 * the shared user state. Options are SleepTimeView rows. getSelectedItem returns the stored value
 * as the current choice, and onItemSelected replaces it by copying the user state. A colour scheme
 * change repaints the continue button, every row and the row's tv_feeling text.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.feeling_questions.SleepTime
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class SleepTimeFragment : Hilt_SleepTimeFragment<SleepTime>(), SingleSelectorController.Callback<SleepTime> {
    override fun getItems(): List<SleepTime> {
        return SleepTime.values().toList()
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        val viewBinding = (binding!! as FragmentBaseSelectorBinding)
        RepaintUtils.repaintButton(viewBinding.btnContinue, scheme)

        // Only rows already in the selection group are repainted, so rows added later keep the
        // style they were created with.
        for (view in controller.selectGroup.children) {
            RepaintUtils.repaintView(view, scheme)
            val tvTitle = view.findViewById<TextView>(R.id.tv_feeling)
            RepaintUtils.repaintTextView(tvTitle, scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, String>? {
        // Returns null until a sleep time is chosen; otherwise it maps sleep_time to the option's
        // apiKey.
        val sleepTime = userDataViewModel.userState.value.sleepTime ?: return null
        return mapOf("sleep_time" to sleepTime.apiKey)
    }

    override fun createItemView(item: SleepTime): View {
        return SleepTimeView(requireContext()).apply { setData(item) }
    }

    override fun getTitleResId(): Int? {
        return R.string.sleep_time_screen_title
    }

    override fun getSelectedItem(): SleepTime? {
        return userDataViewModel.userState.value.sleepTime
    }

    /**
     * copy changes only sleepTime and leaves every other user field as it was.
     */
    override fun onItemSelected(item: SleepTime) {
        userDataViewModel.apply {
            setUser(userState.value.copy(sleepTime = item))
        }
    }
}
