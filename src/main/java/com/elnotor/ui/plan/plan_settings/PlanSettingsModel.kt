/*
 * Pairs a settings entry with its display value string, hashing and comparing both fields, so
 * model lists compare by content.
 */
package com.elnotor.ui.plan.plan_settings

class PlanSettingsModel(
    val item: PlanSettingsItem,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanSettingsModel) return false

        if (item != other.item) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = "PlanSettingsModel(item=$item, value=$value)"
}
