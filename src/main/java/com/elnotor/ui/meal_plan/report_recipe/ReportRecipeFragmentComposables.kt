/*
 * Composable lambdas for the report-recipe screen: a top bar, and a screen that renders Content
 * from the fixed four-reason sample state. The screen passes lambdas that ignore their input, so
 * nothing it calls can change the state that is shown.
 */
package com.elnotor.ui.meal_plan.report_recipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.titleAppBar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The cast requires the current LocalExtraColors value to be an ExtraColorsMb; any other
 * implementation throws ClassCastException when this composes.
 */
val reportRecipeTopBar: @Composable () -> Unit = {
    titleAppBar(
        title = stringResource(R.string.report_recipe_title),
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).appBarBackground,
        iconRes = R.drawable.ic_close_white_small,
    )
}

/**
 * A getter, so every read builds a new state. It has four sample reasons, and id 1 is listed in
 * selectedReasonIds.
 */
private val mockState
    get() = ReportRecipeState(
        reasons = listOf(
            ReportRecipeReason(
                id = 1,
                text = "Reason 1"
            ),
            ReportRecipeReason(
                id = 2,
                text = "Reason 2"
            ),
            ReportRecipeReason(
                id = 3,
                text = "Reason 3"
            ),
            ReportRecipeReason(
                id = 4,
                text = "Reason 4"
            )
        ),
        selectedReasonIds = setOf(1),
        state = ReportRecipeState.State.LOADED,
        message = null
    )

/**
 * Each composition reads mockState again, and both lambdas passed here do nothing, so reason id 1
 * stays the only selected one.
 */
val reportRecipeScreen: @Composable () -> Unit = {
    Content(
        mockState,
        { _: ReportRecipeReason -> },
        Modifier,
        {},
    )
}
