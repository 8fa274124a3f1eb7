/*
 * Lists the start screen variants, each identified by a string key.
 */
package com.elnotor.domain.model.onboarding.start

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class StartScreenVariant(override val key: String) : EnumWithKey {
    V1("V1"),
    V2("V2"),
}
