/*
 * Onboarding screen that offers every Activity value as a single choice and keeps the chosen one
 * as dislikedActivity in the shared user state. The overrides supply the option list, one
 * ActivityItemView per option and the stored choice. onItemSelected saves a tap by passing a
 * modified copy of userState to setUser. onColorSchemeChanged restyles the continue button and
 * every row in the selection group. getExtraAnalyticsParams reports the saved choice by its
 * apiKey.
 */
package com.elnotor.ui.onboarding.disliked_activities

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.onboarding.disliked_activities.Activity
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class DislikedActivitiesFragment : Hilt_DislikedActivitiesFragment<Activity>(), SingleSelectorController.Callback<Activity> {
    val titleRes: Int = R.string.disliked_activities_title

    /**
     * Options appear in enum declaration order, and the list is built once per fragment instance.
     */
    val activities = Activity.values().toList()

    override fun getItems(): List<Activity> = activities

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        // The force-unwrap and cast throw unless the view binding exists and is a
        // FragmentBaseSelectorBinding, so this may only run while the view is alive.
        val viewBinding = (binding!! as FragmentBaseSelectorBinding)
        RepaintUtils.repaintButton(viewBinding.btnContinue, scheme)

        for (view in controller.selectGroup.children) {
            RepaintUtils.repaintView(view, scheme)
            // Each row's text is found by the tv_title id, so every child of the selection group
            // must contain a TextView with that id.
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            RepaintUtils.repaintTextView(tvTitle, scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, String>? {
        // Returns null, meaning no extra parameter, when nothing is chosen yet or when the chosen
        // activity's apiKey is null.
        val activity = userDataViewModel.userState.value?.dislikedActivity ?: return null
        return mapOf("disliked_activities" to (activity.apiKey ?: return null))
    }

    override fun createItemView(item: Activity): View {
        return ActivityItemView(requireContext()).apply { setData(item) }
    }

    override fun getTitleResId(): Int? {
        return titleRes
    }

    override fun getSelectedItem(): Activity? {
        return userDataViewModel.userState.value?.dislikedActivity
    }

    override fun onItemSelected(item: Activity) {
        // copy keeps every other user field unchanged and replaces only dislikedActivity.
        userDataViewModel.apply {
            setUser(
                userState.value.copy(
                    dislikedActivity = item
                )
            )
        }
    }
}
