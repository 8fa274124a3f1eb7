/*
 * Pairs a possibly null health restriction with its selected and enabled flags.
 */
package com.elnotor.ui.restrictions.model

import com.elnotor.domain.model.enums.HealthRestriction

data class RestrictionItem(
    val restriction: HealthRestriction?,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
