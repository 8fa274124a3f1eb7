/*
 * Describes one settings row: its type, icon drawable, title string and whether it starts a new
 * visual group. The companion holds one predefined instance for each SettingsItemType. Because
 * this is a data class, two items are equal exactly when all four fields match.
 */
package com.elnotor.ui.settings

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

data class SettingsItem(
    val type: SettingsItemType,
    val iconRes: Int,
    @StringRes val titleRes: Int,
    val isNewGroup: Boolean
) {
    /**
     * Only faq sets isNewGroup, so in a list built from these instances it is the only row with
     * the larger gap above it.
     */
    companion object {
        val personalDetails = SettingsItem(SettingsItemType.PERSONAL_DETAILS, R.drawable.ic_personal_data, R.string.settings_personal_details, false)
        val trainingSettings = SettingsItem(SettingsItemType.TRAINING_SETTINGS, R.drawable.ic_training, R.string.settings_training_settings, false)
        val audioSettings = SettingsItem(SettingsItemType.AUDIO, R.drawable.ic_audio, R.string.settings_audio_settings, false)
        /**
         * Uses the same ic_training icon as trainingSettings, so the two rows differ only by type
         * and title.
         */
        val planSettings = SettingsItem(SettingsItemType.PLAN_SETTINGS, R.drawable.ic_training, R.string.settings_plan_settings, false)
        val mealSettings = SettingsItem(SettingsItemType.MEAL_SETTINGS, R.drawable.ic_meal_settings_28, R.string.settings_meal_settings, false)
        val guides = SettingsItem(SettingsItemType.GUIDES, R.drawable.ic_guides, R.string.settings_guides, false)
        /**
         * Its title comes from notification_settings_title rather than a settings_ string.
         */
        val reminders = SettingsItem(SettingsItemType.REMINDERS, R.drawable.ic_reminders, R.string.notification_settings_title, false)
        val faq = SettingsItem(SettingsItemType.FAQ, R.drawable.ic_faq, R.string.settings_faq, true)
        val contactUs = SettingsItem(SettingsItemType.CONTACT_US, R.drawable.ic_contact_us, R.string.settings_contact_us, false)
        val cancelSubscription = SettingsItem(SettingsItemType.CANCEL_SUBSCRIPTION, R.drawable.ic_cancel_subscription, R.string.settings_cancel_subscription, false)
        val subscriptionManagement = SettingsItem(SettingsItemType.SUBSCRIPTION_MANAGEMENT, R.drawable.ic_subscription_management, R.string.settings_subscription_management, false)
        val legal = SettingsItem(SettingsItemType.LEGAL, R.drawable.ic_legal, R.string.settings_legal, false)
        val termsOfUse = SettingsItem(SettingsItemType.TERMS_OF_USE, R.drawable.ic_terms_of_use, R.string.common_terms_of_use, false)
        val privacyPolicy = SettingsItem(SettingsItemType.PRIVACY_POLICY, R.drawable.ic_privacy_policy, R.string.common_privacy_policy, false)
        val subscriptionTerms = SettingsItem(SettingsItemType.SUBSCRIPTION_TERMS, R.drawable.ic_subscription_terms, R.string.common_subscription_terms, false)
        /**
         * Uses the same icon as subscriptionTerms but has its own type and title.
         */
        val refundPolicy = SettingsItem(SettingsItemType.REFUND_POLICY, R.drawable.ic_subscription_terms, R.string.common_refund_policy, false)
    }
}
