/*
 * Pairs one control option with whether it is currently selected.
 */
package com.elnotor.ui.onboarding.generic.model

import com.elnotor.domain.model.testania.json_builder.ControlOption

data class ControlOptionItem(
    val option: ControlOption,
    val isSelected: Boolean,
)
