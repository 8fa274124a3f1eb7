/*
 * Shows every ConsistencyLevel as a single-choice onboarding option and keeps the pick on the user
 * held by userDataViewModel. getItems, createItemView and getSelectedItem supply the options,
 * their views and the current choice, all read from that user state. onItemSelected writes back a
 * copy of the user with only consistency changed. A colour scheme change recolours the continue
 * button and each option row.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.model.enums.ConsistencyLevel
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.ui.onboarding.base.SimpleObItemView
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
class ConsistencyLevelFragment : Hilt_ConsistencyLevelFragment<ConsistencyLevel>(),
    SingleSelectorController.Callback<ConsistencyLevel> {

    override fun getTitleResId(): Int? = R.string.ob_consistency_title
    private val itemSize: Int = 48
    override fun getItems(): List<ConsistencyLevel> = ConsistencyLevel.entries

    /**
     * Returns a one-entry map holding the chosen level's key under "consistency" once a level is
     * set, and null rather than an empty map before then.
     */
    override fun getExtraAnalyticsParams(): Map<String, Any?>? =
        userDataViewModel.userState.value.consistency?.let { mapOf("consistency" to it.key) }

    override fun onItemSelected(item: ConsistencyLevel) {
        userDataViewModel.setUser(userDataViewModel.userState.value.copy(consistency = item))
    }

    override fun getSelectedItem(): ConsistencyLevel? {
        return userDataViewModel.userState.value.consistency
    }

    override fun createItemView(item: ConsistencyLevel): View {
        return SimpleObItemView(requireContext()).apply {
            setData(getString(item.titleResId))
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton((binding as FragmentBaseSelectorBinding).btnContinue, scheme)
        // Every child of the select group is treated as an option row, and each must contain a
        // tv_title view or the !! throws.
        val scrollView = controller.selectGroup
        scrollView.children.forEach {
            RepaintUtils.repaintView(it, scheme)
            val title: TextView = it.findViewById<TextView>(R.id.tv_title)!!
            RepaintUtils.repaintTextView(title, scheme)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding becomes 32 dp; the other three sides are passed back with their
        // current values.
        with(controller.selectGroup) {
            val paddingTop = 32.dp.toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }
}
