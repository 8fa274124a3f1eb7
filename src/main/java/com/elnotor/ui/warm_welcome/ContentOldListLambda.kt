/*
 * Fills a LazyList from one ContentOld snapshot: five fixed items, in the order ImageBlock,
 * planParamsBlock, usedEquipmentBlock, PlanOverviewBlock and planStructureBlock, then an optional
 * ChartGain item; none of these items get a modifier.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.lazy.LazyListScope
import com.elnotor.domain.model.enums.UserGoal

class ContentOldListLambda(private val content: UiState.ContentOld): (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            ImageBlock(
                content = content
            )
        }
        listScope.item {
            planParamsBlock(content)
        }
        listScope.item {
            usedEquipmentBlock(
                content = content
            )
        }
        listScope.item {
            PlanOverviewBlock(
                content = content
            )
        }
        listScope.item {
            planStructureBlock(
                content = content
            )
        }
        // The chart is added only when current and target weight differ, so equal weights yield
        // five items instead of six.
        if (content.currentWeight != content.targetWeight) {
            listScope.item {
                // The obese flow forces WEIGHT_LOSS whatever userGoal holds; otherwise the user's
                // own goal selects the chart.
                ChartGain(
                    goal = if (content.isObeseFlow) UserGoal.WEIGHT_LOSS else content.userGoal
                )
            }
        }
    }
}
