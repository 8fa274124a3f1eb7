/*
 * Lists control layouts, which are buttons that are plain or carry a subtitle, icon or image, each
 * keyed by a camelCase string.
 */
package com.elnotor.domain.model.testania.json_builder

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ControlType(override val key: String) : EnumWithKey {
    PLAIN_BUTTONS("plainButtons"),
    BUTTONS_WITH_SUBTITLE("buttonsWithSubtitle"),
    BUTTONS_WITH_ICON("buttonsWithIcon"),
    /**
     * The key starts with "ticked", so matching by key differs from the constant name.
     */
    TICKER_BUTTONS_WITH_ICON("tickedButtonsWithIcon"),
    BUTTONS_WITH_IMAGE("buttonsWithImage"),
    SMALL_BUTTONS_WITH_IMAGE("smallButtonsWithImage"),
    TICKER_BUTTONS_WITH_IMAGE("tickedButtonsWithImage"),
    NONE(""),
}
