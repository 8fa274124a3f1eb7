/*
 * Draws the active onboarding checklist: a header with the uppercase title and a completed/total
 * counter, a progress bar, and four checklist rows. The component keeps the UI state and event
 * callback it is given at construction and reads them each time it is invoked. Each row's click
 * handler is a small action object that turns a tap into the matching ObChecklistUiEvent through
 * the same callback. Because invoke reads theme values and string resources, it must be called
 * from within composition.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiEvent
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

internal class ActiveChecklistContentLambda(
    private val state: ObChecklistUiState,
    private val onEvent: (ObChecklistUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
            ) {
                // weight(1f) gives the title all the width the counter leaves free, so the counter
                // stays pinned to the right end of the row.
                Text(
                    text = stringResource(R.string.ob_checklist_title).uppercase(),
                    modifier = Modifier.weight(1f),
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.55.sp,
                )
                // Shows completed steps over the total, so 2 of 4 steps renders as "2/4"; both
                // counts come straight from state with no checks.
                Text(
                    text = "${state.countOfCompletedSteps}/${state.stepsCount}",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .background(MaterialTheme.colors.f(), MaterialTheme.shapes.medium)
                        .padding(horizontal = 6.dp)
                )
            }
            Spacer(Modifier.height(8.dp))
            // state.progress is read as a fraction, for example 0.5f for half done; the track
            // colour needs the theme's extraColors to be ExtraColorsMb, or the cast throws.
            LinearProgressIndicator(
                progress = state.progress,
                backgroundColor = (MaterialTheme.colors.extraColors as ExtraColorsMb).progressBackground,
                strokeCap = StrokeCap.Round,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(16.dp))

            // The survey row is highlighted unconditionally and gets a shared top-level handler
            // instead of a remembered action.
            ChecklistElement(
                emojiRes = R.string.emoji_ob_checklist_complete_survey,
                textRes = R.string.ob_checklist_item_complete_the_survey,
                highlighted = true,
                onClick = ActiveChecklistSurveyAction
            )

            // remember keyed on onEvent keeps one action instance across recompositions and builds
            // a new one only when the callback changes; the two rows below follow the same
            // pattern.
            ChecklistElement(
                emojiRes = R.string.emoji_ob_checklist_complete_first_workout,
                textRes = R.string.ob_checklist_item_complete_first_workout,
                highlighted = state.isFirstWorkoutCompleted,
                onClick = remember(onEvent) { ActiveChecklistCompleteWorkoutAction(onEvent) }
            )

            ChecklistElement(
                emojiRes = R.string.emoji_ob_checklist_set_goal,
                textRes = R.string.ob_checklist_item_set_goal,
                highlighted = state.isWeeklyGoalSet,
                onClick = remember(onEvent) { ActiveChecklistSetGoalAction(onEvent) }
            )

            ChecklistElement(
                emojiRes = R.string.emoji_ob_checklist_set_equips,
                textRes = R.string.ob_checklist_item_setup_equips,
                highlighted = state.isEquipsSet,
                onClick = remember(onEvent) { ActiveChecklistSetEquipmentAction(onEvent) }
            )
        }
    }
}
