/*
 * Top bar for the report-recipe message screen, with the same title, close icon and app-bar color
 * as reportRecipeTopBar.
 */
package com.elnotor.ui.meal_plan.report_recipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.titleAppBar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Throws ClassCastException if the provided extra colors are not an ExtraColorsMb.
 */
val reportRecipeMessageTopBar: @Composable () -> Unit = {
    titleAppBar(
        title = stringResource(R.string.report_recipe_title),
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).appBarBackground,
        iconRes = R.drawable.ic_close_white_small,
    )
}
