/*
 * Runs the onboarding gender screen. The chosen options live in a MutableStateFlow, which is
 * mapped into a UiState and collected by the composable to render the option list and the submit
 * button state. Tapping an option rewrites the flow. Submitting does three things in order: it
 * logs the chosen apiKeys, copies the user state with the matching domain Gender into
 * userDataViewModel, and then moves to the next screen. The user update happens before navigation.
 */
package com.elnotor.ui.onboarding.gender

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.elnotor.core_analytics.extensions.trackEvent
import com.elnotor.domain.model.enums.Gender
import com.elnotor.ui.base.compose.onboarding.OnBoardingPageBaseContent
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class GendersFragment : Hilt_GendersFragment() {

    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    private val selectedItemsFlow = MutableStateFlow(emptyList<Genders>())

    /**
     * Rebuilds UiState on every selection change. showDisclaimer is read from currentScreenData
     * only at that moment, so a later change there shows up only after the next selection.
     */
    private val uiStateFlow = selectedItemsFlow
        .map { selectedItems ->
            UiState(
                selectedItems = selectedItems,
                isSubmitEnable = selectedItems.isNotEmpty(),
                showDisclaimer = currentScreenData?.screenConfig?.showDisclaimer ?: false
            )
        }


    @Composable
    override fun ScreenContent() {
        // UiState.EMPTY is used only until the mapped flow delivers its first value, which is the
        // current empty selection.
        val state by uiStateFlow.collectAsState(UiState.EMPTY)
        MbTheme {
            // The Unit key makes the screen view get tracked once when this enters composition,
            // not on each recomposition.
            LaunchedEffect(Unit) { trackScreenView() }
            OnBoardingPageBaseContent(
                title = stringResource(R.string.gender_onboarding_title).uppercase(),
                items = Genders.entries,
                selectedItems = state.selectedItems,
                onItemClicked = { item ->
                    // Single choice: a newly picked item replaces the previous selection
                    if (selectedItemsFlow.value.contains(item).not()) {
                        // The list never holds more than one entry. For example, [MALE] becomes
                        // [FEMALE] on tapping FEMALE, while tapping MALE again leaves [MALE], so a
                        // choice cannot be cleared.
                        selectedItemsFlow.value = listOf(item)
                    }
                },
                obOptionUiContentProvider = Genders.getDefaultObOptionUiContentProvider(),
                onSubmitClicked = {
                    analyticsTracker.trackEvent(
                        "ob_gender__continue__click",
                        mapOf("gender" to selectedItemsFlow.value.map { it.apiKey }),
                    )
                    userDataViewModel.setUser(
                        userDataViewModel.userState.value.copy(
                            gender = when (selectedItemsFlow.value.firstOrNull()) {
                                // NON_BINARY maps to the domain value OTHER. The null branch falls
                                // back to MALE, although submit is passed enabled = false while
                                // nothing is selected.
                                Genders.MALE -> Gender.MALE
                                Genders.FEMALE -> Gender.FEMALE
                                Genders.NON_BINARY -> Gender.OTHER
                                null -> Gender.MALE
                            }
                        )
                    )
                    moveToNextScreen()
                },
                enabled = state.isSubmitEnable,
                type = SelectionType.NONE,
            )
            BackPressHandler()
        }
    }
}
