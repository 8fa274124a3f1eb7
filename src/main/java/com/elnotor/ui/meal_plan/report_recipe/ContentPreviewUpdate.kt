/*
 * Renders the report-recipe Content inside MbTheme for the Compose preview pane. It uses three
 * hard-coded reasons with the first two preselected and the state marked LOADED, so both checkbox
 * variants show at once.
 */
package com.elnotor.ui.meal_plan.report_recipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason
import com.elnotor.ui.base.compose.theme.MbTheme

@Preview(showBackground = false)
@Composable
private fun ContentPreview() {
    MbTheme {

        val reasons = listOf(
            ReportRecipeReason(
                id = 1,
                text = "I didn't like it"
            ),
            ReportRecipeReason(
                id = 2,
                text = "Missing ingredients for it"
            ),
            ReportRecipeReason(
                id = 3,
                text = "It doesn't correspond to my goal"
            )
        )

        // take(2) selects ids 1 and 2 and leaves id 3 unchecked. Because the set is not empty, the
        // last argument passed to SubmitButton is true.
        val state = ReportRecipeState(
            reasons = reasons,
            selectedReasonIds = reasons.take(2).map { it.id }.toSet(),
            state = ReportRecipeState.State.LOADED,
            message = null
        )

        Content(
            state = state,
            onReasonClick = {},
            modifier = Modifier,
            onSend = {}
        )
    }
}
