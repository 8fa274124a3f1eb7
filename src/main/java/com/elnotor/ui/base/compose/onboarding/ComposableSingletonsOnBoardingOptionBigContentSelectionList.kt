/*
 * Defines a composable lambda that renders the single-selection list with every HealthCondition
 * entry and HeartDisease as the selected item.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition

/**
 * The list gets the default content provider, a plain Modifier and SelectionType.NONE.
 */
internal val optionBigContentSelectionLambda: @Composable() () -> Unit = {
    val entries = HealthCondition.entries

    OnBoardingOptionBigContentSingleSelectionList(
        items = entries,
        selectedItem = HealthCondition.HeartDisease,
        obOptionUiContentProvider = HealthCondition.getDefaultObOptionUiContentProvider(),
        modifier = Modifier,
        selectionType = SelectionType.NONE
    )

}
