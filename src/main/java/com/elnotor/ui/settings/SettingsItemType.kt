/*
 * Lists the kinds of settings rows. Each constant has exactly one predefined SettingsItem in that
 * class's companion.
 */
package com.elnotor.ui.settings

enum class SettingsItemType {
    PERSONAL_DETAILS,
    TRAINING_SETTINGS,
    AUDIO,
    PLAN_SETTINGS,
    MEAL_SETTINGS,
    GUIDES,
    REMINDERS,
    FAQ,
    CONTACT_US,
    CANCEL_SUBSCRIPTION,
    SUBSCRIPTION_MANAGEMENT,
    LEGAL,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    SUBSCRIPTION_TERMS,
    REFUND_POLICY
}
