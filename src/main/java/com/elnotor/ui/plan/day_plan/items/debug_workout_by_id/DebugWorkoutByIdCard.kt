/*
 * Renders a day-plan card where the user types a workout id and starts that workout, driven by a
 * Hilt-provided view model. The stateful entry composable collects the view model's state and
 * one-shot effects, then passes the state and an event callback to a stateless content composable.
 * Typed text and button clicks flow back as UiEvent values into handleEvent. A ShowWorkoutById
 * effect is forwarded to onStartWorkout, and ShowErrorToast shows a toast.
 */
package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.BaseDayPlanCard
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiState
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.compose.withSemiBold
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun DebugWorkoutByIdCard(
    onStartWorkout: (Int) -> Unit,
    modifier: Modifier,
) {
    // The content casts LocalExtraColors.current to ExtraColorsMb, so it is wrapped in MbTheme
    // here and in the preview.
    MbTheme {
        val context = LocalContext.current
        // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the typed id
        // and visibility survive recomposition.
        val viewModel: DebugWorkoutByIdViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, so effect collection starts once when the card enters composition and is
        // cancelled when it leaves, rather than restarting on each recomposition.
        LaunchedEffect(Unit) {
            launch {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is UiEffect.ShowWorkoutById -> onStartWorkout(effect.workoutId)
                        // Uses the context captured from LocalContext when this composable ran.
                        UiEffect.ShowErrorToast -> ToastUtils.showToast(context, R.string.workout_by_id_error)
                    }
                }
            }
        }

        DebugWorkoutByIdCardContent(
            state = state,
            onEvent = viewModel::handleEvent,
            modifier = modifier.fillMaxWidth()
        )
    }
}

@Composable
fun DebugWorkoutByIdCardContent(
    state: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    // When state.visible is false the card animates out and takes no layout space. The horizontal
    // padding sits on the outer modifier, so it disappears along with the card.
    AnimatedVisibility(
        visible = state.visible,
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        BaseDayPlanCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.workout_by_id_title),
                        modifier = Modifier.weight(1f),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.h5.withSemiBold()
                    )

                    // The field is controlled: it always shows state.workoutId, so typed text
                    // appears only after the view model handles OnIdChange and emits a new state.
                    // KeyboardType.Number only picks the keyboard and does not filter pasted
                    // input.
                    TextField(
                        value = state.workoutId,
                        onValueChange = { onEvent(UiEvent.OnIdChange(it)) },
                        modifier = Modifier.width(150.dp),
                        textStyle = MaterialTheme.typography.body1,
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundSecondary,
                            cursorColor = (LocalExtraColors.current as ExtraColorsMb).accent,
                            focusedIndicatorColor = (LocalExtraColors.current as ExtraColorsMb).accent,
                            unfocusedIndicatorColor = (LocalExtraColors.current as ExtraColorsMb).accent
                        )
                    )
                }

                SmallButton(
                    text = stringResource(id = R.string.workout_start_workout).uppercase(),
                    onClick = { onEvent(UiEvent.OnStartClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MbTheme {
        // Calls the stateless content directly, so the preview needs no view model or Hilt graph.
        DebugWorkoutByIdCardContent(
            state = UiState(visible = true, workoutId = ""),
            onEvent = {},
            modifier = Modifier
        )
    }
}
