/*
 * Shows a checkbox list of every health condition and stores the chosen ones before moving to the
 * next onboarding screen. Each click replaces the list held in selectedConditionsFlow, and
 * uiStateFlow maps every new list into a UiState. The composable collects that UiState to mark
 * checked items, to enable the submit button and to show the disclaimer.
 */
package com.elnotor.ui.onboarding.health_conditions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition
import com.elnotor.ui.base.compose.onboarding.OnBoardingPageBaseContent
import com.elnotor.ui.base.compose.onboarding.OnBoardingPageDisclaimer
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class HeathConditionsFragment : Hilt_HeathConditionsFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val selectedConditionsFlow = MutableStateFlow<List<HealthCondition>>(emptyList())
    private val uiStateFlow = selectedConditionsFlow.map {
        // Submit is enabled only when at least one condition is picked. The disclaimer flag is
        // read from the current screen config each time the selection changes, and it is false
        // when there is no screen data or no config.
        UiState(it, it.isNotEmpty(), currentScreenData?.screenConfig?.showDisclaimer == true)
    }

    @Composable
    override fun ScreenContent() {
        // UiState.default is used until the mapped flow emits. It has nothing selected, submit off
        // and no disclaimer.
        val uiState by uiStateFlow.collectAsState(UiState.default)
        MbTheme {
            // On submit, the API keys of the selection go out with the continue event, the list is
            // copied into the user state, and only then does the screen advance.
            OnBoardingPageBaseContent(
                title = stringResource(R.string.health_condition_title).uppercase(),
                items = HealthCondition.entries,
                selectedItems = uiState.selectedItems,
                obOptionUiContentProvider = HealthCondition.getDefaultObOptionUiContentProvider(),
                onItemClicked = { item ->
                    val currentList = selectedConditionsFlow.value
                    if (currentList.contains(item)) {
                        // A new list is built because a StateFlow drops a value equal to its
                        // current one, so changing the held list in place would not emit.
                        selectedConditionsFlow.value = currentList.toMutableList().apply {
                            remove(item)
                        }
                    } else {
                        // None is exclusive: picking it replaces any other choices, e.g. [A, B]
                        // becomes [None].
                        selectedConditionsFlow.value = if (item == HealthCondition.None) {
                            listOf(HealthCondition.None)
                        } else {
                            currentList.toMutableList().apply {
                                add(item)
                                // Picking any other condition drops None, e.g. [None] plus A
                                // becomes [A].
                                if (currentList.contains(HealthCondition.None)) {
                                    remove(HealthCondition.None)
                                }
                            }
                        }
                    }
                },
                onSubmitClicked = {
                    val condition = selectedConditionsFlow.value.map { it.apiKey }
                    analyticsTracker.trackContinueClick(
                        screenId = "ob_health_conditions",
                        params = mapOf("health_feedback" to condition),
                    )
                    userDataViewModel.setUser(
                        userDataViewModel.userState.value.copy(
                            heathConditions = selectedConditionsFlow.value
                        )
                    )
                    moveToNextScreen()

                },
                enabled = uiState.isSubmitEnable,
                type = SelectionType.CHECKBOX,
                disclaimer = if (uiState.showDisclaimer) {
                    {
                        OnBoardingPageDisclaimer(text = stringResource(id = R.string.health_condition_disclaimer), modifier = Modifier)
                    }
                } else null
            )
            BackPressHandler()
            // Keyed on Unit, so the load event is sent once each time this enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                analyticsTracker.setUserProperties(mapOf())
                analyticsTracker.sendEvent(
                    event = "ob_health_conditions__screen__load",
                    params = null
                )
            }
        }
    }
}
