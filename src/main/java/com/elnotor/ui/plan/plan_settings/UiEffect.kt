/*
 * One-shot navigation commands the plan settings screen receives from its view model.
 */
package com.elnotor.ui.plan.plan_settings

sealed interface UiEffect {
    data class NavigateToEditSettingsScreen(val item: PlanSettingsItem, val isFemale: Boolean) : UiEffect
}
