/*
 * One restrictions-list row: a nullable HealthRestriction with selected, enabled and nothing-row
 * flags.
 */
package com.elnotor.ui.restrictions

import com.elnotor.domain.model.enums.HealthRestriction

data class RestrictionItem(
    val restriction: HealthRestriction?,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isNothingItem: Boolean
)
