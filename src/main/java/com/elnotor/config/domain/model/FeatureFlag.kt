/*
 * Gives each remote feature flag a string key, through EnumWithKey, and two fallback variant
 * strings, one for female users and one for all others. getDefault returns one of the two by a
 * boolean, so the caller must know which applies before asking for a fallback. Any default left
 * out of an entry's declaration is "v1".
 */
package com.elnotor.config.domain.model

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Keys differ across all entries, so a search by key finds at most one flag; both defaults are
 * private and reachable only through getDefault.
 */
enum class FeatureFlag(
    override val key: String,
    private val defaultValue: String = "v1",
    private val defaultFemaleValue: String = "v1"
) : EnumWithKey {
    TEST_NAME(key = "flag_test_name"),
    WORKOUT_SUMMARY(key = "flag_workout_summary", defaultValue = "v2", defaultFemaleValue = "v3"),
    SHOW_FAQ(key = "show_faq_section"),
    REMINDER_NOTIFICATIONS("flag_reminder_notifications", defaultValue = "v1", defaultFemaleValue = "v2"),
    RECOVERY("flag_recovery", defaultValue = "v3", defaultFemaleValue = "v1"),
    PLAN_SETTINGS("flag_plan_settings", defaultValue = "v2", defaultFemaleValue = "v2"),
    PROGRESS_BAR("flag_progress_bar", defaultValue = "v2", defaultFemaleValue = "v2"),
    CHALLENGES("flag_challenges", defaultValue = "v2", defaultFemaleValue = "v1"),
    OB_CHECKLIST("flag_app_ob_checklist", defaultValue = "v2", defaultFemaleValue = "v1"),
    GYM_PLAYER("flag_gym_workout_player", defaultValue = "v2", defaultFemaleValue = "v1"),
    WORKOUT_FEEDBACK("flag_workout_feedback", defaultValue = "v1", defaultFemaleValue = "v2"),
    AI_PICTURES(key = "flag_ai_pictures"),
    FLAG_FIRST_WORKOUT("flag_first_workout", defaultValue = "v2", defaultFemaleValue = "v2"),
    WORKOUT_CARD("flag_workout_card", defaultValue = "v1", defaultFemaleValue = "v2"),
    /**
     * Only the non-female fallback is set here, so getDefault(false) gives "v3" and
     * getDefault(true) gives "v1".
     */
    UPDATED_PREVIEW("flag_updated_preview", defaultValue = "v3"),
    WARM_WELCOME("flag_warm_welcome", defaultValue = "v1", defaultFemaleValue = "v3"),
    OBESE_FLOW("flag_obese_flow"),
    WEEKLY_RECAP("flag_weekly_recap"),
    EDUTAINMENT_CONTENT("flag_edutainment_content"),
    EDUTAINMENT_TRIGGERS("flag_edutainment_triggers"),
    AUDIO_EXERCISE_TIPS("flag_audio_exercise_tips"),
    STREAK("flag_streak", defaultValue = "v2"),
    STREAK_REPAIR("flag_streak_repair"),
    MANAGE_SUBSCRIPTION("flag_manage_subscription"),
    /**
     * Both defaults are written out as "v1", which gives the same result as leaving them out.
     */
    WARM_WELCOME_2_0("flag_new_warm_welcome", defaultValue = "v1", defaultFemaleValue = "v1"),
    PROGRESS_SECTION("flag_progress_section"),
    FEMALE_MAIN_WORKOUT_CARD("flag_female_main_workout_card", defaultValue = "v1", defaultFemaleValue = "v1"),
    CANCEL_BEFORE_DELETE(key = "flag_cancel_before_delete"),
    UPDATED_HOME_WORKOUT_PLAYER("flag_updated_workout_player", defaultValue = "v2", defaultFemaleValue = "v2"),
    APP_TUTORIAL("flag_app_tutorial"),
    LOCAL_REMINDERS("flag_local_reminders"),
    INJURIES("flag_injuries"),
    CUSTOM_WORKOUT_CARD("flag_custom_workout_card"),
    WORKOUT_CREATOR_TAB("flag_workout_creator_tab"),
    WEEKLY_RECAP_2_0("flag_weekly_recap_2_0"),
    SENTRY("flag_sentry"),
    SEND_GUIDES("flag_send_guides"),
    PERSONAL_DETAILS_SCREEN("flag_personal_details_screen"),
    MAIN_WORKOUT_TAG("flag_main_workout_tag"),
    COMMITMENT_BUTTON("flag_commitment_button"),
    SPECIAL_OB("flag_special_ob"),
    TIME_FRAMED_PLAN("flag_time_framed_plan"),
    GENDER_SWITCH("flag_gender_switch");

    /**
     * Example: WORKOUT_SUMMARY returns "v3" for true and "v2" for false, while TEST_NAME returns
     * "v1" either way.
     */
    fun getDefault(female: Boolean): String {
        return if (female) defaultFemaleValue else defaultValue
    }
}
