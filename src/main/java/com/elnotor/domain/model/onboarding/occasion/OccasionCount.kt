/*
 * Two EnumWithKey values, VAR_11 and VAR_8, each exposing a string key.
 */
package com.elnotor.domain.model.onboarding.occasion

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class OccasionCount(override val key: String) : EnumWithKey {
    VAR_11(key = "var11"),
    VAR_8(key = "var8")
}
