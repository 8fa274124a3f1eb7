/*
 * Shows the onboarding screen where the user picks any number of health issues. createItemView
 * turns each entry of getItems into a row. onItemsSelected receives selection changes, keeps NONE
 * from coexisting with other issues, and then caches the resulting selection. That cached list
 * feeds the analytics parameters. A colour scheme change repaints the continue button and each
 * row's background and title.
 */
package com.elnotor.ui.onboarding.health_issues

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.iterator
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.toViewId
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

@AndroidEntryPoint
class HealthIssuesFragment : Hilt_HealthIssuesFragment<HealthIssue>(),
    MultiSelectorController.Callback<HealthIssue> {
    override fun getTitleResId() = R.string.health_issues_title

    /**
     * Holds the selection as of the previous callback. onItemsSelected compares it with the
     * incoming items to tell whether NONE was just picked or was already picked.
     */
    private var selectedIssues = listOf<HealthIssue>()

    // "None" excludes the other issues: picking it clears them, picking another issue clears it.
    override fun onItemsSelected(items: ArrayList<HealthIssue>) {
        val healthIssueNoneViewId = HealthIssue.NONE.toViewId()

        val healthIssueNoneNotSelectedPreviously = HealthIssue.NONE !in selectedIssues
        val healthIssueNoneSelectedNow = HealthIssue.NONE in items

        // For example, going from [DIABETES] to [DIABETES, NONE] gives true, so every row except
        // NONE is unselected.
        val shouldSelectNone = healthIssueNoneNotSelectedPreviously && healthIssueNoneSelectedNow

        if (shouldSelectNone) {
            for (healthIssueView in controller.selectGroup) {
                healthIssueView.isSelected = healthIssueView.id == healthIssueNoneViewId
            }
        }

        val healthIssueNoneSelectedPreviously = HealthIssue.NONE in selectedIssues
        // In the check below NONE is already in items, so more than one item means some other
        // issue is also picked.
        val areOtherItemsSelected = items.size > 1

        val shouldDeselectNone = healthIssueNoneSelectedPreviously && HealthIssue.NONE in items && areOtherItemsSelected

        if (shouldDeselectNone) {
            controller.selectGroup.children
                .firstOrNull { it.id == healthIssueNoneViewId }
                ?.isSelected = false
        }

        // This assignment comes last so that both checks above compare against the selection from
        // the previous call.
        @Suppress("UNCHECKED_CAST")
        selectedIssues = (controller as MultiSelectorController<*>).selectedItems as List<HealthIssue>
    }

    override fun createItemView(item: HealthIssue): View {
        return HealthIssueView(requireContext()).apply { setData(item) }
    }

    override fun getPreselectedItems(): List<HealthIssue> = emptyList()

    override fun getItems(): List<HealthIssue> = listOf(
        HealthIssue.BLOOD_PRESSURE,
        HealthIssue.HEART_DISEASE,
        HealthIssue.DIABETES,
        HealthIssue.WEAKNESS,
        HealthIssue.BACK_PAIN,
        HealthIssue.NONE,
    )

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton((binding as FragmentBaseSelectorBinding).btnContinue, scheme)
        for (view in controller.selectGroup) {
            RepaintUtils.repaintSelectable(view, scheme)
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.txt_health_issue_title), scheme)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Any> {
        // Reports the apiKey values rather than enum names, for example ["diabetes",
        // "neck_back_pain"].
        return mapOf("health_issues" to selectedIssues.map { it.apiKey })
    }
}
