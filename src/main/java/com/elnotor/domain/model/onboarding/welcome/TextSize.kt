/*
 * Fixes three text sizes in sp, from 12 for SMALL to 20 for BIG.
 */
package com.elnotor.domain.model.onboarding.welcome

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

enum class TextSize(val value: TextUnit) {
    SMALL(12.sp), MEDIUM(15.sp), BIG(20.sp)
}
