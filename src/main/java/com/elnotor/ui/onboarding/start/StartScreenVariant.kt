/*
 * Two start screen variants, each with a key string equal to its name.
 */
package com.elnotor.ui.onboarding.start

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class StartScreenVariant(
    override val key: String
) : EnumWithKey {

    V1("V1"),
    V2("V2");
}
