/*
 * Renders ServersFor with a servings count, a modifier and the callback that receives
 * MealPlanDetailAction values.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ServersForContent(
    private val servings: Int,
    private val onAction: (MealPlanDetailAction) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // In this call, modifier comes before onAction, which is the reverse of the constructor
        // order.
        ServersFor(servings, modifier, onAction)
    }
}
