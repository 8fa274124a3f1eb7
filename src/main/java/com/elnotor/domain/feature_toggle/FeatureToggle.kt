package com.elnotor.domain.feature_toggle

/**
 * Features that are switched on or off locally, from the debug menu. The key names the stored
 * switch and is its title in the menu.
 */
enum class FeatureToggle(val key: String) {
    PERSONAL_DETAILS_SCREEN("personal_details_screen_v2"),
}
