/*
 * Maps the two upgrade popup styles to their type strings.
 */
package com.elnotor.domain.model.testania

enum class UpgradePopupType(val type: String) {
    DIALOG(type = "ob_upgrade_plan"),
    BOTTOM(type = "ob_upgrade_plan_bottom");
}
