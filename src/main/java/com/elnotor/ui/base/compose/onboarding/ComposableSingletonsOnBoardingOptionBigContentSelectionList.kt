package com.elnotor.ui.base.compose.onboarding

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition

/**
 * Renders every HealthCondition entry with HeartDisease preselected, using the default content
 * mapper.
 */
internal val optionBigContentSelectionLambda: @Composable() () -> Unit = {
    val entries = HealthCondition.entries

    OnBoardingOptionBigContentSingleSelectionList(
        entries = entries,
        initiallySelectedEntry = HealthCondition.HeartDisease,
        mapper = HealthCondition.getDefaultObOptionUiContentProvider()
    )

}
