/*
 * Two variants, each exposing its string key through EnumWithKey.
 */
package com.elnotor.ui.onboarding.occasion

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class OccasionCount(
    override val key: String,
) : EnumWithKey {
    VAR_11("var11"),
    VAR_8("var8")
}
