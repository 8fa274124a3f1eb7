/*
 * Groups plan settings entries under a string-resource title, with value equality over the title
 * id and the list.
 */
package com.elnotor.ui.plan.plan_settings

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

class PlanSettingsGroup(
    val titleResId: Int,
    settings: PersistentList<PlanSettingsModel>
) {
    /**
     * Requires a PersistentList but exposes it only as ImmutableList. equals and hashCode delegate
     * to the list, which compares elements through PlanSettingsModel.equals.
     */
    val settings: ImmutableList<PlanSettingsModel> = settings

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanSettingsGroup) return false

        if (titleResId != other.titleResId) return false
        if (settings != other.settings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleResId.hashCode()
        result = 31 * result + settings.hashCode()
        return result
    }

    override fun toString() = "PlanSettingsGroup(titleResId=$titleResId, settings=$settings)"
}
