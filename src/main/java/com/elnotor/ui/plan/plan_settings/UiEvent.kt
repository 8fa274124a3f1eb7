/*
 * User actions the plan settings screen sends to its view model's onEvent.
 */
package com.elnotor.ui.plan.plan_settings

sealed interface UiEvent {
    data class SettingsItemClicked(val item: PlanSettingsItem) : UiEvent
}
