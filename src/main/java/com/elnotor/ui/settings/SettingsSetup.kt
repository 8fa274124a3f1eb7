/*
 * Bundles three Boolean flags into one value that compares by content.
 */
package com.elnotor.ui.settings

data class SettingsSetup(
    val showFaq: Boolean,
    val showPlanSettings: Boolean,
    val showMealPlan: Boolean
)
