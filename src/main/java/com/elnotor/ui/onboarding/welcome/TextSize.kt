/*
 * Three text sizes, each holding a Compose sp value: 12, 15 and 20.
 */
package com.elnotor.ui.onboarding.welcome

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

enum class TextSize(val value: TextUnit) {
    SMALL(value = 12.sp),
    MEDIUM(value = 15.sp),
    BIG(value = 20.sp)
}
