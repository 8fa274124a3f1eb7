/*
 * Shows the policy consent screen in a Compose-based fragment and records what the user does
 * there. It takes the design variant from the onboarding flow's screen config for POLICY_CONSENT
 * and falls back to a default. It keeps the agreement checkbox state across recreation. It sends
 * each checkbox change to analytics, and the continue action hands off to trackScreenAndMoveNext.
 */
package com.elnotor.ui.onboarding.policy_consent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.elnotor.R
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.PolicyConsentDesignVariant
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class PolicyConsentFragment : Hilt_PolicyConsentFragment() {

    /**
     * Resolved only once, on first access during composition, so the flow's screen data must
     * already be available by then.
     */
    private val designVariant: PolicyConsentDesignVariant by lazy {
        onBoardingViewModel.testaniaFlow.getScreenData(OnBoardingScreen.POLICY_CONSENT)?.screenConfig?.policyConsentDesignVariant
            ?: DEFAULT_DESIGN_VARIANT
    }

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        BackPressHandler()
        // rememberSaveable keeps the checkbox value through configuration changes, and it starts
        // unchecked.
        val termsAgreed = rememberSaveable { mutableStateOf(false) }

        MbTheme {
            // The Unit key means the screen-view event fires once each time this enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit){
                trackScreenView()
            }
            PolicyConsentScreen(
                designVariant = designVariant,
                agreeChecked = termsAgreed.value,
                onContinueClick = { trackScreenAndMoveNext(null) },
                onTermsAgreeStateChange = { isChecked ->
                    termsAgreed.value = isChecked
                    mapOf(PROPERTY_NAME to isChecked).let {
                        // One map feeds both calls, so the user property and the click event
                        // always carry the same value.
                        analyticsTracker.setUserProperties(it)
                        analyticsTracker.sendEvent(EVENT_NAME, it)
                    }
                },
                modifier =  Modifier.statusBarsPadding().padding(top = dimensionResource(R.dimen.toolbar_height))
            )
        }
    }
}

private const val EVENT_NAME = "policy_consent__checkbox_policy_consent__click"
private const val PROPERTY_NAME = "policy_consent"
/**
 * Used when the screen data, its config or its variant is null.
 */
private val DEFAULT_DESIGN_VARIANT = PolicyConsentDesignVariant.AGREE_WITH_IMAGE_V1
