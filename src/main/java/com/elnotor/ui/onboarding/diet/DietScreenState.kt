/*
 * Holds the diets offered on the diet screen and the diets currently selected.
 */
package com.elnotor.ui.onboarding.diet

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.onboarding.diet.Diet

@Immutable
data class DietScreenState(
    val items: List<Diet>,
    val selectedItems: List<Diet>
)
