/*
 * Shows the health restrictions card for one day of the plan and connects it to a Hilt view model.
 * The date is sent to the view model as an init event. The view model's effect stream is turned
 * into navigation. User events from RestrictionsCardContent go back to handleEvent, and the
 * collected state drives what the card shows.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardEffect
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardEvent
import com.elnotor.ui.restrictions.model.RestrictionsSource
import java.time.LocalDate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.rememberNavController

@Composable
fun RestrictionsCard(
    date: LocalDate,
    modifier: Modifier,
) {
    val viewModel: RestrictionsCardViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val navController = rememberNavController()

    // Keyed on date, so the init event is sent again whenever a different date is passed in; the
    // view model ignores every date except today.
    LaunchedEffect(date) {
        viewModel.handleEvent(RestrictionsCardEvent.OnInit(date))
    }

    // Keyed on Unit, so the effect collector starts once when the card enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effects.collect {
                // Checks that the coroutine is still active before handling each effect, so no
                // navigation starts after the effect is cancelled.
                currentCoroutineContext().ensureActive()
                // Only the navigation effect is acted on; any other effect is dropped here.
                if (it == RestrictionsCardEffect.NavigateToHealthRestrictions) {
                    // Passes RestrictionsSource.DAY_PLAN under the "arg_source" key to the
                    // restrictions destination.
                    val direction = bundleOf(
                        "arg_source" to RestrictionsSource.DAY_PLAN
                    )
                    navController.navigate(
                        resId = R.id.action_global_to_restrictions,
                        args = direction
                    )
                }
            }
        }
    }

    // Horizontal padding of 16 dp is added on top of the caller's modifier.
    RestrictionsCardContent(
        state = state,
        modifier = modifier.padding(horizontal = 16.dp),
        onEvent = viewModel::handleEvent
    )
}
