/*
 * Lists the remote-config feature flags the app knows about, each with its remote key, a default
 * string value and whether it is sent to analytics. The key is exposed through EnumWithKey.
 * Default values here are either v1 or v2.
 */
package com.elnotor.data.remote_config.model

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * sendToAnalytics is false for only three entries: REMIND_NEXT_WORKOUTS, MUSIC_IN_PLAYER and
 * WORKOUT_SUMMARY.
 */
enum class FeatureFlag(override val key: String, val defaultValue: String, val sendToAnalytics: Boolean) : EnumWithKey {
    ANNOUNCE_EXERCISES("flag_announce_exercises", "v2", true),
    REMIND_NEXT_WORKOUTS("flag_remind_next_workout", "v2", false),
    MUSIC_IN_PLAYER("flag_music_in_player", "v2", false),
    WORKOUT_SUMMARY("flag_workout_summary", "v2", false),
    /**
     * Keys are used exactly as written, and this one does not carry the flag_ prefix.
     */
    SHOW_FAQ("show_faq_section", "v1", true),
    REMINDER_NOTIFICATIONS("flag_reminder_notifications", "v1", true),
    REASONS_ABANDON("flag_reasons_abandon", "v1", true),
    RECOVERY("flag_recovery", "v1", true),
    PLAN_SETTINGS("flag_plan_settings", "v1", true),
    CHANGE_WORKOUT("flag_change_workout", "v2", true),
    LEGAL_POPUP("flag_legal_popup", "v1", true),
    PROGRESS_BAR("flag_progress_bar", "v1", true),
    EQUIPMENT_DETAILS("flag_equipment_details", "v1", true),
    CHALLENGES("flag_challenges", "v1", true),
    COMMITMENT_BUTTON("flag_commitment_button", "v1", true),
    OB_CHECKLIST("flag_app_ob_checklist", "v1", true),
    UPDATED_PREVIEW("flag_updated_preview", "v2", true),
    STREAK("flag_streak", "v1", true),
    GYM_PLAYER("flag_gym_workout_player", "v1", true),
    WORKOUT_FEEDBACK("flag_workout_feedback", "v1", true),
    AI_PICTURES("flag_ai_pictures", "v1", true),
    FLAG_FADING_REMINDERS("flag_fading_reminders", "v2", true)
}
