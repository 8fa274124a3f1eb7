/*
 * Runs the health-restrictions onboarding step. Clicks edit a single MutableStateFlow of selected
 * restrictions, and a mapped flow turns each new selection into a UiState that the Compose content
 * collects. The selection rules keep NONE on its own and cap other choices at three. Submitting
 * logs the chosen api keys, copies the list into the shared user state and only then moves to the
 * next screen.
 */
package com.elnotor.ui.onboarding.health_restrictions

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.model.onboarding.health_restriction.HealthRestriction
import com.elnotor.ui.base.compose.onboarding.OnBoardingPageBaseContent
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class HealthRestrictionsFragment : Hilt_HealthRestrictionsFragment() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * This list is the only store of the selection, kept in click order. Each change assigns a new
     * list instead of mutating the old one, so every accepted click emits.
     */
    private val selectedRestrictions = MutableStateFlow<List<HealthRestriction>>(emptyList())

    /**
     * This mapping reruns on every selection change, so the disclaimer flag is read from
     * currentScreenData at that moment rather than stored.
     */
    private val uiState = selectedRestrictions.map { items ->
        val currentSelectionSize = items.size
        UiState(
            selectedItems = items,
            isSubmitEnable = items.isNotEmpty(),
            showDisclaimer = currentScreenData?.screenConfig?.showDisclaimer == true,
            subtitleId = when {
                // With one item, last() is that item, so a lone NONE gets its own subtitle. For
                // example, [NONE] picks the none-selected text and [A] picks subtitle2.
                currentSelectionSize == 1 && items.last() == HealthRestriction.NONE ->
                    R.string.health_restrictions_onboarding_subtitle_none_option_selected

                currentSelectionSize == 1 -> R.string.health_restrictions_subtitle2
                currentSelectionSize == 2 -> R.string.health_restrictions_subtitle1
                // An empty list falls through to the else branch. Sizes above three cannot arrive
                // because onItemClicked stops adding at three.
                currentSelectionSize == 3 -> R.string.health_restrictions_subtitle3
                else -> R.string.health_restrictions_onboarding_subtitle_no_selections
            }
        )
    }

    /**
     * Toggling off comes first: clicking any selected item, NONE included, just removes it. If
     * three non-NONE items are held and a fourth is clicked, no branch matches and the click is
     * ignored.
     */
    private fun onItemClicked(item: HealthRestriction) {
        when {
            item in selectedRestrictions.value ->
                selectedRestrictions.value = selectedRestrictions.value - item

            // NONE replaces any other choices, so [A, B] becomes [NONE].
            item == HealthRestriction.NONE ->
                selectedRestrictions.value = listOf(item)

            // At most three restrictions can be selected; picking one clears NONE
            selectedRestrictions.value.size < 3 -> {
                // This is reached only with fewer than three items. So [NONE] plus A gives [A],
                // and [A, B] plus C gives [A, B, C].
                val cleanList = selectedRestrictions.value.filter { it != HealthRestriction.NONE }
                selectedRestrictions.value = cleanList + item
            }
        }
    }

    private fun onSubmitClicked() {
        analyticsTracker.trackContinueClick(
            "ob_health_restrictions__continue__click", mapOf("health_restrictions" to selectedRestrictions.value.map { it.apiKey })
        )
        // The user state is written before navigating so the next screen sees the restrictions.
        userDataViewModel.setUser(
            userDataViewModel.userState.value.copy(
                healthRestrictions = selectedRestrictions.value,
            )
        )
        moveToNextScreen()
    }

    @Composable
    override fun ScreenContent() = MbTheme {
        // Default is shown until the mapped flow first emits. Its subtitle id differs from the one
        // an empty list maps to.
        val uiState by this@HealthRestrictionsFragment.uiState.collectAsState(UiState.Default)
        val title = stringResource(R.string.health_restrictions_onboarding_title)
            .uppercase(locale = Locale.ROOT)
        val subtitle = stringResource(uiState.subtitleId)
        val restrictionsContentProvider =
            HealthRestriction.createContentProvider(userDataViewModel.isFemale())
        OnBoardingPageBaseContent(
            title = title,
            items = HealthRestriction.entries,
            selectedItems = uiState.selectedItems,
            onItemClicked = ::onItemClicked,
            obOptionUiContentProvider = restrictionsContentProvider,
            disclaimer = if (uiState.showDisclaimer) {
                { Text(text = stringResource(R.string.health_restrictions_disclaimer)) }
            } else {
                null
            },
            onSubmitClicked = ::onSubmitClicked,
            enabled = uiState.isSubmitEnable,
            subtitle = subtitle,
            type = SelectionType.CHECKBOX,
        )
        BackPressHandler()
        // The Unit key runs this once when the content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            analyticsTracker.sendEvent("ob_health_restrictions__screen__load", null)
        }
    }
}
