/*
 * Renders the top bar title for changing a daily meal, upper-casing the localized string before
 * passing it to titleAppBar.
 */
package com.elnotor.ui.meal_plan.change_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.topbar.titleAppBar
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ChangeDailyMealPlanTitle() {
    titleAppBar(stringResource(id = R.string.meal_plan_change_title).uppercase())
}
