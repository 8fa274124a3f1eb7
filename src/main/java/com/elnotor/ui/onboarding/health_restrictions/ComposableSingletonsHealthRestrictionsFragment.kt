/*
 * Holds the health restrictions disclaimer as a stored composable lambda. It renders the localized
 * disclaimer text through OnBoardingPageDisclaimer with a default Modifier.
 */
package com.elnotor.ui.onboarding.health_restrictions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.onboarding.OnBoardingPageDisclaimer
import elnotor.workout.home.gym.abs.loseweight.R

val healthRestrictionsDisclaimer: @Composable () -> Unit = {
    OnBoardingPageDisclaimer(stringResource(R.string.health_restrictions_onboarding_disclaimer), Modifier)
}
