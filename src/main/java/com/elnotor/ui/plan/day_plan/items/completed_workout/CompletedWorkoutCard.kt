/*
 * Draws the day-plan card for a finished workout. CompletedWorkoutCard gets a view model for the
 * given recommendation, turns its state flow into the UI state and collects its effects. The
 * drawing is handed to a private content composable that holds no state of its own. Taps travel to
 * the view model as UiEvent.OnClick, and each OpenWorkout effect that comes back is forwarded to
 * the caller's onClick. The colour and typography casts in the content expect MbTheme to supply
 * ExtraColorsMb and ExtraTypographyMb.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.BaseDayPlanCard
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.OpenCompletedWorkoutData
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiState
import com.elnotor.util.extention.compose.withBold
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun CompletedWorkoutCard(
    onClick: (OpenCompletedWorkoutData) -> Unit,
    completedWorkout: CompletedWorkoutRecommendation,
    modifier: Modifier
) = MbTheme {
    // The view model is obtained for this specific recommendation, so the state and effects below
    // both come from the same instance.
    val screenViewModel = CompletedWorkoutCardViewModel.inject(completedWorkout)
    // collectAsState recomposes the card each time the view model's state flow emits a new
    // UiState.
    val uiState by screenViewModel.state.collectAsState()
    // Keyed on the view model, so effects are collected from the current one while the card stays
    // in composition and the collection stops when it leaves. Each OpenWorkout effect is passed on to onClick.
    LaunchedEffect(screenViewModel) {
        // The inner launch is a child of the effect's scope, so it is cancelled together with the
        // effect.
        launch {
            screenViewModel.effects.collect { effect ->
                when (effect) {
                    is UiEffect.OpenWorkout -> onClick(effect.dataToOpen)
                }
            }
        }
    }
    // Passing handleEvent as the event sink keeps the content free of view-model references. Every
    // user action becomes a UiEvent.
    CompletedWorkoutCardContent(
        state = uiState,
        onClick = screenViewModel::handleEvent,
        modifier = modifier
            .fillMaxWidth()
    )
}

@Composable
private fun CompletedWorkoutCardContent(
    state: UiState,
    onClick: (UiEvent) -> Unit,
    modifier: Modifier
) {
    // Padding is applied before clickable, so the 16dp horizontal margin lies outside the tappable
    // area. Only the card body reacts to taps.
    BaseDayPlanCard(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable {
                onClick(UiEvent.OnClick)
            },
        content = {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .height(IntrinsicSize.Min)
            ) {
                // Weight 1f gives the text column all the row width that the icon box leaves free.
                Column(Modifier.weight(1f)) {

                    // The localized title is upper-cased before display. Names longer than two
                    // lines are cut off with an ellipsis.
                    val workoutName = state.title
                        .getMaybeLocalized()
                        .uppercase()

                    Text(
                        text = workoutName,
                        modifier = Modifier.fillMaxWidth(),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.subtitle1.withBold()
                    )

                    // Each target-area resource id is resolved to its string during composition.
                    // The map lambda is inlined, so calling stringResource inside it is allowed.
                    val targetArea = state.targetAreas
                        .targetAreasResIds
                        .map { stringResource(it) }

                    // The full-body label is passed to formatAreaTitles along with the resolved
                    // area names, and the result is the single text shown under the name.
                    val targetAreas = TargetArea.formatAreaTitles(
                        stringResource(WorkoutBodyPart.FULL_BODY.titleRes),
                        areasStr = targetArea
                    )

                    // The 36dp top gap separates the name from the two secondary lines. Those
                    // lines use the primary text colour at 60% alpha.
                    Text(
                        text = targetAreas,
                        modifier = Modifier.padding(top = 36.dp),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary.copy(alpha = 0.6f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).secondaryText
                    )

                    // The duration in minutes fills the format argument, so a durationMin of 30 is
                    // inserted as 30 into workout_time_minutes.
                    val time = stringResource(
                        id = R.string.workout_time_minutes,
                        state.duration.durationMin
                    )
                    Text(
                        text = time,
                        modifier = Modifier.padding(top = 2.dp),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary.copy(alpha = 0.6f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).secondaryText
                    )
                }
                // fillMaxHeight works here because the Row is sized to its intrinsic minimum
                // height. The box therefore matches the text column's height, letting the icon sit
                // at the bottom of the card.
                Box(Modifier.fillMaxHeight().padding(start = 16.dp)) {
                    // A null content description means accessibility services do not announce the
                    // check icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_big_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.BottomCenter),
                        tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun CompletedWorkoutCardPreview() = MbTheme {
}
