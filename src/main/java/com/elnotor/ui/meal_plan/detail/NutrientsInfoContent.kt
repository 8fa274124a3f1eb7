/*
 * Composable object that passes the screen state, the chosen Units and a modifier to
 * NutrientsInfo.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.Units

class NutrientsInfoContent(
    private val state: MealPlanDetailStateModel,
    private val units: Units,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        NutrientsInfo(state, units, modifier)
    }
}
