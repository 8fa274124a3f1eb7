/*
 * Pairs each upgrade-plan popup style with its type string.
 */
package com.elnotor.domain.testania

enum class UpgradePopupType(val type: String) {

    DIALOG("ob_upgrade_plan"),
    BOTTOM("ob_upgrade_plan_bottom");
}
