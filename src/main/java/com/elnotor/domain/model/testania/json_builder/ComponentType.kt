/*
 * Lists the component types, from vertical spacing to controls, each identified by a camelCase
 * string key.
 */
package com.elnotor.domain.model.testania.json_builder

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ComponentType(override val key: String) : EnumWithKey {
    VERTICAL_SPACING("verticalSpacing"),
    TITLE("title"),
    SUBTITLE("subtitle"),
    HEADER("header"),
    CONTROLS("controls"),
}
